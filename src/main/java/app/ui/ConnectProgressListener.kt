/*
 * Maps each animation value onto the dialog's pbConnect bar at 55 percent, truncated, so that for
 * example 100 becomes 55.
 */
package app.ui

import android.animation.ValueAnimator
import android.widget.ProgressBar
import com.app.code.R

class ConnectProgressListener(val owner: LoadingDialog) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val progress = animation.animatedValue as Int * 0.55
        owner.findViewById<ProgressBar>(R.id.pbConnect).progress = progress.toInt()
    }
}
