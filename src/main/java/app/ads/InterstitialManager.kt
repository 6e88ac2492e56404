/*
 * Keeps a process-wide pool of preloaded interstitial ads, loads one at a time from a rotating set
 * of ad unit ids, and shows the oldest on request. preloadAd starts a load only when ads are
 * enabled, adMode is 1, AdCounter has counts for type 3 and the pool is empty. The loading flag
 * blocks overlapping loads until the listener clears it. showAd takes the head of readyAds and
 * stores the close callback, which AdmobAdListener calls when the ad closes. The listener also
 * uses up counts on open and click, and finishes the ad's activity after a second click.
 */
package app.ads

import com.app.code.base.AppContext
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialManager {

    private var adLoadCallback: ((adLoaded: Boolean) -> Unit)? = null
    private var adCloseCallback: ((adLoaded: Boolean) -> Unit)? = null

    /**
     * Set when an ad opens and cleared after a second click finishes it.
     */
    private var adActivity: AdActivity? = null

    private var loading = false

    private val tag = InterstitialManager::class.java.simpleName

    /**
     * Used first in, first out: loads append and showAd takes index 0.
     */
    private val readyAds = arrayListOf<InterstitialAd>()

    /**
     * Each preload removes one id, and the list is refilled once empty, so each id is used once
     * per round.
     */
    private val adUnitIds = mutableListOf("YOUR_INTERSTITIAL_AD_UNIT_ID_1", "YOUR_INTERSTITIAL_AD_UNIT_ID_2", "YOUR_INTERSTITIAL_AD_UNIT_ID_3")


    companion object {
        // Lazily created single instance
        private val instance = InterstitialManager()

        @JvmStatic
        fun getInstance(): InterstitialManager {
            return instance
        }
    }

    fun preloadAd() {
        // A load in progress, or the 10 s pause after a failure, makes this a no-op.
        if(loading) {
            return
        }
        if (AppContext.getInstance().apiInfo.adEnabled == 1 &&
            AppContext.getInstance().apiInfo.adMode == 1 && AdCounter.hasCountsForType(3) &&
            readyAds.isEmpty()) {
            loading = true
            if(adUnitIds.isEmpty()) {
                adUnitIds.addAll(mutableListOf("YOUR_INTERSTITIAL_AD_UNIT_ID_1", "YOUR_INTERSTITIAL_AD_UNIT_ID_2", "YOUR_INTERSTITIAL_AD_UNIT_ID_3"))
            }
            // Take a random ad unit out of the rotation
            val index = (Math.random()*adUnitIds.size).toInt()
            var adId = "YOUR_INTERSTITIAL_AD_UNIT_ID_1"
            if(index < adUnitIds.size) {
                adId = adUnitIds.removeAt(index)
            }
            if(readyAds.size <= 1) {
                val interstitialAd = InterstitialAd(AppContext.getInstance())
                interstitialAd.adUnitId = adId
                interstitialAd.loadAd(AdRequest.Builder().build())
                interstitialAd.adListener = AdmobAdListener(interstitialAd)
            }

        }
    }

    /**
     * Returns true only when an ad is shown; otherwise adClose gets false at once.
     */
    fun showAd(adClose: (adLoaded: Boolean) -> Unit): Boolean {
        if (AdCounter.hasCountsForType(3) &&
            AppContext.getInstance().apiInfo.adEnabled == 1 && AppContext.getInstance().apiInfo.adMode == 1 &&
            readyAds.isNotEmpty()) {
            // The head ad is removed even if it is not loaded, so such an ad is dropped and the
            // call ends with adClose(false).
            val ad = readyAds.removeAt(0)
            if(ad.isLoaded) {
                adCloseCallback = adClose
                ad.show()
                return true
            }
        }
        adClose.invoke(false)
        return false
    }

    inner class AdmobAdListener(private val interstitialAd: InterstitialAd): AdListener() {
        /**
         * Counted per ad, because each load creates its own listener.
         */
        private var clickCount = 0

        override fun onAdClicked() {
            super.onAdClicked()
            clickCount++
            AdCounter.decrementClickCount(3)
            if(clickCount >= 2) {
                adActivity?.finish()
                adActivity = null
            }
        }

        override fun onAdClosed() {
            // The callback is not cleared here, so it stays set until the next successful showAd
            // replaces it.
            adCloseCallback?.invoke(true)
        }

        override fun onAdFailedToLoad(errorCode: Int) {
            adLoadCallback?.invoke(false)
            adLoadCallback =  null
            // Allow a new load only after a pause
            GlobalScope.launch {
                delay(10000)
                loading = false
            }
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            adLoadCallback?.invoke(true)
            adLoadCallback =  null
            // Cleared before the ad joins the pool, so the next preloadAd passes this check but
            // still waits for the pool to empty.
            loading = false
            readyAds.add(interstitialAd)
        }

        override fun onAdOpened() {
            super.onAdOpened()
            // Interstitial counts are used up on open, while banner counts are used up on load.
            AdCounter.decrementCount(3)
            // The SDK shows the ad in its AdActivity, the activity started last; clicks close it.
            adActivity = AdManager.getInstance().currentActivity as? AdActivity
        }
    }
}
