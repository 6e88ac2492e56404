/*
 * Click handler that empties the name, password and MAC fields of the add-Wi-Fi screen; the tip
 * text and any dialog stay as they are.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import com.app.code.R;
import com.app.code.ui.AddWifiActivity;

public final class AddWifiClearListener implements View.OnClickListener {
	public final AddWifiActivity activity;

	public AddWifiClearListener(AddWifiActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		((EditText)activity.findCachedView(R.id.etWifiName)).setText("");
		((EditText)activity.findCachedView(R.id.etWifiPwd)).setText("");
		((EditText)activity.findCachedView(R.id.etWifiMac)).setText("");
	}
}
