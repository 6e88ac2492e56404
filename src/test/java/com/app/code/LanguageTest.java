/*
 * Robolectric tests for choosing the app language and carrying it across screens and restarts. A
 * choice is kept in three places: app.language, the "language" string in preferences, and the row
 * index under "language_which". New screens then take their text from the chosen language. A
 * change also makes the main screen recreate itself once, through the app's ready flag. The
 * default locale is reset after each test, so a locale set in one test does not leak into the
 * next.
 */
package com.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.LocaleList;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.code.base.AppContext;
import com.app.code.ui.HistoryActivity;
import com.app.code.ui.LanguageActivity;
import com.app.code.ui.MainActivity;
import com.app.code.ui.WelcomeActivity;
import com.app.code.ui.WifiListActivity;
import com.freapp.prds.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.state.AppFlags;
import app.wifi.core.model.LanguageItem;
import storage.prefs.PrefStore;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {

    @After
    public void restoreLocale() {
        LocaleList.setDefault(new LocaleList(Locale.US));
    }

    /**
     * Opens the language screen, taps the row at the given position and runs the looper so the
     * choice is applied before the test reads it.
     */
    private static LanguageActivity chooseRow(int position) {
        LanguageActivity activity = Robo.open(LanguageActivity.class);
        Robo.row(activity.findViewById(R.id.rclLanguage), position).performClick();
        Robo.idle();
        return activity;
    }

    /**
     * Collects the names of every row whose selected flag is set, so an empty list means nothing
     * is marked and two names mean two are marked.
     */
    private static List<String> marked(LanguageActivity activity) {
        List<String> names = new ArrayList<>();
        for (LanguageItem item : activity.adapter.getData()) {
            if (item.selected) {
                names.add(item.name);
            }
        }
        return names;
    }

    @Test
    public void choosingALanguageKeepsItMarksItAndScreensSpeakIt() {
        PrefStore.putInt("language_which", 4);
        LanguageActivity activity = Robo.open(LanguageActivity.class);
        // Five rows are shown, and a stored index of 4 marks English, so the index is a row
        // position.
        assertEquals(5, activity.adapter.getItemCount());
        assertEquals(List.of("English"), marked(activity));

        // Choosing row 1 stores "bn" as the language and 1 as the index, moves the mark to that
        // row alone and sets ready.
        activity = chooseRow(1);
        AppContext app = AppContext.getInstance();
        assertEquals("bn", app.language);
        assertEquals("bn", app.getPreferences().getString("language", null));
        assertEquals(1, PrefStore.getInt("language_which"));
        assertEquals(List.of("বাংলা"), marked(activity));
        assertTrue(app.ready);

        HistoryActivity history = Robo.open(HistoryActivity.class);
        // A screen opened after the choice shows its title in the chosen language.
        assertEquals("সংযোগের ইতিহাস", ((TextView) history.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void defaultFollowsTheSystemLanguage() {
        chooseRow(0);
        // Row 0 follows the system, so the stored language is the language code of the system's
        // first locale and the stored index is 0.
        String system = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        assertEquals(system, AppContext.getInstance().language);
        assertEquals(system, AppContext.getInstance().getPreferences().getString("language", null));
        assertEquals(0, PrefStore.getInt("language_which"));
    }

    @Test
    public void savedLanguageIsAppliedOnTheNextStart() {
        AppContext app = AppContext.getInstance();
        app.getPreferences().edit().putString("language", "ur").apply();
        // Running onCreate again reads the saved "ur", and a screen opened afterwards shows its
        // text in that language.
        app.onCreate();
        assertEquals("ur", app.language);
        WelcomeActivity welcome = Robo.open(WelcomeActivity.class);
        assertEquals("شروع کریں", ((TextView) welcome.findViewById(R.id.tvGo)).getText().toString());
    }

    @Test
    public void mainRecreatesOnceAfterAChange() {
        AppContext app = AppContext.getInstance();
        int[] created = {0};
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Counts only the creations of the main screen, so other screens opening do not change
            // the number.
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof MainActivity) {
                    created[0]++;
                }
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        // With ready set, opening the main screen makes it recreate itself, which gives two
        // creations, and clears ready.
        app.ready = true;
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Robo.idle();
        assertFalse(app.ready);
        assertEquals(2, created[0]);
        // Going through pause, stop and start again does not recreate the screen a second time,
        // because ready is already false.
        main.pause().stop().restart().start().resume();
        Robo.idle();
        assertEquals(2, created[0]);
    }

    @Test
    public void rightToLeftLanguagesPlaceTheSpinnerFromTheEnd() {
        // "ar" is right-to-left, so the spinner is placed by its end margin of half the screen
        // width; a 1080-pixel screen, for example, gives 540.
        AppContext.getInstance().language = "ar";
        WifiListActivity activity = Robo.open(WifiListActivity.class);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activity.findViewById(R.id.ivSpin).getLayoutParams();
        assertEquals(AppFlags.screenWidth / 2, params.getMarginEnd());
        assertEquals("فحص الواي فاي", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }
}
