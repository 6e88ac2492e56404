package app.ui

import android.view.View

/**
 * Closes the password popup and hands on the password typed in it.
 */
class ConfirmClickListener(val dialog: WifiPwdDialog, val onPassword: (String) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        val password = dialog.inputView.text.toString()
        dialog.dismiss()
        onPassword(password)
    }
}
