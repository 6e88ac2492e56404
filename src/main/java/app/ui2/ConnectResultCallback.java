package app.ui2;

import app.wifi.core.model.WifiItem;
import com.app.code.ui.WifiListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Result callback of a connect with a password, typed or saved: store the item, and finish only
 * on a connected result.
 */
public final class ConnectResultCallback extends Lambda<Unit> implements Function1<WifiItem, Unit> {
    public final WifiListActivity activity;

    public ConnectResultCallback(WifiListActivity wifiListActivity) {
        super(1);
        this.activity = wifiListActivity;
    }

    @Override
    public Unit invoke(WifiItem wifiItem) {
        onResult(wifiItem);
        return Unit.INSTANCE;
    }

    public final void onResult(WifiItem wifiItem) {
        Intrinsics.checkNotNullParameter(wifiItem, "wifiItem");
        WifiListActivity wifiListActivity = this.activity;
        // Stored even when not connected, so pendingItem always holds the latest result.
        wifiListActivity.pendingItem = wifiItem;
        if (wifiItem.connected) {
            if (wifiListActivity.getLoadingDialog().isShowing()) {
                this.activity.getLoadingDialog().dismiss();
            }
            WifiListActivity.handleConnectResult(this.activity);
        }
    }
}
