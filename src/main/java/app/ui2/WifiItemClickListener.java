/*
 * Handles taps on a whole Wi-Fi list row. It reads the activity's adapter at click time and hands
 * the tapped item to the same WifiListActivity.onItemClicked path that child-view clicks use.
 */
package app.ui2;

import android.view.View;

import com.wifi.app.adapter.WifiAdapter;
import com.app.code.ui.WifiListActivity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WifiItemClickListener implements OnItemClickListener {
    public final WifiListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        WifiListActivity wifiListActivity = this.activity;
        WifiAdapter adapter = wifiListActivity.adapter;
        // A null adapter means it was never assigned. The call throws, so the throw null below is
        // never reached.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The click position indexes adapter.data unchanged.
        WifiListActivity.onItemClicked(wifiListActivity, adapter.data.get(position));
    }

    public WifiItemClickListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }
}
