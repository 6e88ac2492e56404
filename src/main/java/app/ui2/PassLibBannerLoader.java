/*
 * Run as a callback, it fetches the banner registered under "pass_lib" and appends it to the
 * password library screen's bannerLayout. If no banner comes back, the layout stays as it is.
 */
package app.ui2;

import android.widget.LinearLayout;

import com.app.code.R;
import com.app.code.ui.PassLibActivity;
import com.google.android.gms.ads.AdView;

import app.ads.BannerAds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PassLibBannerLoader extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	public final PassLibActivity activity;

	public PassLibBannerLoader(PassLibActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final kotlin.Unit invoke() {
		AdView banner = BannerAds.getBanner("pass_lib");
		if (banner != null) {
			LinearLayout linearLayout = (LinearLayout)activity.findCachedView(R.id.bannerLayout);
			linearLayout.addView(banner);
		}
		return kotlin.Unit.INSTANCE;
	}
}
