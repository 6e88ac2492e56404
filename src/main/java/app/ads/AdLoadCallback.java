package app.ads;

import com.google.android.gms.ads.LoadAdError;

import i.r.c.j_2;
import i.r.c.r;

/**
 * Load result for an interstitial ad. Either outcome runs the pending completion at most once.
 */
public final class AdLoadCallback extends h.e.b.b.a.a.a.a_2 {
  public final AdManager manager;
  public final r onComplete;

  public AdLoadCallback(AdManager adManager, r rVar) {
    this.manager = adManager;
    this.onComplete = rVar;
  }

  @Override
  public void a(LoadAdError loadAdError) {
    String.valueOf(loadAdError);
    i.r.b.a aVar = (i.r.b.a) onComplete.element;
    if (aVar != null) {
      aVar.invoke();
    }
    // Clearing the holder stops a later callback from running the completion again.
    onComplete.element = null;
  }

  @Override
  public void b(h.e.b.b.a.a.a aVar) {
    j_2.e(aVar, "ad");
    // The loaded ad is stored before completing, so the completion can use it.
    manager.interstitialAd = aVar;
    i.r.b.a aVar2 = (i.r.b.a) onComplete.element;
    if (aVar2 != null) {
      aVar2.invoke();
    }
    onComplete.element = null;
  }
}
