package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): a load succeeds
 * with a blank ad, show() opens nothing but runs the callbacks the app waits for.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
