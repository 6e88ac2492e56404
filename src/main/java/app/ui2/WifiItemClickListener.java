package app.ui2;

import android.view.View;

import app.wifi.core.model.WifiItem;
import com.app.code.ui.WifiListActivity;

import h.c.a.a.a.d;
import h.c.a.a.a.f.c;
import i.r.c.j_2;

/**
 * Row click handler that hands the item at the clicked position to the activity.
 */
public final class WifiItemClickListener implements c {
    public final WifiListActivity activity;

    @Override // h.c.a.a.a.f.c
    public final void a(d<?, ?> adapter, View view, int i) {
        j_2.e(adapter, "<anonymous parameter 0>");
        j_2.e(view, "<anonymous parameter 1>");
        WifiListActivity wifiListActivity = this.activity;
        d baseQuickAdapter = wifiListActivity.adapter;
        if (baseQuickAdapter == null) {
            j_2.k("adapter");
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
