/*
 * Runs the launch screen and waits for two independent steps before moving on. The first step gets
 * an app-open ad, either already cached in AdManager or freshly requested. The second loads API
 * info through the view model off the main thread. Each step sets its flag and calls tryProceed,
 * which continues only once both flags are set, so the order in which they finish does not matter.
 */
package com.app.code.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.AdLoadCallback
import app.ads.AdFullScreenCallback
import com.app.code.base.AppContext
import storage.prefs.PrefStore
import app.network.WifiViewModel
import app.ui2.SplashNavigator
import com.freapp.prds.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import kotlin.jvm.internal.Ref
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashActivity : AppCompatActivity() {

    private val viewModel: WifiViewModel by viewModels()
    /**
     * Set by the ad step, whether the ad was cached, loaded or failed.
     */
    private var splashDone = false
    /**
     * Set once the API load returns, even when it returns null.
     */
    private var apiReady = false

    companion object {
        /**
         * Written to SHOW_RATE at every launch.
         */
        const val defaultState = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // App-open ad on splash
        val adManager = AdManager.getInstance()

        // Called once the ad has been loaded or has failed to load
        val onNextAction: () -> Unit = {
            splashDone = true
            tryProceed()
        }

        // Each launch picks one of the two ad unit IDs with equal chance.
        val adUnitId = if (Random.nextBoolean()) {
            "ca-app-pub-0000000000000000/1111111111"
        } else {
            "ca-app-pub-0000000000000000/2222222222"
        }
        // A cached ad makes loading unnecessary, so the ad step completes at once.
        if (adManager.appOpenAd != null) {
            onNextAction()
        } else {
            // The callback is held in a Ref so AdLoadCallback and the manager share one slot that
            // can be cleared.
            val callbackRef = Ref.ObjectRef<(() -> Unit)?>()
            callbackRef.element = onNextAction
            val loadCallback = AdLoadCallback(adManager, callbackRef)
            adManager.loadCallback = loadCallback
            val adRequest = AdRequest.Builder().build()
            AppOpenAd.load(
                adManager.appContext,
                adUnitId,
                adRequest,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback
            )
        }

        // Resets SHOW_RATE to 0 on every splash.
        PrefStore.putInt("SHOW_RATE", defaultState)

        // Load the API info in the background, then continue on the main thread; the load ends
        // with this activity, so a recreated splash loads and moves on once.
        lifecycleScope.launch {
            val info = withContext(Dispatchers.IO) {
                // Runs on the IO dispatcher so the main thread is not blocked while waiting.
                viewModel.loadApiInfo()
            }

            withContext(Dispatchers.Main) {
                // A null result keeps whatever ApiInfo AppContext already holds, which defaults to
                // a fresh ApiInfo().
                if (info != null) {
                    AppContext.appContext.apiInfo = info
                }
                apiReady = true
                tryProceed()
            }
        }
    }

    override fun onBackPressed() {
        BackPressHandler.handle()
        // Closes the splash; the API coroutine is cancelled with the activity's lifecycle.
        finish()
    }

    // Moves on once both the ad step and the API info are done, showing the app-open ad if possible
    private fun tryProceed() {
        // Returns without doing anything until both steps have reported, so the first caller is
        // ignored.
        if (splashDone && apiReady) {
            val adManager = AdManager.getInstance()
            val next: () -> Unit = SplashNavigator(this)
            // With ads turned off, navigation happens directly and no ad is shown.
            if (adManager.appContext.apiInfo.adEnabled == 0) {
                next()
            } else {
                val callbackRef = Ref.ObjectRef<(() -> Unit)?>()
                callbackRef.element = next
                // Shows the ad only when no other ad is on screen and one is cached, passing the
                // navigation callback to the full-screen callback. Otherwise it navigates at once
                // and clears the ref.
                if (!adManager.isAdShowing && adManager.appOpenAd != null) {
                    val showCallback = AdFullScreenCallback(adManager, callbackRef)
                    adManager.appOpenAd?.show(adManager.currentActivity, showCallback)
                } else {
                    next()
                    callbackRef.element = null
                }
            }
        }
    }
}
