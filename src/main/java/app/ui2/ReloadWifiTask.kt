/*
 * Suspending form of the same refresh, so the caller's scope and dispatcher decide cancellation
 * and threading before the main-thread step.
 */
package app.ui2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dao.AppModeDaoHolder
import com.app.code.R
import com.app.code.ui.WifiListActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ReloadWifiTask(private val activity: WifiListActivity) {
    suspend fun reLoadWifi() {
        // A null result returns without touching the UI.
        val scanResults =
            activity.viewModel.wifiManager.scanResults ?: return
        val history = AppModeDaoHolder.appModeDao.queryBuilder().list()
        // nextInt(2, 5) yields 2 to 4, so the wait is 2400, 3600 or 4800 ms.
        delay(Random.nextInt(2, 5) * 1200L)
        withContext(Dispatchers.Main) {
            activity.findViewById<SwipeRefreshLayout>(R.id.srLayout).isEnabled = true
            WifiListActivity.refreshWifiList(activity, scanResults.toMutableList(), history.toList())
        }
    }
}
