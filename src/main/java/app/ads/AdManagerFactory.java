/*
 * Zero-argument function that creates the AdManager for AdManager.instanceLazy, wiring it to the
 * AppContext instance current at first use.
 */
package app.ads;

import com.app.code.base.AppContext;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AdManagerFactory extends Lambda<AdManager> implements Function0<AdManager> {
  public static final AdManagerFactory INSTANCE = new AdManagerFactory();

  public AdManagerFactory() {
    super(0);
  }

  @Override
  public final AdManager invoke() {
    return new AdManager(AppContext.getInstance());
  }
}
