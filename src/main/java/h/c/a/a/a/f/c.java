package h.c.a.a.a.f;

import android.view.View;

/**
 * Row click callback; the position is the adapter position read at click time.
 */
public interface c {
    void a(h.c.a.a.a.d<?, ?> baseQuickAdapter, View view, int i);
}
