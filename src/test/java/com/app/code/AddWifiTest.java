/*
 * Robolectric tests for adding a network by hand in the add form and by scanning a QR code from
 * the main screen. A successful connect goes through three steps: the confirm click or scan opens
 * a dialog naming the network and sets connectedWifi; the test then joins that network and
 * broadcasts the connection; the dialog then closes, a success toast appears and the network is
 * stored with its password. The form checks the name first, then the MAC, then whether the network
 * is the one already joined. Each test starts from an empty saved-network table and a freshly
 * opened main screen.
 */
package com.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.code.base.AppContext;
import com.app.code.base.WifiBroadcastReceiver;
import com.app.code.ui.AddWifiActivity;
import com.app.code.ui.MainActivity;
import com.freapp.prds.R;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.dao.AppModeDaoHolder;
import app.ui.LoadingDialog;
import app.wifi.core.model.WifiItem;

@RunWith(RobolectricTestRunner.class)
public class AddWifiTest {
    private AppContext app;
    private MainActivity main;

    @Before
    public void setUp() {
        app = AppContext.getInstance();
        AppModeDaoHolder.INSTANCE.getAppModeDao().deleteAll();
        // The receiver is a shared instance, so its listener is cleared here; otherwise one set in
        // an earlier test would carry over into this one.
        WifiBroadcastReceiver.getInstance().listener = null;
        main = Robo.open(MainActivity.class);
        // The tests below treat "Home" as the network the phone is already on, and this call sets
        // that up before each test.
        WifiListTest.joined(app, "Home", 1);
    }

    /**
     * Opens a new add form and fills its three fields; the fields are not submitted until a test
     * clicks confirm.
     */
    private static AddWifiActivity form(String name, String password, String mac) {
        AddWifiActivity activity = Robo.open(AddWifiActivity.class);
        ((EditText) activity.findViewById(R.id.etWifiName)).setText(name);
        ((EditText) activity.findViewById(R.id.etWifiPwd)).setText(password);
        ((EditText) activity.findViewById(R.id.etWifiMac)).setText(mac);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String dialogName(LoadingDialog dialog) {
        return ((TextView) dialog.findViewById(R.id.tvWifiName)).getText().toString();
    }

    /**
     * Scans every stored row and returns the first one whose ssid matches, or null when none does;
     * because equals is called on the argument, a row with a null ssid is skipped rather than
     * failing.
     */
    private static WifiItem saved(String ssid) {
        List<WifiItem> rows = AppModeDaoHolder.INSTANCE.getAppModeDao().loadAll();
        for (WifiItem item : rows) {
            if (ssid.equals(item.ssid)) {
                return item;
            }
        }
        return null;
    }

    @Test
    public void formConnectsAndTheConnectedNetworkIsSaved() {
        AddWifiActivity activity = form("Office", "pass12345", "02:00:00:00:00:01");
        // The MAC field and its tip are expected to be visible on the form, not hidden until
        // needed.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.etWifiMac).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMacTip).getVisibility());
        activity.findViewById(R.id.tvConfirm).performClick();
        LoadingDialog dialog = AddWifiActivity.getLoadingDialog(activity);
        assertTrue(dialog.isShowing());
        assertEquals("Office", dialogName(dialog));
        assertEquals("Office", activity.connectedWifi.ssid);

        // The join and broadcast come only after the pending state has been checked, so the dialog
        // is seen both while it is open and after the connection closes it.
        WifiListTest.joined(app, "Office", 2);
        WifiListTest.broadcastConnected(app);
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
        WifiItem item = saved("Office");
        assertEquals("pass12345", item.wifiPwd);
        assertEquals("02:00:00:00:00:01", item.bssid);
        assertEquals("WAP", item.securityType);
    }

    @Test
    public void formChecksNameThenMacAndKnowsTheConnectedNetwork() {
        // With every field empty, only the name error is reported, although the MAC is empty too,
        // which shows that the name is checked first.
        AddWifiActivity activity = form("", "", "");
        activity.findViewById(R.id.tvConfirm).performClick();
        assertEquals(app.getString(R.string.wifi_name_no_empty), text(activity, R.id.tvTip));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvTip).getVisibility());

