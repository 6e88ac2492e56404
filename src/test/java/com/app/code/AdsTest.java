/*
 * Robolectric tests for banners, interstitials, the app-open ad, the stored ad counters and the
 * rating dialog. adsOn turns every ad switch on in both the app and the ad manager before the ad
 * tests run, and setUp clears the shared banner cache so a banner loaded in one test is not reused
 * in the next. The counter tests read the counts straight from the app's shared preferences; the
 * banner count changes only when a new banner is loaded, not when a cached one is reused.
 */
package com.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.app.code.base.AppContext;
import com.app.code.bean.ApiInfo;
import com.app.code.ui.AddWifiActivity;
import com.app.code.ui.HistoryActivity;
import com.app.code.ui.LanguageActivity;
import com.app.code.ui.MainActivity;
import com.app.code.ui.PassLibActivity;
import com.app.code.ui.SplashActivity;
import com.app.code.ui.WelcomeActivity;
import com.app.code.ui.WifiListActivity;
import com.freapp.prds.R;
import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads.AdCounter;
import app.ads.AdManager;
import app.ads.BannerAds;
import app.ads.InterstitialManager;
import storage.prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private AppContext app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = AppContext.getInstance();
        prefs = app.getPreferences();
        // The cache lives in a singleton, so it would otherwise keep banners across tests.
        BannerAds.INSTANCE.getBannerCache().clear();
    }

    /** The config server's answer with every ad switch on, for the app and its ad manager. */
    private void adsOn() {
        ApiInfo info = new ApiInfo();
        info.adEnabled = 1;
        info.adMode = 1;
        info.adStatus = 1;
        app.apiInfo = info;
        // The same info is also set on the manager's own appContext field, since the manager reads
        // apiInfo through that field.
        AdManager.getInstance().appContext.apiInfo = info;
    }

    private static ViewGroup banner(Activity activity) {
        return activity.findViewById(R.id.bannerLayout);
    }

    @Test
    public void bannerIsLoadedOnceReusedAndDroppedWhenOpened() {
        adsOn();
        AddWifiActivity addWifi = Robo.open(AddWifiActivity.class);
        AdView ad = BannerAds.getBanner("add_wifi");
        // The loaded banner is cached under "add_wifi" and is the one placed in the screen's
        // banner container.
        assertSame(ad, banner(addWifi).getChildAt(0));
        assertEquals(14, prefs.getInt("banner_count", -1));

        LanguageActivity language = Robo.open(LanguageActivity.class);
        // The same AdView instance is moved to the new screen, which empties the first container
        // because a view can have only one parent, and the count stays at 14 because reusing a
        // banner does not count as a load.
        assertSame(ad, banner(language).getChildAt(0));
        assertEquals(0, banner(addWifi).getChildCount());
        assertEquals(14, prefs.getInt("banner_count", -1));

        ad.performClick();
        assertEquals(4, prefs.getInt("banner_click_count", -1));
        // A click removes the cached banner, so the next two screens each load their own banner,
        // and the count drops by two, from 14 to 12.
        assertNull(BannerAds.getBanner("add_wifi"));

        assertEquals(1, banner(Robo.open(WifiListActivity.class)).getChildCount());
        assertEquals(1, banner(Robo.open(PassLibActivity.class)).getChildCount());
        assertEquals(12, prefs.getInt("banner_count", -1));
    }

    @Test
    public void adsOffOrNoCountLeftShowNoBanner() {
        Activity[] screens = {Robo.open(AddWifiActivity.class), Robo.open(LanguageActivity.class),
                Robo.open(WifiListActivity.class), Robo.open(PassLibActivity.class)};
        for (Activity screen : screens) {
            // With ads off, every screen hides its banner container.
            assertEquals(View.GONE, banner(screen).getVisibility());
        }
        adsOn();
        // With ads on but no banner count left, the container is hidden and nothing is cached.
        prefs.edit().putInt("banner_count", 0).apply();
        assertEquals(View.GONE, banner(Robo.open(AddWifiActivity.class)).getVisibility());
        assertNull(BannerAds.getBanner("add_wifi"));
    }

    @Test
    public void interstitialIsShownBeforeATileOpensItsScreen() throws Exception {
        adsOn();
        MainActivity main = Robo.open(MainActivity.class);
        Robo.idle();
        main.findViewById(R.id.mlHistory).performClick();
        // The tile click does not start the history screen at once; the screen starts only after
        // the interstitial step has run on the looper.
        assertNull(shadowOf(main).getNextStartedActivity());
        Robo.idle();
        assertEquals(HistoryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(9, prefs.getInt("interstitial_count", -1));
    }

    @Test
    public void adsOffOpensTheScreenAtOnce() {
        boolean[] result = {true};
        // result starts true, so reading false afterwards proves the callback ran, synchronously
        // and with false, at the same time as showAd returned false.
        assertFalse(InterstitialManager.getInstance().showAd(shown -> {
            result[0] = shown;
            return kotlin.Unit.INSTANCE;
        }));
        assertFalse(result[0]);
    }

    @Test
    public void secondClickOnOneInterstitialClosesTheAdActivity() {
        adsOn();
        Activity adActivity = Robo.open(AdActivity.class);
        InterstitialManager.AdmobAdListener listener =
                InterstitialManager.getInstance().new AdmobAdListener(new InterstitialAd(app));
        listener.onAdOpened();
        listener.onAdClicked();
        // One click leaves the ad screen open, and only the second click finishes it.
        assertFalse(adActivity.isFinishing());
        listener.onAdClicked();
        assertTrue(adActivity.isFinishing());
        assertEquals(1, prefs.getInt("interstitial_click_count", -1));
    }

    @Test
    public void appOpenAdIsShownAtTheSplashBeforeTheWelcomeScreen() throws Exception {
        adsOn();
        SplashActivity splash = Robo.open(SplashActivity.class);
        // The splash finishes only after the app-open ad has run. Afterwards the showing flag is
        // cleared, the ad reference is released and the welcome screen is started.
        assertTrue(Robo.idleUntil(splash::isFinishing));
        assertEquals(1, prefs.getInt("AD_START_COUNT", -1));
        assertFalse(AdManager.getInstance().isAdShowing);
        assertNull(AdManager.getInstance().appOpenAd);
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void countersNeverGoBelowZeroAndUnknownTypesHaveNone() {
        prefs.edit().clear().apply();
        assertFalse(AdCounter.hasCountsForType(1));
        AdCounter.decrementCount(1);
        // After the clear, type 1 reports no counts, and decrementing it leaves banner_count
        // stored as 1.
        assertEquals(1, prefs.getInt("banner_count", -1));
        prefs.edit().putInt("native_count", 0).putInt("native_click_count", 5).apply();
        AdCounter.decrementCount(2);
        // A native count of 0 stays at 0 after a decrement, so the count does not go below zero.
        assertEquals(0, prefs.getInt("native_count", -1));
        assertFalse(AdCounter.hasCountsForType(2));
        AdCounter.decrementClickCount(7);
        assertFalse(AdCounter.hasCountsForType(7));
        // Three keys remain: banner_count from the decrement above and the two native keys the
        // test wrote, which shows that unknown type 7 wrote nothing.
        assertEquals(3, prefs.getAll().size());
    }

    @Test
    public void ratingIsKeptAndAHighOneOpensTheStore() {
        MainActivity main = Robo.open(MainActivity.class);
        main.findViewById(R.id.mlRate).performClick();
        assertTrue(main.getRateDialog().isShowing());
        ((RatingBar) main.getRateDialog().findViewById(R.id.ratingBar)).setRating(5);
        main.getRateDialog().findViewById(R.id.tvSubmit).performClick();
        assertFalse(main.getRateDialog().isShowing());
        // The submitted rating of 5 is kept under STAR_KEY.
        assertEquals(5, PrefStore.getInt("STAR_KEY"));

        main.findViewById(R.id.mlRate).performClick();
        // With a rating already kept, the tile skips the dialog and opens the store page.
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.freapp.prds", store.getDataString());
        assertFalse(main.getRateDialog().isShowing());
    }

    @Test
    public void rateDialogOpensByItselfOnTheSecondReturn() {
        // With backCount at 2, opening the main screen shows the rate dialog without any click.
        app.backCount = 2;
        assertTrue(Robo.open(MainActivity.class).getRateDialog().isShowing());
    }
}
