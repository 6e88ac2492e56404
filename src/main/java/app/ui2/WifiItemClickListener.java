package app.ui2;

import android.view.View;

import app.wifi.core.model.WifiItem;
import com.app.code.ui.WifiListActivity;

import h.c.a.a.a.d;
import h.c.a.a.a.f.c;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row click handler that hands the item at the clicked position to the activity.
 */
public final class WifiItemClickListener implements c {
    public final WifiListActivity activity;

    @Override // h.c.a.a.a.f.c
    public final void a(d<?, ?> adapter, View view, int i) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        WifiListActivity wifiListActivity = this.activity;
        d baseQuickAdapter = wifiListActivity.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The position indexes the adapter's list directly, so it must still be in range when the
        // click arrives.
        WifiListActivity.onItemClicked(wifiListActivity, (WifiItem) baseQuickAdapter.c.get(i));
    }

    public WifiItemClickListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }
}
