package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): a load succeeds
 * with a blank ad, show() opens nothing but runs the callbacks the app waits for.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
