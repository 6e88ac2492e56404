package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.code.ui.WifiListActivity;

import app.lifecycle.n;
import h.e.b.b.b.k.e;
import i.l_2;
import i.r.b.a;
import i.r.c.k_2;
import j.a.k0;

public final class WifiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WifiListActivity activity;

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        WifiListActivity wifiListActivity = this.activity;
        int i = WifiListActivity.DEFAULT_FLAG;
        // Pull-to-refresh goes through prepareScan; the reload is launched only from the callback
        // passed here, never directly.
        wifiListActivity.getViewModel().prepareScan(this.activity, new RefreshLoadLambda());
    }

    public WifiRefreshListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    final class RefreshLoadLambda extends k_2 implements a<l_2> {
        RefreshLoadLambda() {
            super(0);
        }

        @Override // i.r.b.a
        public l_2 invoke() {
            launchReload();
            return l_2.a;
        }

        public final void launchReload() {
            WifiListActivity wifiListActivity = WifiRefreshListener.this.activity;
            int i = WifiListActivity.DEFAULT_FLAG;
            // The activity is read from the outer listener when the callback runs, and
            // ReloadWifiTask gets that activity.
            e.q0(n.a(wifiListActivity), k0.a, null, new ReloadWifiTask(wifiListActivity, null), 2, null);
        }
    }
}
