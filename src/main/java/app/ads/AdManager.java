/*
 * Holds app-wide state for the app-open ad: the loaded ad, whether it is on screen, and the most
 * recently started activity. The instance is built lazily through AdManagerFactory on first access
 * via getInstance and is reused after that. AdLoadCallback fills appOpenAd, and
 * AdFullScreenCallback toggles isAdShowing and clears the ad on dismissal.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.app.code.base.AppContext;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdManager implements Application.ActivityLifecycleCallbacks {
  public static final AdManager NONE = null;
  public static final kotlin.Lazy instanceLazy = kotlin.LazyKt.lazy(AdManagerFactory.INSTANCE);

  public final AppContext appContext;
  /**
   * Set on each onActivityStarted and kept until the next start; the other lifecycle callbacks
   * only null-check their arguments.
   */
  public Activity currentActivity;
  public AppOpenAd appOpenAd;
  public AppOpenAd.AppOpenAdLoadCallback loadCallback;
  /**
   * True from onAdShowedFullScreenContent until the ad is dismissed.
   */
  public boolean isAdShowing;

  public AdManager(AppContext appContext) {
    Intrinsics.checkNotNullParameter(appContext, "content");
    this.appContext = appContext;
  }

  public static final AdManager getInstance() {
    return (AdManager) instanceLazy.getValue();
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(bundle, "outState");
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
