package app.ui2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import i.r.c.j_2;

/**
 * Single shared long-click handler. Returning true consumes the event, so nothing else reacts to
 * it.
 */
public final class ItemLongClickListener implements h.c.a.a.a.f.d {
	public static final ItemLongClickListener INSTANCE = new ItemLongClickListener();

	public ItemLongClickListener() {
	}

	@Override
    public final boolean a(h.c.a.a.a.d<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        j_2.e(baseQuickAdapter, "<anonymous parameter 0>");
        j_2.e(view, "<anonymous parameter 1>");
        return true;
    }
}
