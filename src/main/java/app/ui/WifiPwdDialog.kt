package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import com.app.code.R

/**
 * Asks for the password of the network shown in tvWifi; the keyboard opens with it.
 */
class WifiPwdDialog(width: Int, height: Int, val context: Context) : PopupWindow(width, height) {

    val tvWifi: TextView
    val tvConfirm: TextView
    val inputView: EditText

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wifi_pwd, null)
        tvWifi = contentView.findViewById(R.id.tvWifi)
        tvConfirm = contentView.findViewById(R.id.tvConfirm)
        inputView = contentView.findViewById(R.id.etPassword)
        isFocusable = true
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        inputView.setText("")
        super.showAtLocation(parent, gravity, x, y)
        inputView.post(ShowKeyboardTask(this))
    }
}
