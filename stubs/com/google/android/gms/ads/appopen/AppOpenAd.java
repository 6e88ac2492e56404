package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): a load succeeds
 * with a blank ad, show() opens nothing but runs the callbacks the app waits for.
 */
public class AppOpenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /** The load callback: the failure or the loaded ad. */
    public abstract static class AppOpenAdLoadCallback {
        public abstract void onAdFailedToLoad(LoadAdError loadAdError);

        public abstract void onAdLoaded(AppOpenAd ad);
    }

    public static void load(Context context, String adUnitId, AdRequest request, int orientation,
            AppOpenAdLoadCallback callback) {
        HANDLER.post(() -> {
            if (adUnitId == null) {
                callback.onAdFailedToLoad(new LoadAdError(1, "no ad unit"));
            } else {
                callback.onAdLoaded(new AppOpenAd());
            }
        });
    }

    /** Shows nothing: the ad is shown and dismissed again at once. */
    public void show(Activity activity, FullScreenContentCallback callback) {
        HANDLER.post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
