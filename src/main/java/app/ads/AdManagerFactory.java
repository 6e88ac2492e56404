package app.ads;

import com.app.code.base.AppContext;

import i.r.c.k_2;

/**
 * Zero-argument factory that builds the AdManager for the application context.
 */
public final class AdManagerFactory extends k_2 implements i.r.b.a<AdManager> {
  public static final AdManagerFactory INSTANCE = new AdManagerFactory();

  public AdManagerFactory() {
    super(0);
  }

  @Override
  public final AdManager invoke() {
    return new AdManager(AppContext.getInstance());
  }
}
