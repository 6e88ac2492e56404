/*
 * Robolectric tests of the wifi list screen. Scan results are placed on the shadow WifiManager,
 * the screen is opened and scanned, and the adapter's rows are compared in order. The connection
 * is faked in two steps: joined sets the shadow connection info, and broadcastConnected sends the
 * network-state broadcast that the WifiBroadcastReceiver singleton passes on to the screen. A
 * connection is stored in AppModeDao history only when the network the device joins matches the
 * screen's pending item. setUp runs before every test and empties that history, clears the
 * receiver's handler and opens MainActivity, which registers the receiver.
 */
package com.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;


import com.app.code.base.AppContext;
import com.app.code.base.WifiBroadcastReceiver;
import com.app.code.ui.MainActivity;
import com.app.code.ui.WifiListActivity;
import com.freapp.prds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dao.AppModeDaoHolder;
import app.ui2.WifiRefreshListener;
import app.wifi.core.model.WifiItem;

@RunWith(RobolectricTestRunner.class)
public class WifiListTest {
    /**
     * The capability string a WPA2 personal network reports in a scan. A string with only "[ESS]"
     * marks an open network.
     */
    private static final String WPA = "[WPA2-PSK-CCMP][ESS]";
    private AppContext app;
    private WifiManager wifi;

    @Before
    public void setUp() {
        app = AppContext.getInstance();
        // Android only returns scan results when location permission has been granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // History is emptied so that the count and content checks in each test see only its own
        // inserts.
        AppModeDaoHolder.INSTANCE.getAppModeDao().deleteAll();
        // The receiver is a singleton that outlives a single test, so its resultHandler is reset
        // here.
        WifiBroadcastReceiver.getInstance().resultHandler = null;
        // Opening MainActivity registers the receiver that the broadcasts in these tests reach.
        Robo.open(MainActivity.class);
    }

