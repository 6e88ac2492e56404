package h.c.a.a.a.f;

import android.view.View;

/**
 * Same arguments as the click callbacks, but returns a boolean result.
 */
public interface b {
    boolean a(h.c.a.a.a.d baseQuickAdapter, View view, int i);
}
