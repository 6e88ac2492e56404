/*
 * Handles the connect button on the add-Wi-Fi screen: it checks the form, skips a network that is
 * already connected, then asks the activity's WifiViewModel to connect. Validation problems are
 * shown in tvTip and stop the click. The connect call carries a callback that stores the resulting
 * WifiItem in the activity's connectedWifi, which AddWifiResultHandler reads when the connection
 * result arrives.
 */
package app.ui2;

import android.net.wifi.WifiInfo;
import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.code.R;
import com.app.code.ui.AddWifiActivity;

import app.wifi.core.model.WifiItem;
import app.network.WifiViewModel;
import com.app.code.util.UtilKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddWifiConnectListener implements View.OnClickListener {
	public final AddWifiActivity activity;

	public AddWifiConnectListener(AddWifiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		boolean noPassword;
		String security;
		AddWifiActivity addWifiActivity = activity;
		EditText editText = (EditText)addWifiActivity.findCachedView(R.id.etWifiName);
		Intrinsics.checkNotNullExpressionValue(editText, "etWifiName");
		// An empty name stops here, before any other field is checked.
		if (editText.getText().toString().length() == 0) {
			TextView textView = (TextView)activity.findCachedView(R.id.tvTip);
			Intrinsics.checkNotNullExpressionValue(textView, "tvTip");
			textView.setText(activity.getString(com.freapp.prds.R.string.wifi_name_no_empty));
			TextView textView2 = (TextView)activity.findCachedView(R.id.tvTip);
			Intrinsics.checkNotNullExpressionValue(textView2, "tvTip");
			textView2.setVisibility(View.VISIBLE);
			return;
		}
		// From Android 10 a MAC is required; on older versions an empty MAC passes and an empty
		// string is sent.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			EditText editText2 = (EditText)activity.findCachedView(R.id.etWifiMac);
			Intrinsics.checkNotNullExpressionValue(editText2, "etWifiMac");
			if (editText2.getText().toString().length() == 0) {
				TextView textView3 = (TextView)activity.findCachedView(R.id.tvTip);
				Intrinsics.checkNotNullExpressionValue(textView3, "tvTip");
				textView3.setText(activity.getString(com.freapp.prds.R.string.wifi_mac_no_empty));
				TextView textView4 = (TextView)activity.findCachedView(R.id.tvTip);
				Intrinsics.checkNotNullExpressionValue(textView4, "tvTip");
				textView4.setVisibility(View.VISIBLE);
				return;
			}
		}
		WifiInfo wifiInfo = ((WifiViewModel)activity.viewModel.getValue()).getConnectionInfo();
		AddWifiActivity addWifiActivity2 = activity;
		EditText editText3 = (EditText)addWifiActivity2.findCachedView(R.id.etWifiName);
		Intrinsics.checkNotNullExpressionValue(editText3, "etWifiName");
		String wifiName = editText3.getText().toString();
		EditText editText4 = (EditText)activity.findCachedView(R.id.etWifiPwd);
		Intrinsics.checkNotNullExpressionValue(editText4, "etWifiPwd");
		String password = editText4.getText().toString();
		EditText editText5 = (EditText)activity.findCachedView(R.id.etWifiMac);
		Intrinsics.checkNotNullExpressionValue(editText5, "etWifiMac");
		String mac = editText5.getText().toString();
		// An empty password selects no security type; any other password selects "WAP", which is
		// passed unchanged to connect.
		if (password.length() == 0) {
			noPassword = true;
		}
		else {
			noPassword = false;
		}
		if (noPassword) {
			security = "";
		}
		else {
			security = "WAP";
		}
		// SSID of the current connection without its surrounding quotes
		String connectedSsid = null;
		String ssid;
		if (wifiInfo != null && (ssid = wifiInfo.getSSID()) != null) {
			connectedSsid = StringsKt.replace(ssid, "\"", "", false);
		}
		// Exact, case-sensitive comparison: an SSID reported with quotes as "Home" becomes Home,
		// so typing Home shows a toast that it is already connected and starts nothing, while
		// typing home goes on to connect. With no connection info, connectedSsid is null and never
		// equals the typed name.
		if (Intrinsics.areEqual(wifiName, connectedSsid)) {
			String message = addWifiActivity2.getString(com.freapp.prds.R.string.wifi_is_connected);
			Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.wifi_is_connected)");
			UtilKt.showToast(addWifiActivity2, message);
			return;
		}

		// The loading dialog is shown before connect is called, and AddWifiResultHandler dismisses
		// it once a result code arrives.
		AddWifiActivity.getLoadingDialog(activity).show();
		AddWifiActivity.getLoadingDialog(activity).setWifiName(wifiName);

		// Its only effect is recording the connected item; the history insert and the toast happen
		// in AddWifiResultHandler.
		final class ConnectResultCallback extends Lambda<kotlin.Unit> implements Function1<WifiItem, kotlin.Unit> {
			ConnectResultCallback() {
				super(1);
			}

			@Override
			public final kotlin.Unit invoke(WifiItem it) {
				Intrinsics.checkNotNullParameter(it, "it");
				activity.connectedWifi = it;
				return kotlin.Unit.INSTANCE;
			}
		}

		((WifiViewModel)activity.viewModel.getValue()).connect(wifiName, mac != null ? mac : "", password, security, new ConnectResultCallback());
	}
}
