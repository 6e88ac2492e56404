/*
 * Run when the splash screen is done, it opens WelcomeActivity and finishes the splash activity,
 * so pressing back from the welcome screen does not return to the splash.
 */
package app.ui2;

import android.content.Intent;

import com.app.code.ui.SplashActivity;
import com.app.code.ui.WelcomeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashNavigator extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	public final SplashActivity activity;

	public SplashNavigator(SplashActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final kotlin.Unit invoke() {
		Intent intent = new Intent(this.activity, WelcomeActivity.class);
		activity.startActivity(intent);
		activity.finish();
		return kotlin.Unit.INSTANCE;
	}
}
