/*
 * Welcome screen that shows itself in the language held by AppContext and leaves for MainActivity
 * on any tap or on back. The localized context is built in attachBaseContext before onCreate runs.
 * onCreate then reads a stored open count to choose between the default tip and a welcome-back
 * tip. It also moves the button down on screens no taller than 16:9. On the first launch it writes
 * the count, so later launches show the welcome-back text.
 */
package com.app.code.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.code.base.AppContext
import app.state.AppFlags
import storage.prefs.PrefStore
import com.freapp.prds.R
import java.util.HashMap
import java.util.Locale

class WelcomeActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Preference key for the open count; 0 marks the first launch, and any other value means the
     * screen was seen before.
     */
    val openCountKey = "openCount"

    var viewCache: java.util.HashMap<Int, View?>? = null

    /**
     * Looks views up lazily and caches them by id. A null lookup is also stored, but reads as a
     * miss, so it is searched for again on the next call.
     */
    fun findViewCached(resId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view: View? = viewCache!![resId]
        if (view == null) {
            view = findViewById(resId)
            viewCache!![resId] = view
        }
        return view
    }

    /**
     * Up to API 25 the locale is pushed straight into the current resources instead of calling
     * super; newer versions take the default path.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            overrideConfiguration?.setLocale(Locale(AppContext.getInstance().language))
            val displayMetricsTmp = resources.displayMetrics
            resources.updateConfiguration(overrideConfiguration, displayMetricsTmp)
        } else super.applyOverrideConfiguration(overrideConfiguration)
    }

    override fun attachBaseContext(newBase: Context) {
        // The context in the chosen language; below API 24 the resources are updated in place.
        var localized = newBase
        val language = Locale(AppContext.getInstance().language)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val configuration = newBase.resources.configuration
            configuration.setLocale(language)
            val localeList = LocaleList(language)
            // This also changes the process-wide default locale list, not just this activity's
            // context.
            LocaleList.setDefault(localeList)
            configuration.locales = localeList
            localized = newBase.createConfigurationContext(configuration)
            if (newBase is Activity) {
                newBase.recreate()
            }
        } else {
            val configuration = newBase.resources.configuration
            configuration.setLocale(language)
            val displayMetrics = newBase.resources.displayMetrics
            newBase.resources.updateConfiguration(configuration, displayMetrics)
        }
        super.attachBaseContext(localized)
    }

    /**
     * Back does not just close the screen; after Exit.onBack() it opens MainActivity, like a tap
     * does.
     */
    override fun onBackPressed() {
        Exit.onBack()
        startActivity(Intent(this@WelcomeActivity, MainActivity::class.java))
        finish()
    }

    /**
     * The clicked view is ignored, so every registered view acts the same.
     */
    override fun onClick(v: View?) {
        this.startActivity(
            Intent(
                this@WelcomeActivity,
                MainActivity::class.java
            )
        )
        this@WelcomeActivity.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_welcome)
        val tvGo = findViewCached(R.id.tvGo) as TextView
        val open_count = PrefStore.getInt(openCountKey)

        val layoutContent = findViewCached(R.id.layoutContent) as ConstraintLayout
        val ivClose = findViewCached(R.id.ivClose) as ImageView
        val ivBg = findViewCached(R.id.ivBg) as ImageView
        val tvTip = findViewCached(R.id.tvTip) as TextView
        val layout = findViewCached(R.id.layout) as RelativeLayout
        // For example, 1920 / 1080 ≈ 1.7778 is not above 1.778, so the margin below is applied;
        // 2340 / 1080 ≈ 2.17 counts as full-screen.
        val max: Float = AppFlags.screenHeight.toFloat()
        val screenWidth: Float = AppFlags.screenWidth.toFloat()
        // aspect ratio taller than 16:9
        val isFullScreen = max / screenWidth > 1.778
        // A returning user gets the welcome-back text at 30sp, centered, in place of the default
        // tip.
        if (open_count != 0) {
            val tvTip = findViewCached(R.id.tvTip) as TextView
            tvTip.text = getString(R.string.welcome_back)
            tvTip.textSize = 30.0f
            tvTip.gravity = Gravity.CENTER
        }
        if (!isFullScreen) {
            // This cast requires tvGo's parent to be a RelativeLayout.
            val layout_params = tvGo.layoutParams as RelativeLayout.LayoutParams

            // Rounds to the nearest pixel. For example, a density of 2.75 gives 55 + 0.5 =
            // 55.5, which becomes 55.
            layout_params.topMargin = (AppFlags.density * 20.0f + 0.5f).toInt()
            tvGo.layoutParams = layout_params
        }
        // All six views share this activity as their listener.
        tvGo.setOnClickListener(this)

        layoutContent.setOnClickListener(this)

        ivClose.setOnClickListener(this)

        ivBg.setOnClickListener(this)

        tvTip.setOnClickListener(this)

        layout.setOnClickListener(this)

        // The count is written once, as 10, and never incremented; only its being nonzero matters.
        if (open_count == 0) {
            PrefStore.putInt(openCountKey, 10)
        }
    }
}
