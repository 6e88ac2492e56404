/*
 * Reads every saved record through the AppModeDao query builder on the caller's dispatcher. On the
 * main thread it then shows the tvNoData label for an empty result or passes the list to the
 * activity's adapter.
 */
package app.ui2

import android.view.View
import android.widget.TextView
import app.dao.AppModeDaoHolder
import com.app.code.R
import com.app.code.ui.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HistoryLoader(private val activity: HistoryActivity) {
    suspend fun load() {
        val dao = AppModeDaoHolder.appModeDao
        val historyItems = dao.queryBuilder().list()

        withContext(Dispatchers.Main) {
            // A null result leaves the screen unchanged.
            if(null != historyItems) {
                if (historyItems.isEmpty()) {
                    activity.findViewById<TextView>(R.id.tvNoData).visibility = View.VISIBLE
                } else {
                    activity.adapter.setList(historyItems)
                }
            }
        }
    }
}
