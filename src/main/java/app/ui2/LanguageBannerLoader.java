/*
 * Run as a callback, it fetches the banner registered under "add_wifi" and appends it to the
 * language screen's bannerLayout. When no banner comes back, nothing is added.
 */
package app.ui2;

import android.widget.LinearLayout;

import com.app.code.R;
import com.app.code.ui.LanguageActivity;
import com.google.android.gms.ads.AdView;

import app.ads.BannerAds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LanguageBannerLoader extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	public final LanguageActivity activity;

	public LanguageBannerLoader(LanguageActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final kotlin.Unit invoke() {
		AdView banner = BannerAds.getBanner("add_wifi");
		if (banner != null) {
			LinearLayout linearLayout = (LinearLayout)activity.findCachedView(R.id.bannerLayout);
			linearLayout.addView(banner);
		}
		return kotlin.Unit.INSTANCE;
	}
}
