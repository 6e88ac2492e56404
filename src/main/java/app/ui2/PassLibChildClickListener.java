/*
 * Child-view click handler for the password library list. After rejecting null adapter or view
 * arguments, it passes the tapped position to the activity's copyPassword, the same call
 * PassLibItemClickListener makes for a whole-row tap.
 */
package app.ui2;

import android.view.View;

import com.app.code.ui.PassLibActivity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PassLibChildClickListener implements OnItemChildClickListener {
	public final PassLibActivity activity;

	public PassLibChildClickListener(PassLibActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onItemChildClick(BaseQuickAdapter<Object, BaseViewHolder> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		activity.copyPassword(position);
    }
}