    static ScanResult network(String ssid, String capabilities, int level) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        // The last octet comes from the level through integer division: -40 gives 10 - (-4) = 14
        // and -60 gives 16. Networks whose levels share the same tens digit therefore get the same
        // BSSID.
        result.BSSID = "02:00:00:00:00:" + (10 - level / 10);
        result.capabilities = capabilities;
        result.level = level;
        return result;
    }

    /** The device is on the network; networkId -1 means on none. */
    static void joined(Context context, String ssid, int networkId) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setNetworkId(networkId);
        // The app reads the current SSID and networkId from this connection info.
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    static void broadcastConnected(Context context) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, info));
        // Idling delivers the broadcast to the receivers on the main looper.
        Robo.idle();
    }

    private WifiListActivity scanned(ScanResult... results) throws InterruptedException {
        // The results are copied into an ArrayList, so the list handed to the shadow can be
        // resized.
        shadowOf(wifi).setScanResults(new ArrayList<>(Arrays.asList(results)));
        WifiListActivity activity = Robo.open(WifiListActivity.class);
        // While the scan runs, the spinner animates and the scan button is not clickable. The
        // scanning layout turning GONE marks the end of the scan, and that end is polled because
        // it may come from another thread.
        activity.findViewById(R.id.tvScanning).performClick();
        assertNotNull(activity.findViewById(R.id.ivSpin).getAnimation());
        assertFalse(activity.findViewById(R.id.tvScanning).isClickable());
        assertTrue(Robo.idleUntil(() -> activity.findViewById(R.id.layoutScanning).getVisibility() == View.GONE));
        return activity;
    }

    private static List<String> rows(WifiListActivity activity) {
        List<String> names = new ArrayList<>();
        for (WifiItem item : activity.adapter.getData()) {
            // A trailing "*" marks a connected row, so a single list of strings checks both the
            // order and the connection state.
            names.add(item.scanResult.SSID + (item.connected ? "*" : ""));
        }
        return names;
    }

    private static View row(WifiListActivity activity, int position) {
        // Robo.row lays the list out first; without a layout no view holder exists for the
        // position.
        return Robo.row(activity.findViewById(R.id.recyclerView), position);
    }

    @Test
    public void scanFillsTheListStrongestFirst() throws Exception {
        // The levels -40 > -60 > -80 give the order Near, Mid, Far, and security has no effect on
        // the order.
        WifiListActivity activity = scanned(network("Far", WPA, -80), network("Near", WPA, -40), network("Mid", "[ESS]", -60));
        assertEquals(Arrays.asList("Near", "Mid", "Far"), rows(activity));
        assertEquals("Near", ((TextView) row(activity, 0).findViewById(R.id.tvSsid)).getText().toString());
    }

    @Test
    public void securedNetworkConnectsThroughThePasswordPopup() throws Exception {
        WifiListActivity activity = scanned(network("Cafe", WPA, -40), network("Home", WPA, -60));
        // Index 1 is Home, the weaker network. tvConnect is a child click target, not the click on
        // the whole row.
        row(activity, 1).findViewById(R.id.tvConnect).performClick();
        assertTrue(activity.getPwdDialog().isShowing());
        assertEquals("Home", activity.getPwdDialog().getTvWifi().getText().toString());
        activity.getPwdDialog().getInputView().setText("secret123");
        activity.getPwdDialog().getTvConfirm().performClick();
        assertTrue(activity.getLoadingDialog().isShowing());
        // The screen keeps the entered password on pendingItem until a connection confirms it.
        assertEquals("secret123", activity.pendingItem.wifiPwd);

        joined(app, "Home", 1);
        broadcastConnected(app);
        // Home is now connected, so it moves above the stronger Cafe network.
        assertEquals(Arrays.asList("Home*", "Cafe"), rows(activity));
        assertFalse(activity.getLoadingDialog().isShowing());
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
        List<WifiItem> history = AppModeDaoHolder.INSTANCE.getAppModeDao().loadAll();
        assertEquals(1, history.size());
        assertEquals("Home", history.get(0).ssid);
        assertEquals("secret123", history.get(0).wifiPwd);
    }

    @Test
    public void wepAndWpa3NetworksAskForAPassword() throws Exception {
        // Both WEP and an RSN-SAE network need a password, and the SAE network is labelled WPA3.
        WifiListActivity activity = scanned(network("Old", "[WEP][ESS]", -40), network("New", "[RSN-SAE-CCMP][ESS]", -60));
        assertEquals("WPA3", ((TextView) row(activity, 1).findViewById(R.id.tvSecurity)).getText().toString());
        for (int i = 0; i < 2; i++) {
            row(activity, i).performClick();
            assertTrue(activity.getPwdDialog().isShowing());
            assertEquals(rows(activity).get(i), activity.getPwdDialog().getTvWifi().getText().toString());
            assertFalse(activity.getLoadingDialog().isShowing());
            // The popup is dismissed each round, so on the next click isShowing reflects only that
            // click.
            activity.getPwdDialog().dismiss();
        }
    }

    @Test
    public void joiningAnotherNetworkIsNoSuccess() throws Exception {
        WifiListActivity activity = scanned(network("Home", WPA, -40));
        row(activity, 0).performClick();
        activity.getPwdDialog().getInputView().setText("secret123");
        activity.getPwdDialog().getTvConfirm().performClick();
        assertNotNull(activity.pendingItem);
        // Earlier toasts are cleared, so the null below shows that the broadcast raised no toast.
        ShadowToast.reset();

        // The device joins a network other than the pending one. The pending item is then dropped,
        // nothing is saved and no row is marked.
        joined(app, "Neighbour", 0);
        broadcastConnected(app);
        assertNull(activity.pendingItem);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(AppModeDaoHolder.INSTANCE.getAppModeDao().loadAll().isEmpty());
        assertEquals(Arrays.asList("Home"), rows(activity));
    }

    @Test
    public void emptyScanShowsNoNetworks() throws Exception {
        WifiListActivity activity = scanned();
        TextView none = activity.findViewById(R.id.tvNoOpen);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(app.getString(R.string.get_wifi_null), none.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void savedNetworkTakesItsScanRowAndItsPasswordIsReused() throws Exception {
        WifiItem saved = new WifiItem();
        saved.ssid = "Home";
        saved.wifiPwd = "saved1234";
        // Home is saved and the device is already on it before the scan, so the scan marks Home
        // connected, puts it first and gives it the saved password.
        AppModeDaoHolder.getInstance().insert(saved);
        joined(app, "Home", 1);
        WifiListActivity activity = scanned(network("Cafe", WPA, -40), network("Home", WPA, -60));
        assertEquals(Arrays.asList("Home*", "Cafe"), rows(activity));
        assertEquals("saved1234", activity.adapter.getData().get(0).wifiPwd);

        // A click on the row that is already connected reports success right away: no popup is
        // shown and nothing is left pending.
        row(activity, 0).performClick();
        assertFalse(activity.getPwdDialog().isShowing());
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
        assertNull(activity.pendingItem);
    }

    @Test
    public void openNetworkConnectsWithoutPasswordOnceThePhoneJoinsIt() throws Exception {
        // An empty SSID with networkId -1 means the device is on no network when the scan runs.
        joined(app, "", -1);
        WifiListActivity activity = scanned(network("Cafe", WPA, -40), network("Free", "[ESS]", -50));
        ShadowToast.reset();
        // Index 1 is the open network Free. It needs no popup and shows the loading dialog until
        // the device joins it.
        row(activity, 1).performClick();
        assertFalse(activity.getPwdDialog().isShowing());
        assertTrue(activity.getLoadingDialog().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());

        joined(app, "Free", 2);
        broadcastConnected(app);
        assertEquals(Arrays.asList("Free*", "Cafe"), rows(activity));
        assertFalse(activity.getLoadingDialog().isShowing());
        assertEquals(app.getString(R.string.connection_success), ShadowToast.getTextOfLatestToast());
        assertEquals("Free", AppModeDaoHolder.INSTANCE.getAppModeDao().loadAll().get(0).ssid);
    }

    @Test
    public void wifiOffMarksEveryRowDisconnected() throws Exception {
        // The device is on Home and Home is saved, so the scan marks it connected. The
        // wifi-disabled broadcast then clears that mark.
        joined(app, "Home", 1);
        WifiItem saved = new WifiItem();
        saved.ssid = "Home";
        AppModeDaoHolder.getInstance().insert(saved);
        WifiListActivity activity = scanned(network("Home", WPA, -60));
        assertEquals(Arrays.asList("Home*"), rows(activity));
        app.sendBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_DISABLED));
        Robo.idle();
        assertEquals(Arrays.asList("Home"), rows(activity));
    }

    @Test
    public void pullToRefreshReloadsTheList() throws Exception {
        WifiListActivity activity = scanned(network("Old", WPA, -50));
        // New results are placed before the refresh, so the list changing to just New shows the
        // refresh scanned again.
        shadowOf(wifi).setScanResults(Arrays.asList(network("New", WPA, -50)));
        new WifiRefreshListener(activity).onRefresh();
        assertTrue(Robo.idleUntil(() -> rows(activity).equals(Arrays.asList("New"))));
    }

    @Test
    public void wifiOffOpensTheConnectivityPanel() {
        // With wifi off, opening the list screen starts the system internet connectivity panel.
        wifi.setWifiEnabled(false);
        WifiListActivity activity = Robo.open(WifiListActivity.class);
        assertEquals(Settings.Panel.ACTION_INTERNET_CONNECTIVITY, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
