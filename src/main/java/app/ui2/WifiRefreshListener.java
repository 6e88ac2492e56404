/*
 * Reloads the Wi-Fi list on pull-to-refresh. onRefresh asks the activity's view model to prepare a
 * scan and hands it a callback. The callback starts a coroutine that runs
 * ReloadWifiTask.reLoadWifi. No reload happens through this path unless prepareScan invokes that
 * callback.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.code.ui.WifiListActivity;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Dispatchers;

public final class WifiRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WifiListActivity activity;

    @Override
    public final void onRefresh() {
        WifiListActivity wifiListActivity = this.activity;
        wifiListActivity.getViewModel().prepareScan(this.activity, new RefreshLoadLambda());
    }

    public WifiRefreshListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }

    /**
     * This is a zero-argument callback, and each invocation launches a separate reload coroutine.
     */
    final class RefreshLoadLambda extends Lambda<Unit> implements Function0<Unit> {
        RefreshLoadLambda() {
            super(0);
        }

        @Override
        public Unit invoke() {
            launchReload();
            return Unit.INSTANCE;
        }

        public final void launchReload() {
            WifiListActivity wifiListActivity = WifiRefreshListener.this.activity;
            // The reload runs on the Default dispatcher inside the activity's lifecycle scope, so
            // it is cancelled when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(wifiListActivity), Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> new ReloadWifiTask(wifiListActivity).reLoadWifi(continuation));
        }
    }
}
