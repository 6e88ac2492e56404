package app.wifi.core

import android.app.Dialog
import android.content.Context
import android.widget.RatingBar
import android.widget.TextView
import com.app.code.R
import storage.prefs.PrefStore

/**
 * Asks for a rating; the stars submitted are kept under STAR_KEY.
 */
class RateDialog(context: Context) : Dialog(context) {

    init {
        setContentView(R.layout.dialog_rate)
        findViewById<TextView>(R.id.tvSubmit).setOnClickListener {
            PrefStore.putInt(STAR_KEY, findViewById<RatingBar>(R.id.ratingBar).rating.toInt())
            dismiss()
        }
    }

    companion object {
        const val STAR_KEY = "STAR_KEY"
    }
}
