/*
 * Receives the outcome of loading an app-open ad for an AdManager. A loaded ad is stored in the
 * manager's appOpenAd, where AdFullScreenCallback later clears it on dismissal; a failure stores
 * nothing.
 */
package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Load result for the app-open ad. Either outcome runs the pending completion at most once.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AdManager manager;
  public final Ref.ObjectRef onComplete;

  public AdLoadCallback(AdManager adManager, Ref.ObjectRef onComplete) {
    this.manager = adManager;
    this.onComplete = onComplete;
  }

  @Override
  public void onAdFailedToLoad(LoadAdError loadAdError) {
    Function0 completion = (Function0) onComplete.element;
    if (completion != null) {
      completion.invoke();
    }
    onComplete.element = null;
  }

  @Override
  public void onAdLoaded(AppOpenAd ad) {
    Intrinsics.checkNotNullParameter(ad, "ad");
    // Stored before the completion runs, so the completion can already find the ad on the manager.
    manager.appOpenAd = ad;
    Function0 completion = (Function0) onComplete.element;
    if (completion != null) {
      completion.invoke();
    }
    onComplete.element = null;
  }
}
