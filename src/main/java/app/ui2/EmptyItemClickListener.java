/*
 * Shared, stateless child-click listener that only rejects null adapter or view arguments and
 * otherwise ignores the click, so the child views it is attached to respond to nothing.
 */
package app.ui2;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class EmptyItemClickListener implements OnItemChildClickListener {
	/**
	 * One instance can serve every list, since the listener keeps no state.
	 */
	public static final EmptyItemClickListener INSTANCE = new EmptyItemClickListener();

	public EmptyItemClickListener() {
	}

	@Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
    }
}
