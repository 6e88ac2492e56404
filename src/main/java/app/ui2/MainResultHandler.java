/*
 * Receives the connection result code on the main screen and always closes the connect dialog if
 * it is open. Only CONNECTED, together with a connectedWifi already set on the activity, saves
 * that network through AppModeDaoHolder and shows the success toast. Other codes end silently.
 */
package app.ui2;

import com.app.code.ui.MainActivity;

import app.dao.AppModeDaoHolder;
import com.app.code.util.UtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.app.code.base.WifiBroadcastReceiver;

public final class MainResultHandler extends Lambda<kotlin.Unit> implements Function1<Integer, kotlin.Unit> {
	public final MainActivity activity;

	public MainResultHandler(MainActivity activity) {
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
		if (activity.getConnectDialog().isShowing()) {
			activity.getConnectDialog().dismiss();
		}
		if (resultCode == WifiBroadcastReceiver.CONNECTED && activity.connectedWifi != null) {
			AppModeDaoHolder.getInstance().insert(activity.connectedWifi);
			MainActivity context = activity;
			String string = context.getString(com.freapp.prds.R.string.connection_success);
			Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.connection_success)");
			UtilKt.showToast(context, string);
		}
	}
}
