package app.ui2;

import android.widget.LinearLayout;

import app.ads.BannerAds;
import com.app.code.R;
import com.app.code.ui.WifiListActivity;
import com.google.android.gms.ads.AdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that attaches the "scan_wifi" banner to the activity's banner layout.
 */
public final class WifiListBannerLoader extends Lambda<Unit> implements Function0<Unit> {
    public final WifiListActivity activity;

    public WifiListBannerLoader(WifiListActivity wifiListActivity) {
        super(0);
        this.activity = wifiListActivity;
    }

    @Override
    public Unit invoke() {
        addBanner();
        return Unit.INSTANCE;
    }

    public final void addBanner() {
        AdView banner = BannerAds.getBanner("scan_wifi");
        // When no banner is returned, the layout stays empty and nothing else happens.
        if (banner != null) {
            ((LinearLayout) this.activity.findCachedView(R.id.bannerLayout)).addView(banner);
        }
    }
}
