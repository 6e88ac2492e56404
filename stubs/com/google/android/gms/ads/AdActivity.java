package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Stand-in for the Google Mobile Ads SDK (not served by any reachable registry): a load succeeds
 * with a blank ad, show() opens nothing but runs the callbacks the app waits for.
 */
public final class AdActivity extends Activity {
}
