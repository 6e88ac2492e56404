/*
 * Receives the WifiItem chosen on the Wi-Fi list and always stores it as the activity's
 * pendingItem. Only an available item also closes the loading dialog if open and calls
 * handleConnectResult. For an unavailable item, the item is just stored and the dialog keeps its
 * state.
 */
package app.ui2;

import com.app.code.ui.WifiListActivity;

import app.wifi.core.model.WifiItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WifiListSelectHandler extends Lambda<kotlin.Unit> implements Function1<WifiItem, kotlin.Unit> {
	public final WifiListActivity activity;

	public WifiListSelectHandler(WifiListActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public final kotlin.Unit invoke(WifiItem wifiItem) {
		Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
		activity.pendingItem = wifiItem;
		if (wifiItem.available) {
			if (activity.getLoadingDialog().isShowing()) {
				activity.getLoadingDialog().dismiss();
			}
			WifiListActivity.handleConnectResult(activity);
		}
		return kotlin.Unit.INSTANCE;
	}
}
