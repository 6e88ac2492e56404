/*
 * Shows the nearby Wi-Fi networks in a list and handles connecting to them. onInitView asks the
 * user to enable Wi-Fi, places the banner and the spinner, wires the adapter's click listeners and
 * sets a listener on the shared WifiBroadcastReceiver. The scan button starts viewModel.startScan.
 * The companion helpers take the activity as a parameter and work on its adapter, views and
 * pendingItem: refreshWifiList rebuilds the rows from scan results and saved entries,
 * onItemClicked starts a connection or asks for a password, and handleConnectResult checks the
 * result against pendingItem. Once connection info is available, every outcome of
 * handleConnectResult clears pendingItem.
 */
package com.app.code.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.net.wifi.ScanResult
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.code.base.AppContext
import com.app.code.base.WifiBroadcastReceiver
import com.freapp.prds.R
import app.ui.ConfirmClickListener
import app.ui.DividerItemDecoration
import app.ui.LoadingDialog
import app.ui.WifiPwdDialog
import com.wifi.app.adapter.WifiAdapter
import app.ads.AdCounter
import app.ads.BannerAds
import app.base.BaseActivity
import app.dao.AppModeDaoHolder
import app.wifi.core.model.WifiItem
import app.ui2.WifiListBannerLoader
import app.ui2.PasswordConnectCallback
import app.ui2.WifiListEventListener
import app.ui2.ConnectResultCallback
import app.ui2.RefreshWifiAction
import app.ui2.SignalStrengthComparator
import app.ui2.WifiItemChildClickListener
import app.ui2.WifiItemClickListener
import app.ui2.WifiListSelectHandler
import app.ui2.WifiRefreshListener
import app.state.AppFlags
import app.network.WifiViewModel
import com.app.code.util.showToast
import java.util.ArrayList