        ((EditText) activity.findViewById(R.id.etWifiName)).setText("Office");
        activity.findViewById(R.id.tvConfirm).performClick();
        // The name is now filled, so the MAC check is the one that fails.
        assertEquals(app.getString(R.string.wifi_mac_no_empty), text(activity, R.id.tvTip));

        ((EditText) activity.findViewById(R.id.etWifiName)).setText("Home");
        ((EditText) activity.findViewById(R.id.etWifiMac)).setText("02:00:00:00:00:01");
        activity.findViewById(R.id.tvConfirm).performClick();
        // "Home" is the network joined in setUp, so the form only shows a toast: no dialog opens
        // and no pending network is kept.
        assertEquals(app.getString(R.string.wifi_is_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(AddWifiActivity.getLoadingDialog(activity).isShowing());
        assertNull(activity.connectedWifi);
    }

    @Test
    public void clearEmptiesTheFields() {
        AddWifiActivity activity = form("Office", "pass12345", "02:00:00:00:00:01");
        activity.findViewById(R.id.tvClean).performClick();
        // The joined text equals "" only when all three fields are empty.
        assertEquals("", text(activity, R.id.etWifiName) + text(activity, R.id.etWifiPwd) + text(activity, R.id.etWifiMac));
    }

    /** The QR tile starts the scanner; the scan result comes back as the scanner hands it. */
    private void scan(int resultCode, String content) {
        // The QR tile must start the scanner with a ZxingConfig extra. The result, with its
        // content in "codedContent", is then delivered under the given result code, so the
        // cancelled case goes through the same path, and idle lets any work posted by the result
        // handler run.
        main.findViewById(R.id.mlQrCode).performClick();
        Intent scanner = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        assertTrue(scanner.getSerializableExtra("zxingConfig") instanceof ZxingConfig);
        shadowOf(main).receiveResult(scanner, resultCode, new Intent().putExtra("codedContent", content));
        Robo.idle();
    }

    @Test
    public void qrCodeConnectsAndTheConnectedNetworkIsSaved() {
        // A standard Wi-Fi QR payload: T gives the security type, S the name and P the password,
        // and the assertions show each field going into connectedWifi and the dialog.
        scan(Activity.RESULT_OK, "WIFI:T:WPA;S:Cafe;P:latte2024;;");
        assertTrue(main.getConnectDialog().isShowing());
        assertEquals("Cafe", dialogName(main.getConnectDialog()));
        assertEquals("latte2024", main.connectedWifi.wifiPwd);
        assertEquals("WPA", main.connectedWifi.securityType);

        WifiListTest.joined(app, "Cafe", 3);
        WifiListTest.broadcastConnected(app);
        assertFalse(main.getConnectDialog().isShowing());
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
        assertEquals("latte2024", saved("Cafe").wifiPwd);
    }

    @Test
    public void qrCodeOfTheConnectedNetworkOnlySaysSo() {
        // The name matches the joined network, so the toast is the only effect, even though the
        // payload carries its own M field.
        scan(Activity.RESULT_OK, "WIFI:T:WPA;S:Home;P:secret123;M:02:00:00:00:00:09;;");
        assertEquals(app.getString(R.string.wifi_is_connected), ShadowToast.getTextOfLatestToast());
        assertFalse(main.getConnectDialog().isShowing());
    }

    @Test
    public void malformedOrCancelledScanDoesNothing() {
        // The first payload has no type, no password and no closing ";;", and the second arrives
        // as cancelled; neither may open the dialog, set a pending network or show any toast.
        scan(Activity.RESULT_OK, "WIFI:S:Cafe");
        scan(Activity.RESULT_CANCELED, "WIFI:T:WPA;S:Cafe;P:latte2024;;");
        assertFalse(main.getConnectDialog().isShowing());
        assertNull(main.connectedWifi);
        assertNull(ShadowToast.getLatestToast());
    }
}
