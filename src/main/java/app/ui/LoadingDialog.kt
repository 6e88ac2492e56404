package app.ui

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.app.code.R

/**
 * Shown while a network is being joined: its name and a progress bar that runs until dismissed.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private var progress: ValueAnimator? = null

    init {
        setContentView(R.layout.dialog_loading)
    }

    fun setWifiName(name: String) {
        findViewById<TextView>(R.id.tvWifiName).text = name
    }

    override fun show() {
        super.show()
        progress?.cancel()
        progress = ValueAnimator.ofInt(0, 100).apply {
            duration = 10000
            addUpdateListener(ConnectProgressListener(this@LoadingDialog))
            start()
        }
    }

    override fun dismiss() {
        progress?.cancel()
        progress = null
        super.dismiss()
    }
}
