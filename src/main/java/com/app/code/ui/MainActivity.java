/*
 * Main menu screen: each menu item routes to a feature, most of them behind an interstitial ad
 * whose completion callback does the navigation. The QR item launches a ZXing scanner for a
 * result. onActivityResult parses the returned Wi-Fi payload and, unless that network is already
 * the current one, shows a loading dialog and asks the shared WifiViewModel to connect. onInitView
 * registers the shared WifiBroadcastReceiver and onDestroy unregisters it, so the two stay paired
 * across recreates. Rating prompts depend on PrefStore's STAR_KEY and on AppContext.backCount.
 */
package com.app.code.ui;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.app.code.util.UtilKt;
import com.app.code.base.AppContext;
import com.app.code.base.WifiBroadcastReceiver;
import com.app.code.view.MainItemLayout;
import com.freapp.prds.R;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import androidx.lifecycle.ViewModelLazy;

import app.ui.LoadingDialog;
import app.wifi.core.RateDialog;
import app.ads.InterstitialManager;
import app.base.BaseActivity;
import app.wifi.core.model.WifiItem;
import app.network.WifiViewModel;
import app.ui2.MainResultHandler;
import kotlin.LazyKt;
import storage.prefs.PrefStore;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.util.HashMap;

public final class MainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code for the scanner; onActivityResult acts only on results carrying this same
     * value.
     */
    public final int scanRequestCode;
    /**
     * Set only by a key-code-4 press in onKeyDown; onDestroy then ends the whole process instead
     * of just this activity.
     */
    public boolean exitRequested;
    public final Lazy rateDialog;
    public final Lazy connectDialog;
    /**
     * Resolved on first getValue: StoreProvider and FactoryProvider fetch this activity's
     * ViewModelStore and default factory, so every later getValue returns the same WifiViewModel
     * held in that store.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WifiViewModel.class), new StoreProvider(this), new FactoryProvider(this));
    /**
     * Filled by the connect callback with the WifiItem the view model reports.
     */
    public WifiItem connectedWifi;

    public static final int NO_RESULT_CODE = 0;

    /**
     * Id-to-view memo for findCachedView, created on first lookup.
     */
    public HashMap viewCache;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled scan, or a result for any other request code, is ignored.
        if (requestCode == this.scanRequestCode && resultCode == RESULT_OK) {
            // Preloaded after every successful scan before the payload is checked, so even an
            // unparsable result still refreshes the ad.
            InterstitialManager.getInstance().preloadAd();
            if (intent != null) {
                try {
                    String content = intent.getStringExtra("codedContent");
                    if (content != null) {
                        // Wi-Fi QR payload: fields T:, P:, S: and M:, each terminated by ';'
                        int typeIndex = StringsKt.indexOf(content, "T:", 0, false);
                        int passwordIndex = StringsKt.indexOf(content, "P:", 0, false);
                        int ssidIndex = StringsKt.indexOf(content, "S:", 0, false);
                        int macIndex = StringsKt.indexOf(content, "M:", 0, false);
                        // Example: for WIFI:T:WPA;S:Home;P:pw;; the type is WPA, the ssid is Home,
                        // the password is pw and, with no M: field, mac stays empty. A field
                        // without its closing ';' makes indexOf return -1 and substring throw, and
                        // the catch below then drops the whole scan.
                        String ssid = content.substring(ssidIndex + 2, StringsKt.indexOf(content, ";", ssidIndex, false));
                        Intrinsics.checkNotNullExpressionValue(ssid, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        String type = content.substring(typeIndex + 2, StringsKt.indexOf(content, ";", typeIndex, false));
                        Intrinsics.checkNotNullExpressionValue(type, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        // An open network's payload has no P: field, and so no password.
                        String password = passwordIndex < 0 ? "" : content.substring(passwordIndex + 2, StringsKt.indexOf(content, ";", passwordIndex, false));
                        Intrinsics.checkNotNullExpressionValue(password, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        String mac = "";
                        // The MAC is read only when macIndex is positive; otherwise an empty string
                        // is passed to connect.
                        if (macIndex > 0) {
                            mac = content.substring(macIndex + 2, StringsKt.indexOf(content, ";", macIndex, false));
                            Intrinsics.checkNotNullExpressionValue(mac, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        }
                        // getSSID can wrap the name in double quotes; stripping them lets "Home"
                        // match the bare Home parsed from the QR payload.
                        WifiInfo wifiInfo = ((WifiViewModel) this.viewModel.getValue()).getConnectionInfo();
                        String currentSsid = wifiInfo != null ? wifiInfo.getSSID() : null;
                        if (currentSsid != null) {
                            currentSsid = StringsKt.replace(currentSsid, "\"", "", false);
                        }
                        // Already on this network: only a toast, no dialog or connect. A null
                        // connection info never equals the parsed ssid, so it proceeds to connect.
                        if (Intrinsics.areEqual(ssid, currentSsid)) {
                            String string = getString(R.string.wifi_is_connected);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.wifi_is_connected)");
                            UtilKt.showToast(this, string);
                            return;
                        }
                        // The dialog is shown and labelled before connect is requested, so it is
                        // visible while the view model works.
                        getConnectDialog().show();
                        getConnectDialog().setWifiName(ssid);
                        ((WifiViewModel) this.viewModel.getValue()).connect(ssid, mac, password, type, it -> {
                            this.connectedWifi = it;
                            return kotlin.Unit.INSTANCE;
                        });
                    }
                } catch (Exception unused) {
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Ad-gated items start their screen only inside the showAd callback, so navigation waits
        // until the ad step reports back.
        switch (view.getId()) {
            case R.id.mlAddWifi:
                InterstitialManager.getInstance().showAd(result -> {
                    startActivity(new Intent(this, AddWifiActivity.class));
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case R.id.mlHistory:
                InterstitialManager.getInstance().showAd(result -> {
                    startActivity(new Intent(this, HistoryActivity.class));
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case R.id.mlHotspot:
                // Opens the system tethering settings by explicit component; if the device has no
                // such activity, startActivity throws and the catch ignores the tap.
                try {
                    Intent intent = new Intent();
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setAction("android.intent.action.MAIN");
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$TetherSettingsActivity"));
                    startActivity(intent);
                    return;
                } catch (Exception unused) {
                    return;
                }
            case R.id.mlLanguage:
                InterstitialManager.getInstance().showAd(result -> {
                    startActivity(new Intent(this, LanguageActivity.class));
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case R.id.mlPwdLib:
                InterstitialManager.getInstance().showAd(result -> {
                    startActivity(new Intent(this, PassLibActivity.class));
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case R.id.mlQrCode:
                InterstitialManager.getInstance().showAd(result -> {
                    startCameraScan();
                    return kotlin.Unit.INSTANCE;
                });
                return;
            case R.id.mlRate:
                // The store page opens only when the rate dialog is closed and PrefStore.getInt("STAR_KEY")
                // exceeds 3; otherwise the rate dialog is shown.
                if (!getRateDialog().isShowing() && PrefStore.getInt("STAR_KEY") > 3) {
                    // The market: scheme hands the app's own listing to whichever store app
                    // handles it, and NEW_TASK starts that in its own task.
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(\"market://details?id=${packageName}\")");
                    Intent intent2 = new Intent("android.intent.action.VIEW", uri);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                    return;
                }
                getRateDialog().show();
                return;
            case R.id.mlScanWifi:
                InterstitialManager.getInstance().showAd(result -> {
                    startActivity(new Intent(this, WifiListActivity.class));
                    return kotlin.Unit.INSTANCE;
                });
                return;
            default:
                return;
        }
    }

    // Registers the scan result handler and opens the QR scanner
    private final void startCameraScan() {
        // The handler is set on the shared receiver singleton before the scanner launches,
        // replacing any earlier one.
        WifiBroadcastReceiver.getInstance().resultHandler = new MainResultHandler(this);
        Intent intent = new Intent(this, CaptureActivity.class);
        ZxingConfig config = new ZxingConfig();
        // Album picking is turned off, so only the camera supplies a code.
        config.setShowAlbum(false);
        intent.putExtra("zxingConfig", config);
        // The scan result returns to onActivityResult under scanRequestCode.
        startActivityForResult(intent, this.scanRequestCode);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registered again by each onInitView, so each destroy, recreate included, releases it.
        AppContext.getInstance().unregisterReceiver(WifiBroadcastReceiver.getInstance());
        // On the key-code-4 path the process ends with status 0 after finish; the throw runs only
        // if System.exit were to return.
        if (this.exitRequested) {
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Key code 4 marks the exit and finishes; the event is still passed to the superclass
        // afterwards.
        if (keyCode == 4) {
            this.exitRequested = true;
            finish();
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The rate dialog pops up on resume only when backCount is exactly 2, STAR_KEY reads 0,
        // and the dialog is not already showing.
        if (AppContext.getInstance().backCount == 2 && PrefStore.getInt("STAR_KEY") == 0 && !getRateDialog().isShowing()) {
            getRateDialog().show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before recreate, so the new instance's onStart sees false and does
        // not recreate again.
        if (AppContext.getInstance().ready) {
            AppContext.getInstance().ready = false;
            recreate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public MainActivity() {
        String simpleName = MainActivity.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        // 390 only has to match between startActivityForResult and onActivityResult.
        this.scanRequestCode = 390;
        // Lazy, so each dialog is built the first time its getter is called, with this activity as
        // its owner.
        this.connectDialog = LazyKt.lazy(() -> new LoadingDialog(this));
        this.rateDialog = LazyKt.lazy(() -> new RateDialog(this));
    }

    @Override
    public View findCachedView(int id) {
        // The map is created on first call, and a view found once is served from it afterwards. A
        // null lookup is stored too, but it reads back as null and so is looked up again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), findViewById);
        return findViewById;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onInitView(Bundle bundle) {
        // Preloads an interstitial for the showAd calls that gate most menu items.
        InterstitialManager.getInstance().preloadAd();
        ((MainItemLayout) findCachedView(R.id.mlScanWifi)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlHotspot)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlQrCode)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlAddWifi)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlPwdLib)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlRate)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlHistory)).setOnClickListener(this);
        ((MainItemLayout) findCachedView(R.id.mlLanguage)).setOnClickListener(this);
        // Registered on the application context for Wi-Fi enabled-state and network-state change
        // broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        AppContext.getInstance().registerReceiver(WifiBroadcastReceiver.getInstance(), intentFilter);
    }

    /**
     * The first call builds the RateDialog; later calls return that same instance, so every
     * isShowing check refers to it.
     */
    public final RateDialog getRateDialog() {
        return (RateDialog) this.rateDialog.getValue();
    }

    /**
     * Same lazy instance on each call, so show and setWifiName act on one dialog.
     */
    public final LoadingDialog getConnectDialog() {
        return (LoadingDialog) this.connectDialog.getValue();
    }
}
