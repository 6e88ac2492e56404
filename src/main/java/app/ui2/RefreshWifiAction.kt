/*
 * Implements () -> Unit so it can be passed as a no-argument callback. Each call launches a
 * coroutine on Dispatchers.Default, tied to the activity's lifecycle, that reads scan results and
 * history, waits, then refreshes the list on the main thread.
 */
package app.ui2

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.dao.AppModeDaoHolder
import com.app.code.R
import com.app.code.ui.WifiListActivity
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefreshWifiAction(private val activity: WifiListActivity): () -> Unit{
    override fun invoke() {
        refreshWifi()
    }

    fun refreshWifi() {
        activity.lifecycleScope.launch(Dispatchers.Default) {
            val scanResults =
                activity.viewModel.wifiManager.scanResults ?: return@launch
            val history = AppModeDaoHolder.appModeDao.queryBuilder().list()
            // nextInt(2, 4) yields 2 or 3, so the wait is 2400 or 3600 ms.
            delay(Random.nextInt(2, 4) * 1200L)
            withContext(Dispatchers.Main) {
                activity.findViewById<SwipeRefreshLayout>(R.id.srLayout).isEnabled = true
                WifiListActivity.refreshWifiList(activity, scanResults.toMutableList(), history.toList())
            }
        }
    }
}
