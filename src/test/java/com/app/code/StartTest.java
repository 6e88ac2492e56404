/*
 * Robolectric tests that follow the app from launch through the splash and welcome screens to the
 * main screen, and check back handling, the main tiles, the daily ad limits and the loading of
 * ApiInfo. Each screen is opened through Robo, which idles the main looper, and the test follows
 * the intent that screen started with getNextStartedActivity, which also takes that intent off the
 * queue. The backCount checks expect it to start at zero, which holds because Robolectric builds a
 * fresh application for every test. serveApiInfo binds the fixed port 8765, so every test that
 * starts it stops it in finally, leaving the port free for the next test.
 */
package com.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.code.base.AppContext;
import com.app.code.base.WifiBroadcastReceiver;
import com.app.code.ui.AddWifiActivity;
import com.app.code.ui.HistoryActivity;
import com.app.code.ui.LanguageActivity;
import com.app.code.ui.MainActivity;
import com.app.code.ui.PassLibActivity;
import com.app.code.ui.SplashActivity;
import com.app.code.ui.WelcomeActivity;
import com.app.code.ui.WifiListActivity;
import com.freapp.prds.R;
import com.sun.net.httpserver.HttpServer;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;

import app.network.WifiViewModel;
import com.app.code.bean.ApiInfo;
import storage.prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherGoesThroughWelcomeToMain() throws Exception {
        AppContext app = AppContext.getInstance();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The intent comes from the package manager's launcher lookup, so the splash screen is
        // opened the way the home screen would open it.
        SplashActivity splash = Robo.open(SplashActivity.class, launch);
        // The splash screen finishes itself, and its work may run off the main thread, so
        // idleUntil polls for up to 400 rounds of 25 ms, about ten seconds.
        assertTrue(Robo.idleUntil(splash::isFinishing));
        Activity welcome = Robo.next(splash);
        assertTrue(welcome instanceof WelcomeActivity);
        assertEquals(app.getString(R.string.welcome_tip), ((TextView) welcome.findViewById(R.id.tvTip)).getText().toString());
        // A nonzero openCount shows that this start was counted, which is why the first-run
        // welcome_tip text is shown.
        assertTrue(PrefStore.getInt("openCount") != 0);
        welcome.findViewById(R.id.tvGo).performClick();
        assertTrue(welcome.isFinishing());
        Activity main = Robo.next(welcome);
        assertTrue(main instanceof MainActivity);
        // Both checks are needed: the first shows that some receiver listens for wifi
        // STATE_CHANGE, and the second ties that registration to the WifiBroadcastReceiver
        // singleton.
        assertTrue(shadowOf(app).hasReceiverForIntent(new Intent("android.net.wifi.STATE_CHANGE")));
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent("android.net.wifi.STATE_CHANGE"))
                .contains(WifiBroadcastReceiver.getInstance()));
    }

    @Test
    public void laterLaunchWelcomesBack() throws Exception {
        // With openCount already at 10 this counts as a later launch, so the welcome screen shows
        // welcome_back instead of the first-run tip.
        PrefStore.putInt("openCount", 10);
        WelcomeActivity welcome = Robo.open(WelcomeActivity.class);
        assertEquals(welcome.getString(R.string.welcome_back), ((TextView) welcome.findViewById(R.id.tvTip)).getText().toString());
        welcome.findViewById(R.id.ivClose).performClick();
        assertTrue(Robo.next(welcome) instanceof MainActivity);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void backOnWelcomeGoesOnToMainAndCounts() throws Exception {
        WelcomeActivity welcome = Robo.open(WelcomeActivity.class);
        welcome.onBackPressed();
        assertTrue(welcome.isFinishing());
        assertTrue(Robo.next(welcome) instanceof MainActivity);
        // This single back press leaves backCount at exactly 1.
        assertEquals(1, AppContext.getInstance().backCount);
    }

    @Test
    public void backOnSplashFinishesAndOpensNothing() throws Exception {
        // The server waits 1000 ms before it answers, so the splash request is still pending when
        // back is pressed.
        HttpServer server = serveApiInfo(1000);
        try {
            ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
            SplashActivity splash = controller.get();
            splash.onBackPressed();
            assertTrue(splash.isFinishing());
            // The activity is destroyed before the delayed answer can arrive.
            controller.pause().stop().destroy();
            // The 1500 ms sleep outlasts the 1000 ms delay, and idleUntil with a condition that
            // never holds then runs the looper for its full budget so any posted callback gets
            // delivered. Its false result is ignored.
            Thread.sleep(1500);
            Robo.idleUntil(() -> false);
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void eachTileOpensItsScreen() throws Exception {
        MainActivity main = Robo.open(MainActivity.class);
        // These are parallel arrays: the tile at index i must start the screen at index i.
        int[] tiles = {R.id.mlScanWifi, R.id.mlAddWifi, R.id.mlPwdLib, R.id.mlHistory, R.id.mlLanguage, R.id.mlQrCode};
        Class<?>[] screens = {WifiListActivity.class, AddWifiActivity.class, PassLibActivity.class,
                HistoryActivity.class, LanguageActivity.class, CaptureActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            main.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void hotspotOpensTetheringSettingsOnlyWhereTheyExist() {
        MainActivity main = Robo.open(MainActivity.class);
        main.findViewById(R.id.mlHotspot).performClick();
        // Robolectric does not check by default whether an intent resolves, so the first click
        // records the tethering settings intent.
        assertEquals("com.android.settings.Settings$TetherSettingsActivity",
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // After checkActivities(true), an intent that resolves to no activity is no longer
        // recorded as started, so the null below shows that the second click starts nothing.
        shadowOf(AppContext.getInstance()).checkActivities(true);
        main.findViewById(R.id.mlHotspot).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void backOnMainFinishesAndMarksTheExit() {
        MainActivity main = Robo.open(MainActivity.class);
        // Back is sent as a key event through onKeyDown, the same path the hardware key takes,
        // instead of through onBackPressed.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        assertTrue(main.exitRequested);
    }

    @Test
    public void subScreenShowsItsTitleAndBackFinishesAndCounts() {
        HistoryActivity history = Robo.open(HistoryActivity.class);
        assertEquals(history.getString(R.string.history_title_text), ((TextView) history.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(((ViewGroup.MarginLayoutParams) history.titleBar.getLayoutParams()).topMargin > 0);
        history.findViewById(R.id.ivBack).performClick();
        assertTrue(history.isFinishing());
        assertEquals(1, AppContext.getInstance().backCount);

        // A second instance checks the key-event path on the sub-screen as well, which raises
        // backCount to 2.
        HistoryActivity again = Robo.open(HistoryActivity.class);
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(again.isFinishing());
        assertEquals(2, AppContext.getInstance().backCount);
    }

    @Test
    public void dailyAdLimitsAreWrittenOnTheFirstStartOfADayOnly() {
        AppContext app = AppContext.getInstance();
        SharedPreferences prefs = app.getPreferences();
        // The application's own start has already written the daily limits: 15 banners and 2 start
        // ads.
        assertEquals(15, prefs.getInt("banner_count", -1));
        assertEquals(2, prefs.getInt("AD_START_COUNT", -1));
        prefs.edit().putInt("banner_count", 3).apply();
        // A second onCreate on the same day leaves the edited value 3 in place, which shows the
        // limits are written only on the first start of a day.
        app.onCreate();
        assertEquals(3, prefs.getInt("banner_count", -1));
        // Moving to_day_time back by 86_400_000 ms, one day, makes the next onCreate treat this as
        // a new day, so it restores 15 and writes interstitial_count as 10.
        prefs.edit().putLong("to_day_time", System.currentTimeMillis() - 86_400_000L).apply();
        app.onCreate();
        assertEquals(15, prefs.getInt("banner_count", -1));
        assertEquals(10, prefs.getInt("interstitial_count", -1));
    }

    @Test
    public void apiInfoComesFromTheServerOrIsNull() throws Exception {
        WifiViewModel viewModel = new WifiViewModel();
        // Nothing listens on the port yet, so loadApiInfo returns null instead of throwing.
        assertNull(viewModel.loadApiInfo());
        HttpServer server = serveApiInfo(0);
        try {
            ApiInfo info = viewModel.loadApiInfo();
            assertEquals(1, info.adEnabled);
            assertEquals(1, info.adMode);
            assertEquals(1, info.adStatus);
        } finally {
            server.stop(0);
        }
    }

    /** Serves stubs/api_info.json where the app's api_info_url points, answering after the delay. */
    static HttpServer serveApiInfo(long delayMillis) throws Exception {
        // The path is resolved against the working directory, and the body is read once so every
        // request gets the same bytes.
        byte[] body = Files.readAllBytes(Paths.get("stubs/api_info.json"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/api_info.json", exchange -> {
            try {
                // The delay runs on the server's handler thread, so the client side waits for it.
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                // This keeps the thread's interrupt status after the sleep is cut short.
                Thread.currentThread().interrupt();
            }
            // The declared length matches the body exactly, so the client knows where the response
            // ends.
            exchange.sendResponseHeaders(200, body.length);
            // Closing the body stream completes the exchange.
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }
}