class WifiListActivity : BaseActivity() {
    lateinit var adapter: WifiAdapter
    /**
     * When false, refreshWifiList leaves the current rows in place for a non-empty scan and only
     * switches which views are visible.
     */
    var needSort = true
    val viewModel: WifiViewModel by viewModels()
    /**
     * Lazy, so the password popup is only built the first time a secured network without a saved
     * password is tapped.
     */
    val pwdDialog: WifiPwdDialog by lazy { WifiPwdDialog(-1, -1, this) }
    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }
    @JvmField
    var pendingItem: WifiItem? = null
    var scanAnimation: Animation? = null

    companion object {
        const val DEFAULT_FLAG = 0x000

        @SuppressLint("NotifyDataSetChanged")
        @JvmStatic
        fun handleConnectResult(activity: WifiListActivity) {
            // Returns quietly while nothing is pending or no info is available, so pendingItem
            // survives until a real result arrives.
            val info = activity.viewModel.getConnectionInfo()
            if (activity.pendingItem == null || info == null) {
                return
            }
            // WifiInfo reports networkId -1 when the device is not associated with a network, so a
            // negative id is treated as failure.
            if (info.networkId < 0) {
                val tip = activity.getString(R.string.connection_failed)
                showToast(activity, tip)
                activity.pendingItem = null
                return
            }
            // Connected to a different network than the one requested
            if (info.ssid?.replace("\"", "") != activity.pendingItem?.ssid) {
                activity.pendingItem = null
                return
            }
            // Only reached when the connected SSID matches the pending one, so only successful
            // connections are handed to the DAO.
            AppModeDaoHolder.getInstance().insert(activity.pendingItem!!)

            var index = 0
            // Recomputes connected for every row that has a scan result, which also clears the
            // flag on the previously connected row. Rows without a scanResult keep their old flag.
            // When several access points share the SSID, all of them are marked connected and
            // index ends on the last one.
            activity.adapter.data.forEachIndexed { i, item ->
                if (item.scanResult != null) {
                    item.connected = item.ssid ?: item.scanResult?.SSID
                            ?: "" == info.ssid?.replace("\"", "")
                    if (item.connected) {
                        index = i
                        // A row built straight from a scan has no ssid yet, so it takes over the
                        // pending entry's saved details, password included.
                        if (item.ssid.isNullOrEmpty()) {
                            item.bssid = activity.pendingItem?.bssid
                            item.ssid = activity.pendingItem?.ssid
                            item.wifiPwd = activity.pendingItem?.wifiPwd
                            item.securityType = activity.pendingItem?.securityType
                            item.signalLevel = activity.pendingItem?.signalLevel ?: 0
                            item.remark = activity.pendingItem?.remark
                        }
                    }
                }
            }
            // Move the connected network to the top
            if (index > 0) {
                val item = activity.adapter.data.removeAt(index)
                activity.adapter.data.add(0, item)
            }

            // A full refresh is needed because the connected flags may change on any row and a row
            // may move.
            activity.adapter.notifyDataSetChanged()
            val tip = activity.getString(R.string.connection_success)
            showToast(AppContext.getInstance(), tip)
            activity.pendingItem = null
        }

        fun refreshWifiList(
            activity: WifiListActivity,
            scanResults: MutableList<ScanResult>,
            savedList: List<WifiItem>
        ) {
            // An empty scan clears the rows and the refresh spinner and shows the "no Wi-Fi" text
            // in place of the list.
            if (scanResults.isEmpty()) {
                activity.findViewById<TextView>(R.id.tvNoOpen).text =
                    activity.getString(R.string.get_wifi_null)
                activity.findViewById<TextView>(R.id.tvNoOpen).visibility = View.VISIBLE
                activity.adapter.data.clear()
                activity.findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
                activity.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                activity.findViewById<RelativeLayout>(R.id.layoutScanning).visibility = View.GONE
            } else {
                activity.findViewById<TextView>(R.id.tvNoOpen).visibility = View.GONE
                activity.findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                if (activity.needSort) {
                    val info = activity.viewModel.getConnectionInfo()
                    if (scanResults.size > 1) {
                        val comparator = SignalStrengthComparator<ScanResult>()
                        scanResults.sortWith(comparator)
                    }
                    // Each scan result adds exactly one item, so the scan index i is also the
                    // item's position in itemList, and index can be used to move it. Example:
                    // sorted scan [Home, Cafe, Home] with one saved Home entry gives [saved Home,
                    // new Cafe, new Home]. If the device is on Cafe, nothing moves, because only
                    // saved entries are checked against the connected SSID.
                    var index = 0
                    val itemList = mutableListOf<WifiItem>()
                    // Reuse saved entries for networks found in the scan
                    scanResults.forEachIndexed { i, scanResult ->
                        var find = false
                        // Matching is by SSID only and the first saved entry wins. That entry
                        // takes its strongest scan result; other access points of the SSID get rows
                        // of their own.
                        for (k in 0 until savedList.size) {
                            if (savedList[k].ssid == scanResult.SSID && !itemList.contains(savedList[k])) {
                                savedList[k].scanResult = scanResult
                                itemList.add(savedList[k])
                                find = true
                                // WifiInfo wraps UTF-8 SSIDs in double quotes, so they are
                                // stripped before the comparison.
                                if (savedList[k].ssid == info?.ssid?.replace("\"", "")) {
                                    index = i
                                    savedList[k].connected = true
                                }
                                break
                            }
                        }

                        if (!find) {
                            val wifiItem = WifiItem()
                            wifiItem.scanResult = scanResult
                            itemList.add(wifiItem)
                        }
                    }
                    if (index > 0) {
                        val item = itemList.removeAt(index)
                        itemList.add(0, item)
                    }
                    activity.findViewById<SwipeRefreshLayout>(R.id.srLayout).isRefreshing = false
                    activity.adapter.setList(itemList)
                    if (activity.findViewById<RelativeLayout>(R.id.layoutScanning).visibility == View.VISIBLE) {
                        activity.findViewById<RelativeLayout>(R.id.layoutScanning).visibility =
                            View.GONE
                    }
                }
            }
        }

        /**
         * Requires item.scanResult to be non-null. Every row built by refreshWifiList has one.
         */
        @JvmStatic
        fun onItemClicked(activity: WifiListActivity, item: WifiItem) {
            // Open network (no WPA, WEP or WPA3 SAE): connect without a password
            if (WifiAdapter.securityOf(item.scanResult!!.capabilities) == null) {
                activity.loadingDialog.show()
                activity.loadingDialog.setWifiName(item.scanResult!!.SSID)
                activity.viewModel.connect(
                    item.scanResult!!.SSID,
                    item.scanResult!!.BSSID,
                    "",
                    "",
                    WifiListSelectHandler(activity)
                )
                return
            }
            if (item.wifiPwd.isNullOrEmpty()) {
                // The confirm listener is attached each time the popup opens, so it always carries
                // the item that was tapped. A tap while the popup is already showing is ignored.
                if (!activity.pwdDialog.isShowing) {
                    activity.pwdDialog.tvWifi.text = item.scanResult!!.SSID
                    activity.pwdDialog.showAtLocation(activity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
                    activity.pwdDialog.tvConfirm.setOnClickListener(
                        ConfirmClickListener(
                            activity.pwdDialog,
                            PasswordConnectCallback(activity, item)
                        )
                    )
                }
            } else {
                // A saved password skips the popup and connects right away, with
                // ConnectResultCallback handling the result.
                activity.loadingDialog.show()
                activity.loadingDialog.setWifiName(item.scanResult!!.SSID)
                activity.viewModel.connect(
                    item.scanResult!!.SSID,
                    item.scanResult!!.BSSID,
                    item.wifiPwd!!,
                    "WAP",
                    ConnectResultCallback(activity)
                )
            }
        }
    }

    override val pageTitle: String
        get() = getString(R.string.title_scanning_wifi)

    override val layoutId: Int
        get() = R.layout.activity_wifi_list

    override fun onInitView(bundle: Bundle?) {
        // From Android Q on, apps can no longer toggle Wi-Fi through WifiManager, so the system
        // internet panel is opened instead. Older versions switch Wi-Fi on directly.
        if (!viewModel.wifiManager.isWifiEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startActivityForResult(Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY), 0)
            } else {
                if (!viewModel.wifiManager.isWifiEnabled) {
                    viewModel.wifiManager.isWifiEnabled = true
                }
            }
        }
        // Screens that are not tall enough get a smaller top margin for the scan button
        if (!(AppFlags.screenHeight.toFloat() / AppFlags.screenWidth.toFloat() > 1.778)) {
            (findViewById<TextView>(R.id.tvScanning).layoutParams as RelativeLayout.LayoutParams).topMargin =
                (45.toFloat() * AppFlags.density + 0.5f).toInt()
            // Assigning the changed params back makes the view apply the new margin and lay itself
            // out again.
            findViewById<TextView>(R.id.tvScanning).layoutParams = findViewById<TextView>(R.id.tvScanning).layoutParams
        }
        // The banner appears only when the server ad status is non-zero and AdCounter allows type
        // 1. Otherwise its container is hidden.
        if (AppContext.getInstance().apiInfo.adStatus != 0 && AdCounter.hasCountsForType(1)) {
            var view = BannerAds.getBanner("scan_wifi")
            if (view == null) {
                BannerAds.loadBanner(
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    "scan_wifi",
                    applicationContext,
                    WifiListBannerLoader(this)
                )
            } else {
                // A cached banner may still belong to another screen's container. A View can only
                // have one parent, so that parent is emptied before addView. The run block gives
                // back the same view either way.
                view = (view.parent as? ViewGroup)?.run {
                    removeAllViews(); view
                } ?: view
                findViewById<LinearLayout>(R.id.bannerLayout).addView(view)
            }
        } else {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        }

        findViewById<TextView>(R.id.tvScanning).setOnClickListener {
            scanAnimation =
                AnimationUtils.loadAnimation(this.applicationContext, R.anim.anim_scanning_spin)
            findViewById<ImageView>(R.id.ivSpin).startAnimation(scanAnimation)
            // Clicks stay off after a scan starts, so repeated taps cannot start more scans from
            // this button.
            findViewById<TextView>(R.id.tvScanning).isClickable = false
            viewModel.startScan(this, RefreshWifiAction(this))
        }

        // The pull gesture is turned off. The layout is still used for its refreshing indicator,
        // which refreshWifiList resets.
        findViewById<SwipeRefreshLayout>(R.id.srLayout).isEnabled = false
        adapter = WifiAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(AppContext.getInstance())
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(AppContext.getInstance()))
        adapter.setOnItemClickListener(WifiItemClickListener(this))
        // Taps on the tvConnect view of a row go to WifiItemChildClickListener instead of the row
        // click listener.
        adapter.addChildClickViewIds(R.id.tvConnect)
        adapter.setOnItemChildClickListener(WifiItemChildClickListener(this))
        findViewById<SwipeRefreshLayout>(R.id.srLayout).setOnRefreshListener(
            WifiRefreshListener(this)
        )
        // The receiver is a shared instance. Its listener points at this activity until onDestroy
        // clears it.
        val receiver = WifiBroadcastReceiver.getInstance()
        receiver.listener = WifiListEventListener(this)
        // Right-to-left languages place the spinner from the end side
        val params = findViewById<ImageView>(R.id.ivSpin).layoutParams as RelativeLayout.LayoutParams
        // Example: on a 1080 px wide screen the spinner is offset by 540 px from the start side,
        // or from the end side for ur and ar.
        if (AppContext.getInstance().language != "ur" && AppContext.getInstance().language != "ar") {
            params.marginStart = AppFlags.screenWidth / 2
        } else {
            params.marginEnd = AppFlags.screenWidth / 2
        }
        findViewById<ImageView>(R.id.ivSpin).layoutParams = params
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the listener so the shared receiver no longer holds on to the destroyed
        // activity.
        WifiBroadcastReceiver.getInstance().listener = null
    }
}
