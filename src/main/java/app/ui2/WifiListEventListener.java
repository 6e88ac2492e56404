package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.wifi.core.model.WifiItem;
import com.app.code.ui.WifiListActivity;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import com.wifi.app.adapter.WifiAdapter;
import com.app.code.base.WifiBroadcastReceiver;

public final class WifiListEventListener extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final WifiListActivity activity;

    public WifiListEventListener(WifiListActivity wifiListActivity) {
        super(1);
        this.activity = wifiListActivity;
    }

    @Override
    public Unit invoke(Integer num) {
        invoke(num.intValue());
        return Unit.INSTANCE;
    }

    // DISCONNECTED marks every item as not connected; CONNECTED finishes the connect flow.
    public final void invoke(int resultCode) {
        // Other codes are ignored.
        if (resultCode != WifiBroadcastReceiver.DISCONNECTED) {
            if (resultCode == WifiBroadcastReceiver.CONNECTED) {
                // Here the result is handled before the dialog is dismissed, the reverse of the
                // connect callbacks' order.
                WifiListActivity.handleConnectResult(this.activity);
                if (this.activity.getLoadingDialog().isShowing()) {
                    this.activity.getLoadingDialog().dismiss();
                    return;
                }
                return;
            }
            return;
        }
        WifiListActivity wifiListActivity = this.activity;
        WifiAdapter adapter = wifiListActivity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        for (WifiItem wifiItem : adapter.data) {
            wifiItem.connected = false;
        }
        // Changing the flags does not redraw the rows by itself, so the call below must follow the
        // loop.
        RecyclerView.Adapter recyclerAdapter = wifiListActivity.adapter;
        if (recyclerAdapter != null) {
            recyclerAdapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
