package h.c.a.a.a.f;

import android.view.View;

/**
 * Child-view click callback that gets the adapter, the clicked view and the adapter position.
 */
public interface a {
    void a(h.c.a.a.a.d<Object, com.chad.library.adapter.base.viewholder.BaseViewHolder> baseQuickAdapter, View view, int i);
}
