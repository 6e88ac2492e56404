package com.app.code.ui

import com.app.code.base.AppContext

/**
 * Back on the welcome screen goes on to the main screen; the press is counted with the other
 * back presses.
 */
object Exit {
    fun onBack() {
        AppContext.instance.backCount++
    }
}
