/*
 * Keeps per-ad-type counters in the app's SharedPreferences and answers whether a type may still
 * be used. Type codes 1 to 4 map to the banner, native, interstitial and app-start key pairs, and
 * each pair holds a show count and a click count. Any other code reads as false and decrements
 * nothing. Callers check hasCountsForType, then call decrementCount or decrementClickCount, and
 * all of these go through the shared preferences of AppContext.
 */
package app.ads;

import android.content.SharedPreferences;

import com.app.code.base.AppContext;

import kotlin.jvm.internal.Intrinsics;

public final class AdCounter {

    /**
     * True only when both counters of the type are above zero; an unknown type returns false
     * without reading preferences.
     */
    public static final boolean hasCountsForType(int type) {
        if (type == 1) {
            return hasCountAndClicks("banner_count", "banner_click_count");
        }
        if (type == 2) {
            return hasCountAndClicks("native_count", "native_click_count");
        }
        if (type == 3) {
            return hasCountAndClicks("interstitial_count", "interstitial_click_count");
        }
        if (type == 4) {
            return hasCountAndClicks("AD_START_COUNT", "AD_START_CLICK_COUNT");
        }
        return false;
    }

    public static final void decrementClickCount(int type) {
        if (type == 1) {
            decrementCounter("banner_click_count");
            return;
        }
        if (type == 2) {
            decrementCounter("native_click_count");
            return;
        }
        if (type == 3) {
            decrementCounter("interstitial_click_count");
        } else if (type == 4) {
            decrementCounter("AD_START_CLICK_COUNT");
        }
    }

    public static final void decrementCount(int type) {
        if (type == 1) {
            decrementCounter("banner_count");
            return;
        }
        if (type == 2) {
            decrementCounter("native_count");
            return;
        }
        if (type == 3) {
            decrementCounter("interstitial_count");
        } else if (type == 4) {
            decrementCounter("AD_START_COUNT");
        }
    }

    /**
     * An unset key reads as 0 here, so a pair never written yet answers false; the click key is
     * read only when the count is positive.
     */
    public static final boolean hasCountAndClicks(String countKey, String clickKey) {
        SharedPreferences preferences = AppContext.getInstance().getPreferences();
        boolean hasCount = preferences.getInt(countKey, 0) > 0;
        if (hasCount) {
            return preferences.getInt(clickKey, 0) > 0;
        }
        return hasCount;
    }

    // An unset counter counts as 2; the stored value never goes below zero.
    public static final void decrementCounter(String key) {
        // Example: an unset key gives 2 - 1 = 1, which is stored; a stored 0 gives -1, so nothing
        // is written and the value stays 0.
        int count = AppContext.getInstance().getPreferences().getInt(key, 2) - 1;
        if (count >= 0) {
            SharedPreferences.Editor edit = AppContext.getInstance().getPreferences().edit();
            Intrinsics.checkNotNullExpressionValue(edit, "edit");
            SharedPreferences.Editor putInt = edit.putInt(key, count);
            Intrinsics.checkNotNullExpressionValue(putInt, "putInt(key, temp1)");
            putInt.apply();
        }
    }
}
