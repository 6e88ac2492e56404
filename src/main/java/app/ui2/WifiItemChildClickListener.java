/*
 * Handles taps on a child view inside a Wi-Fi list row. It reads the activity's adapter at click
 * time, takes the row's item from the adapter data, and passes it with the activity to
 * WifiListActivity.onItemClicked.
 */
package app.ui2;

import android.view.View;

import com.wifi.app.adapter.WifiAdapter;
import com.app.code.ui.WifiListActivity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

public final class WifiItemChildClickListener implements OnItemChildClickListener {
    public final WifiListActivity activity;

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        WifiListActivity wifiListActivity = this.activity;
        // Because the adapter is read on each click rather than stored, the listener may be built
        // before the activity assigns it.
        WifiAdapter adapter = wifiListActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The click position is used directly as the index into adapter.data.
        WifiListActivity.onItemClicked(wifiListActivity, adapter.data.get(position));
    }

    public WifiItemChildClickListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }
}
