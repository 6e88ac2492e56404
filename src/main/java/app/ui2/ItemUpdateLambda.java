package app.ui2;

import app.wifi.core.model.WifiItem;
import com.app.code.ui.WifiListActivity;

import kotlin.Unit;
import i.r.c.j_2;
import i.r.c.k_2;

/**
 * Result callback with the same handling as ConnectLambda's inner one: store the item, and finish
 * only on a connected result.
 */
public final class ItemUpdateLambda extends k_2 implements i.r.b.l_2<WifiItem, Unit> {
    public final WifiListActivity activity;

    public ItemUpdateLambda(WifiListActivity wifiListActivity) {
        super(1);
        this.activity = wifiListActivity;
    }

    @Override // i.r.b.l_2
    public Unit invoke(WifiItem wifiItem) {
        onResult(wifiItem);
        return Unit.INSTANCE;
    }

    public final void onResult(WifiItem wifiItem) {
        j_2.e(wifiItem, "appMdoe");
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
