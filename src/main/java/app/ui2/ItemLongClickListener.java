/*
 * Shared, stateless long-click listener that rejects null adapter or view arguments and returns
 * true, reporting every long press as handled while doing nothing else.
 */
package app.ui2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemLongClickListener implements OnItemLongClickListener {
	/**
	 * Single shared instance; the listener holds no per-list state.
	 */
	public static final ItemLongClickListener INSTANCE = new ItemLongClickListener();

	public ItemLongClickListener() {
	}

	@Override
    public final boolean onItemLongClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        return true;
    }
}
