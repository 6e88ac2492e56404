/*
 * Builds adaptive anchored banner views, caches them under a caller-chosen key, and ties their
 * load and open events to AdCounter counts for type 1. loadBanner puts the view in bannerCache
 * before the request finishes, so getBanner can return a view that is still loading or that
 * failed. onLoaded runs on success, on failure, or at once when ads are off or no counts remain.
 * Opening a banner destroys it and drops it from the cache, so getBanner returns null for that key
 * until loadBanner runs again.
 */
package app.ads

import android.content.Context
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.app.code.base.AppContext
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import java.util.ArrayList
import java.util.LinkedHashMap

object BannerAds {

    /**
     * Each key holds at most one view, and loading again under the same key replaces the entry.
     */
    val bannerCache = LinkedHashMap<String, AdView>()

    private val idList = ArrayList<String>()

    private val keyList = ArrayList<String>()

    @JvmStatic
    fun getBanner(key: String): AdView? {
        return bannerCache[key]
    }

    @JvmStatic
    fun loadBanner(id: String, key: String, context: Context, onLoaded: (() -> Unit)?) {
        // The callback still runs when either gate trips, so a caller waiting on it goes on, but
        // no view is made or cached.
        if (AppContext.getInstance().apiInfo.adEnabled == 0 || !AdCounter.hasCountsForType(1)) {
            onLoaded?.invoke()
            return
        }
        val adRequest: AdRequest = AdRequest.Builder().build()
        val adView = AdView(context)

        val display: Display =  (AppContext.getInstance().getSystemService(
            Context.WINDOW_SERVICE
        ) as WindowManager).defaultDisplay
        val outMetrics: DisplayMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density: Float = outMetrics.density
        // For example, 1080 px at density 2.75 gives a width of 392 dp.
        val adWidth = (outMetrics.widthPixels / density).toInt()
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            AppContext.getInstance(),
            adWidth
        )

        adView.adSize = adSize
        adView.adUnitId = id
        bannerCache[key] = adView

        adView.adListener = object : AdListener() {

            override fun onAdFailedToLoad(errorCode: Int) {
                onLoaded?.invoke()
            }

            override fun onAdLoaded() {
                onLoaded?.invoke()
                // Only a successful load uses up a count; a failed load uses none.
                AdCounter.decrementCount(1)
            }

            override fun onAdOpened() {
                AdCounter.decrementClickCount(1)
                adView.destroy()
                bannerCache.remove(key)
            }
        }

        adView.loadAd(adRequest)
    }
}
