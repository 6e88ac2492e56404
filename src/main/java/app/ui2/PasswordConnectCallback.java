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
public final class PasswordConnectCallback extends Lambda<Unit> implements Function1<String, Unit> {
    public final WifiItem item;
    public final WifiListActivity activity;

    public PasswordConnectCallback(WifiListActivity wifiListActivity, WifiItem wifiItem) {
        super(1);
        this.activity = wifiListActivity;
        this.item = wifiItem;
    }

    @Override
    public Unit invoke(String password) {
        connectWith(password);
        return Unit.INSTANCE;
    }

    public final void connectWith(String password) {
        Intrinsics.checkNotNullParameter(password, "it");
        WifiListActivity wifiListActivity = this.activity;
        // The dialog is shown before connect is called, so the result callback can find it showing
        // and dismiss it.
        wifiListActivity.getLoadingDialog().show();
        LoadingDialog loadingDialog = this.activity.getLoadingDialog();
        String wifiName = this.item.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(wifiName, "item.scanResult.SSID");
        loadingDialog.setWifiName(wifiName);
        WifiViewModel viewModel = this.activity.getViewModel();
        String ssid = this.item.scanResult.SSID;
        Intrinsics.checkNotNullExpressionValue(ssid, "item.scanResult.SSID");
        String bssid = this.item.scanResult.BSSID;
        Intrinsics.checkNotNullExpressionValue(bssid, "item.scanResult.BSSID");
        // SSID and BSSID come from the scan result held since construction, not from a fresh scan.
        viewModel.connect(ssid, bssid, password, "WPA", new ConnectResultCallback(this.activity));
    }
}
