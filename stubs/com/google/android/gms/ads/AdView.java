package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): a load succeeds
 * with a blank ad, show() opens nothing but runs the callbacks the app waits for.
 */
public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
        // A tap on the blank ad opens it: the listener hears the click and the opening.
        setOnClickListener(view -> {
            if (adListener != null && !destroyed) {
                adListener.onAdClicked();
                adListener.onAdOpened();
            }
        });
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (adSize == null || adUnitId == null) {
                adListener.onAdFailedToLoad(1);
            } else {
                setMinimumHeight(adSize.getHeightInPixels(getContext()));
                setBackgroundColor(0xFFE0E0E0);
                adListener.onAdLoaded();
            }
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
