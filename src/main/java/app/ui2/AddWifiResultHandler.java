/*
 * Receives the connection result code for the add-Wi-Fi screen and always closes the loading
 * dialog if it is open. Only CONNECTED, with a connectedWifi already recorded by
 * AddWifiConnectListener, saves that network through AppModeDaoHolder and shows the success toast.
 * Every other code ends silently.
 */
package app.ui2;

import com.app.code.ui.AddWifiActivity;

import app.dao.AppModeDaoHolder;
import com.app.code.util.UtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.app.code.base.WifiBroadcastReceiver;

public final class AddWifiResultHandler extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
	public final AddWifiActivity activity;

	public AddWifiResultHandler(AddWifiActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public kotlin.Unit invoke(Integer result) {
		// Unboxes the result, so a null Integer throws here.
		invoke(result.intValue());
		return kotlin.Unit.INSTANCE;
	}

	public final void invoke(int resultCode) {
		if (AddWifiActivity.getLoadingDialog(activity).isShowing()) {
			AddWifiActivity.getLoadingDialog(activity).dismiss();
		}
		if (resultCode == WifiBroadcastReceiver.CONNECTED && activity.connectedWifi != null) {
			AppModeDaoHolder.getInstance().insert(activity.connectedWifi);
			AddWifiActivity context = activity;
			String string = context.getString(com.freapp.prds.R.string.connection_success);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connection_success)");
			UtilKt.showToast(context, string);
		}
	}
}
