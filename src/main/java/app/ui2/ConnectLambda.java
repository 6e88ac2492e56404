package app.ui2;

import app.ui.LoadingDialog;
import app.wifi.core.model.WifiItem;
import app.network.WifiViewModel;
import com.app.code.ui.WifiListActivity;

import kotlin.Unit;
import i.r.c.j_2;
import i.r.c.k_2;

/**
 * Receives a string and connects to the stored item's network with it, using the "WPA" type.
 */
public final class ConnectLambda extends k_2 implements i.r.b.l_2<String, Unit> {
    public final WifiItem $item;
    public final WifiListActivity activity;

    public ConnectLambda(WifiListActivity wifiListActivity, WifiItem wifiItem) {
        super(1);
        this.activity = wifiListActivity;
        this.$item = wifiItem;
    }

    @Override // i.r.b.l_2
    public Unit invoke(String str) {
        connectWith(str);
        return Unit.INSTANCE;
    }

    public final void connectWith(String str) {
        j_2.e(str, "it");
        WifiListActivity wifiListActivity = this.activity;
        int i = WifiListActivity.DEFAULT_FLAG;
        // The dialog is shown before connect is called, so the result callback can find it showing
        // and dismiss it.
        wifiListActivity.getLoadingDialog().show();
        LoadingDialog loadingDialog = this.activity.getLoadingDialog();
        String str2 = this.$item.scanResult.SSID;
        j_2.d(str2, "item.scanResult.SSID");
        loadingDialog.setWifiName(str2);
        WifiViewModel viewModel = this.activity.getViewModel();
        String str3 = this.$item.scanResult.SSID;
        j_2.d(str3, "item.scanResult.SSID");
        String str4 = this.$item.scanResult.BSSID;
        j_2.d(str4, "item.scanResult.BSSID");
        // SSID and BSSID come from the scan result held since construction, not from a fresh scan.
        viewModel.connect(str3, str4, str, "WPA", new ConnectResultLambda());
    }

    /**
     * Handles each connect result reported for this attempt.
     */
    final class ConnectResultLambda extends k_2 implements i.r.b.l_2<WifiItem, Unit> {
        ConnectResultLambda() {
            super(1);
        }

        @Override // i.r.b.l_2
        public Unit invoke(WifiItem wifiItem) {
            onResult(wifiItem);
            return Unit.INSTANCE;
        }

        public final void onResult(WifiItem wifiItem) {
            j_2.e(wifiItem, "appMdoe");
            WifiListActivity wifiListActivity = ConnectLambda.this.activity;
            // pendingItem is replaced on every result, connected or not; the dialog closes and the
            // result is handled only when connected.
            wifiListActivity.pendingItem = wifiItem;
            if (wifiItem.connected) {
                if (wifiListActivity.getLoadingDialog().isShowing()) {
                    ConnectLambda.this.activity.getLoadingDialog().dismiss();
                }
                WifiListActivity.handleConnectResult(ConnectLambda.this.activity);
            }
        }
    }
}
