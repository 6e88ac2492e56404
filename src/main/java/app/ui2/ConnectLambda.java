package app.ui2;

import app.ui.LoadingDialog;
import app.wifi.core.model.WifiItem;
import app.network.WifiViewModel;
import com.app.code.ui.WifiListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Receives a string and connects to the stored item's network with it, using the "WPA" type.
 */
public final class ConnectLambda extends Lambda<Unit> implements Function1<String, Unit> {
    public final WifiItem $item;
    public final WifiListActivity activity;

    public ConnectLambda(WifiListActivity wifiListActivity, WifiItem wifiItem) {
        super(1);
        this.activity = wifiListActivity;
        this.$item = wifiItem;
    }

    @Override
    public Unit invoke(String str) {
        connectWith(str);
        return Unit.INSTANCE;
    }

    public final void connectWith(String str) {
        Intrinsics.checkNotNullParameter(str, "it");
        WifiListActivity wifiListActivity = this.activity;
        int i = WifiListActivity.DEFAULT_FLAG;
        // The dialog is shown before connect is called, so the result callback can find it showing
        // and dismiss it.
        wifiListActivity.getLoadingDialog().show();
        LoadingDialog loadingDialog = this.activity.getLoadingDialog();
        String str2 = this.$item.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(str2, "item.scanResult.SSID");
        loadingDialog.setWifiName(str2);
        WifiViewModel viewModel = this.activity.getViewModel();
        String str3 = this.$item.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(str3, "item.scanResult.SSID");
        String str4 = this.$item.scanResult.BSSID;
        Intrinsics.checkNotNullExpressionValue(str4, "item.scanResult.BSSID");
        // SSID and BSSID come from the scan result held since construction, not from a fresh scan.
        viewModel.connect(str3, str4, str, "WPA", new ConnectResultLambda());
    }

    /**
     * Handles each connect result reported for this attempt.
     */
    final class ConnectResultLambda extends Lambda<Unit> implements Function1<WifiItem, Unit> {
        ConnectResultLambda() {
            super(1);
        }

        @Override
        public Unit invoke(WifiItem wifiItem) {
            onResult(wifiItem);
            return Unit.INSTANCE;
        }

        public final void onResult(WifiItem wifiItem) {
            Intrinsics.checkNotNullParameter(wifiItem, "appMdoe");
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
