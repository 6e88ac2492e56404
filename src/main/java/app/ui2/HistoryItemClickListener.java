/*
 * Handles a tap on a row of the history list by looking up the activity's adapter and the WifiItem
 * at the tapped position.
 */
package app.ui2;

import android.view.View;

import com.app.code.ui.HistoryActivity;

import app.wifi.core.adapter.HistoryAdapter;
import app.wifi.core.model.WifiItem;
import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class HistoryItemClickListener implements OnItemClickListener {
	public final HistoryActivity activity;

	public HistoryItemClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
		HistoryAdapter adapter = activity.adapter;
		if (adapter == null) {
			// Reached when the activity's adapter was never set. The helper always throws, so the
			// following throw null is never reached; it only ends the branch for Java.
			Intrinsics.throwUninitializedPropertyAccessException("adapter");
			throw null;
		}
		WifiItem wifiItem = adapter.data.get(position);
    }
}
