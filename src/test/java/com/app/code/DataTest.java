/*
 * Robolectric tests for the stored data: the connection history, the bundled database and the
 * password page. Each test starts with an empty saved-network table, but the password table comes
 * from the bundled database file and is not cleared. The history tests wait for the list to fill
 * or for the empty notice to show, rather than reading them right after the screen opens. The
 * password test cross-checks a shown row against the database and then checks what a tap copies to
 * the clipboard.
 */
package com.app.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.code.base.AppContext;
import com.app.code.bean.PasswordItem;
import com.app.code.dao.WifiPasswdDao;
import com.app.code.ui.HistoryActivity;
import com.app.code.ui.PassLibActivity;
import com.freapp.prds.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import app.dao.AppModeDaoHolder;
import app.wifi.core.model.WifiItem;

@RunWith(RobolectricTestRunner.class)
public class DataTest {

    @Before
    public void setUp() {
        AppModeDaoHolder.INSTANCE.getAppModeDao().deleteAll();
    }

    private static WifiItem network(String ssid, String password) {
        WifiItem item = new WifiItem();
        item.ssid = ssid;
        item.wifiPwd = password;
        item.securityType = "WPA";
        return item;
    }

    @Test
    public void savedNetworkIsListedInHistory() throws Exception {
        AppModeDaoHolder.getInstance().insert(network("Home", "first123"));
        // The second save uses the same ssid, and the history is expected to show a single row for
        // it, with the later password.
        AppModeDaoHolder.getInstance().insert(network("Home", "second123"));
        HistoryActivity history = Robo.open(HistoryActivity.class);
        // The list is not filled when the screen opens, so the test runs the looper until the
        // adapter reports exactly one row.
        assertTrue(Robo.idleUntil(() -> history.adapter.getItemCount() == 1));
        View row = Robo.row(history.findViewById(R.id.recyclerView), 0);
        assertEquals("Home", ((TextView) row.findViewById(R.id.tvSsid)).getText().toString());
        assertEquals("second123", ((TextView) row.findViewById(R.id.tvPassword)).getText().toString());
        assertEquals(View.GONE, history.findViewById(R.id.tvNoData).getVisibility());
        // A long click on a row must be consumed, so performLongClick returns true.
        assertTrue(row.performLongClick());
    }

    @Test
    public void emptyHistoryShowsNoData() throws Exception {
        HistoryActivity history = Robo.open(HistoryActivity.class);
        // With no saved rows, the empty notice is what the test waits for, and the adapter stays
        // empty.
        assertTrue(Robo.idleUntil(() -> history.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE));
        assertEquals(0, history.adapter.getItemCount());
    }

    @Test
    public void databaseIsTheFileCopiedFromAssets() {
        File file = AppContext.getInstance().databaseFile;
        // The database lives in the app's own databases folder as data.db, copied there as a
        // regular file.
        assertTrue(file.getPath().endsWith("com.freapp.prds/databases/data.db"));
        assertTrue(file.isFile());
        // The DAO session's raw database is opened on that same file, not on a separate or
        // in-memory one.
        SQLiteDatabase db = (SQLiteDatabase) AppModeDaoHolder.getSession().getDatabase().getRawDatabase();
        assertEquals(file.getPath(), db.getPath());
        // The password table must hold at least 10,008 rows, so the copy must contain the bundled
        // data and not an empty schema.
        assertTrue(AppModeDaoHolder.getSession().getWifiPasswdDao().count() >= 10_008);
    }

    @Test
    public void passwordPageShowsEightAndATapCopiesOne() {
        PassLibActivity library = Robo.open(PassLibActivity.class);
        RecyclerView list = library.findViewById(R.id.recyclerView);
        // The password page shows exactly eight rows.
        assertEquals(8, list.getAdapter().getItemCount());
        WifiPasswdDao dao = AppModeDaoHolder.getSession().getWifiPasswdDao();
        String shown = ((TextView) Robo.row(list, 2).findViewById(R.id.tvPassword)).getText().toString();
        // The shown password must match exactly one stored row, which ties the page to the
        // database's contents.
        List<PasswordItem> stored = dao.queryBuilder().where(WifiPasswdDao.Properties.Password.eq(shown)).list();
        assertEquals(1, stored.size());

        ClipboardManager clipboard = (ClipboardManager) library.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping a whole row copies its password and shows the copied toast.
        Robo.row(list, 2).performClick();
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(library.getString(R.string.password_copied), ShadowToast.getTextOfLatestToast());
        // The copy button inside row 5 copies that row's password, and the clip is labelled with
        // the app's name.
        Robo.row(list, 5).findViewById(R.id.tvCopy).performClick();
        String fifth = ((TextView) Robo.row(list, 5).findViewById(R.id.tvPassword)).getText().toString();
        assertEquals(fifth, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(library.getString(R.string.app_name), clipboard.getPrimaryClip().getDescription().getLabel().toString());
    }
}
