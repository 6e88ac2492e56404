package app.ui2;

import com.app.code.ui.AddWifiActivity;

import app.dao.AppModeDaoHolder;
import com.app.code.util.UtilKt;
import i.r.c.j_2;

/**
 * Handles the connection result code for the add-network screen.
 */
public final class AddWifiResultHandler extends i.r.c.k_2 implements i.r.b.l_2<Integer, kotlin.Unit> {
	public final AddWifiActivity activity;

	public AddWifiResultHandler(AddWifiActivity activity) {
		super(1);
		this.activity = activity;
	}

	@Override
	public kotlin.Unit invoke(Integer result) {
		invoke(result.intValue());
		return kotlin.Unit.INSTANCE;
	}

	public final void invoke(int i) {
		// The dialog is closed for every result code, not only success.
		if (AddWifiActivity.getAdHelper(activity).isShowing()) {
			AddWifiActivity.getAdHelper(activity).dismiss();
		}
		// 293 signals a successful connection
		if (i == 293 && activity.adHelper != null) {
			// If connect stored no item, success saves nothing and shows no message.
			AppModeDaoHolder.getInstance().insert(activity.adHelper);
			AddWifiActivity context = activity;
			String string = context.getString(com.freapp.prds.R.string.connection_success);
			j_2.d(string, "getString(R.string.connection_success)");
			UtilKt.showToast(context, string);
		}
	}
}
