package app.ads;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * Load result for an interstitial ad. Either outcome runs the pending completion at most once.
 */
public final class AdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
  public final AdManager manager;
  public final Ref.ObjectRef onComplete;

  public AdLoadCallback(AdManager adManager, Ref.ObjectRef rVar) {
    this.manager = adManager;
    this.onComplete = rVar;
  }

  @Override
  public void a(LoadAdError loadAdError) {
    String.valueOf(loadAdError);
    Function0 aVar = (Function0) onComplete.element;
    if (aVar != null) {
      aVar.invoke();
    }
    // Clearing the holder stops a later callback from running the completion again.
    onComplete.element = null;
  }

  @Override
  public void b(AppOpenAd aVar) {
    Intrinsics.checkNotNullParameter(aVar, "ad");
    // The loaded ad is stored before completing, so the completion can use it.
    manager.interstitialAd = aVar;
    Function0 aVar2 = (Function0) onComplete.element;
    if (aVar2 != null) {
      aVar2.invoke();
    }
    onComplete.element = null;
  }
}
