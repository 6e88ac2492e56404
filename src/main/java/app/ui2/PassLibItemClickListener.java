/*
 * Row click handler for the password library list. It rejects null adapter or view arguments, then
 * passes the tapped position to the activity's copyPassword, matching PassLibChildClickListener so
 * both kinds of tap act alike.
 */
package app.ui2;

import android.view.View;

import com.app.code.ui.PassLibActivity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class PassLibItemClickListener implements OnItemClickListener {
	public final PassLibActivity activity;

	public PassLibItemClickListener(PassLibActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		activity.copyPassword(position);
    }
}
