/*
 * Makes the dialog's inputView focusable, focuses it, and asks the input method manager to show
 * the soft keyboard for it.
 */
package app.ui

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ShowKeyboardTask(val owner: WifiPwdDialog) : Runnable {
    override fun run() {
        owner.inputView.isFocusable = true
        owner.inputView.isFocusableInTouchMode = true
        owner.inputView.requestFocus()
        val inputManager =
            owner.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(owner.inputView, 0)
    }
}
