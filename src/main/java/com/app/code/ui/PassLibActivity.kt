/*
 * Shows a page of eight password entries read from the bundled database at a random offset, with
 * an optional banner ad above the list and a copy action per row. onInitView decides on the banner
 * first, then wires the adapter, its divider and click listeners, and finally fills the list with
 * one synchronous query. copyPassword puts the password of a given row on the clipboard and
 * confirms it with a toast.
 */
package com.app.code.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.DividerItemDecoration
import com.app.code.adapter.WifiPassAdapter
import app.ads.AdCounter
import app.ads.BannerAds
import com.app.code.base.AppContext
import app.base.BaseActivity
import com.app.code.bean.PasswordItem
import com.app.code.dao.WifiPasswdDao
import app.dao.AppModeDaoHolder
import com.app.code.util.showToast
import app.network.WifiViewModel
import app.ui2.PassLibBannerLoader
import app.ui2.PassLibChildClickListener
import app.ui2.PassLibItemClickListener
import com.freapp.prds.R
import kotlin.random.Random

class PassLibActivity : BaseActivity() {

    private val viewModel: WifiViewModel by viewModels()
    private lateinit var adapter: WifiPassAdapter
    /**
     * Used both as the query limit and as the minimum added to the offset.
     */
    private val pageSize = 8
    /**
     * nextInt(50, 10000) gives 50..9999, so the offset is 58..10007. If the table holds fewer rows
     * than the offset, the query returns an empty list and the page stays blank.
     */
    private var randomOffset = Random.nextInt(50, 10000) + pageSize

    override val layoutId: Int get() = R.layout.activity_pass_lib

    override val pageTitle: String get() = getString(R.string.title_password_library)

    override fun onInitView(savedInstanceState: Bundle?) {
        // Banner ad, shown only when ads are enabled and the banner limit is not used up
        if (AppContext.appContext.apiInfo.adEnabled == 0 || !AdCounter.hasCountsForType(1)) {
            findViewById<LinearLayout>(R.id.bannerLayout).visibility = View.GONE
        } else {
            // A banner cached under "pass_lib" is reused across openings instead of loading a new
            // one.
            val existing = BannerAds.getBanner("pass_lib")
            if (existing == null) {
                BannerAds.loadBanner(
                    "ca-app-pub-0000000000000000/3333333333",
                    "pass_lib",
                    applicationContext,
                    PassLibBannerLoader(this)
                )
            } else {
                (existing.parent as? ViewGroup)?.removeAllViews()
                // A View can have only one parent, so the cached banner is detached from its old
                // container before being added here.
                findViewById<LinearLayout>(R.id.bannerLayout).addView(existing)
            }
        }

        // Adapter
        adapter = WifiPassAdapter(ArrayList())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(DividerItemDecoration(AppContext.appContext))

        adapter.setOnItemClickListener(PassLibItemClickListener(this))
        // Registers tvCopy so taps on it reach the child-click listener rather than the item
        // listener.
        adapter.addChildClickViewIds(R.id.tvCopy)
        adapter.setOnItemChildClickListener(PassLibChildClickListener(this))

        // Load a random page of passwords from the database
        val dao: WifiPasswdDao = AppModeDaoHolder.getSession().wifiPasswdDao
        // The query runs on the main thread and reads the session that AppModeDaoHolder opens.
        val query = dao.queryBuilder()
        query.limit(pageSize)
        query.offset(randomOffset)
        adapter.setList(query.list())
    }

    fun copyPassword(position: Int) {
        // position must lie within the adapter's data; the cast throws if the row is not a
        // PasswordItem.
        val pass = adapter.data[position] as PasswordItem
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the app name and the text is the row's password.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.app_name), pass.password))
        showToast(this, getString(R.string.password_copied))
    }
}
