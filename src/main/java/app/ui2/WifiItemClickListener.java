package app.ui2;

import android.view.View;

import app.wifi.core.model.WifiItem;
import com.app.code.ui.WifiListActivity;

import kotlin.jvm.internal.Intrinsics;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Row click handler that hands the item at the clicked position to the activity.
 */
public final class WifiItemClickListener implements OnItemClickListener {
    public final WifiListActivity activity;

    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
        WifiListActivity wifiListActivity = this.activity;
        BaseQuickAdapter baseQuickAdapter = wifiListActivity.adapter;
        if (baseQuickAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The position indexes the adapter's list directly, so it must still be in range when the
        // click arrives.
        WifiListActivity.onItemClicked(wifiListActivity, (WifiItem) baseQuickAdapter.data.get(position));
    }

    public WifiItemClickListener(WifiListActivity wifiListActivity) {
        this.activity = wifiListActivity;
    }
}
