/*
 * Run as a callback, it fetches the banner registered under "add_wifi" and appends it to the
 * add-Wi-Fi screen's bannerLayout. When no banner comes back, the layout is left untouched.
 */
package app.ui2;

import android.widget.LinearLayout;

import com.app.code.R;
import com.app.code.ui.AddWifiActivity;
import com.google.android.gms.ads.AdView;

import app.ads.BannerAds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AddWifiBannerLoader extends Lambda<kotlin.Unit> implements Function0<kotlin.Unit> {
	public final AddWifiActivity activity;

	public AddWifiBannerLoader(AddWifiActivity activity) {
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
