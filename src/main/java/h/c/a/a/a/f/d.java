package h.c.a.a.a.f;

import android.view.View;

/**
 * Same arguments as the click callbacks, but returns a boolean result.
 */
public interface d {
    boolean a(h.c.a.a.a.d<Object, com.chad.library.adapter.base.viewholder.BaseViewHolder> baseQuickAdapter, View view, int i);
}
