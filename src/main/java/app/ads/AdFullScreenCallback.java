/*
 * Reacts to the app-open ad's full-screen events for an AdManager. Showing the ad marks the
 * manager busy and uses up one app-start count; dismissing it clears the manager's ad and busy
 * flag. The completion held in the shared Ref runs after dismissal or after a failed show, then is
 * cleared, so a later event on the same Ref finds nothing to run.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class AdFullScreenCallback extends FullScreenContentCallback {
  public final AdManager manager;
  public final Ref.ObjectRef onComplete;

  public AdFullScreenCallback(AdManager adManager, Ref.ObjectRef onComplete) {
    this.manager = adManager;
    this.onComplete = onComplete;
  }

  @Override
  public void onAdDismissedFullScreenContent() {
    AdManager manager = this.manager;
    manager.appOpenAd = null;
    manager.isAdShowing = false;
    Function0 completion = (Function0) onComplete.element;
    if (completion != null) {
      completion.invoke();
    }
    onComplete.element = null;
  }

  @Override
  public void onAdFailedToShowFullScreenContent(AdError adError) {
    Intrinsics.checkNotNullParameter(adError, "adError");
    Function0 completion = (Function0) onComplete.element;
    if (completion != null) {
      completion.invoke();
    }
    onComplete.element = null;
  }

  @Override
  public void onAdShowedFullScreenContent() {
    manager.isAdShowing = true;
    AdCounter.decrementCount(4);
  }
}
