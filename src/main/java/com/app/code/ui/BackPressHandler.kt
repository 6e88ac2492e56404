package com.app.code.ui

import app.ads.AdLoadCallback
import app.ads.AdManager

/**
 * Back on the splash: the splash is finished, so its pending app-open ad load must not go on to
 * the next screen when it ends.
 */
object BackPressHandler {
    fun handle() {
        val manager = AdManager.getInstance()
        (manager.loadCallback as? AdLoadCallback)?.onComplete?.element = null
        manager.loadCallback = null
    }
}
