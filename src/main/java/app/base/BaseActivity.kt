/*
 * Base for the app's pages: it shows each page in the language stored in AppContext, wraps the
 * page's own layout in a shared frame with a title bar, and sends every back action through an
 * interstitial ad before finishing. The language is applied first, in attachBaseContext and
 * applyOverrideConfiguration, before onCreate runs. onCreate then inflates the frame, fills
 * titleBar and container, and makes the status bar transparent. Only after that does it call the
 * subclass's onInitView, so subclasses may use both fields there.
 */
package app.base

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.LocaleList
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.InterstitialManager
import com.app.code.base.AppContext
import com.freapp.prds.R
import java.util.Locale

/**
 * 描述：全部Activity父类
 */
abstract class BaseActivity :AppCompatActivity() {
    /**
     * Both fields are lateinit and set in onCreate from base_layout, so reading either one before
     * super.onCreate has run throws.
     */
    lateinit var titleBar: RelativeLayout
    lateinit var container: ConstraintLayout
    /**
     * The default empty title hides the title bar; any other value is shown in tvTitle.
     */
    open val pageTitle: String
        get() = ""

    companion object{
        const val defaultFlag=0
    }
    /**
     * Up to API 25 the override is not passed to super; instead the stored language is put into it
     * and written straight into the current resources.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (SDK_INT <= Build.VERSION_CODES.N_MR1) {
            overrideConfiguration?.setLocale(Locale(AppContext.instance.language))
            resources.updateConfiguration(overrideConfiguration, resources.displayMetrics)
        } else {
            super.applyOverrideConfiguration(overrideConfiguration)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // The context in the chosen language; below API 24 the resources are updated in place.
        var localized = newBase
        //修改国际化在Android 7.0及以上
        val locale = Locale(AppContext.instance.language)
        if (SDK_INT >= Build.VERSION_CODES.N) {
            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            val localList = LocaleList(locale)
            // This sets the process-wide default locale list as well, not only this context's.
            LocaleList.setDefault(localList)
            configuration.setLocales(localList)
            // The new context carries the chosen locale and is the one handed to super at the end
            // of the method.
            localized = newBase.createConfigurationContext(configuration)
            if (newBase is Activity) {
                (newBase as Activity).recreate()
            }
        } else {
            val configuration = newBase.resources.configuration
            configuration.setLocale(locale)
            newBase.resources.updateConfiguration(configuration, newBase.resources.displayMetrics)
        }
        super.attachBaseContext(localized)
    }

    abstract fun onInitView(savedInstanceState: Bundle?)

    abstract val layoutId: Int
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = this@BaseActivity
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val parentView = layoutInflater.inflate(R.layout.base_layout, null)
        titleBar = parentView.findViewById(R.id.titleBar)
        container = parentView.findViewById(R.id.container)
        // The page layout is attached to container, so its views can be found by findViewById once
        // the frame is set as content.
        layoutInflater.inflate(layoutId, container, true)
        setContentView(parentView)

        window.clearFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
        )
        // Content is laid out behind the status bar, which is then made transparent.
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        window.statusBarColor = Color.TRANSPARENT
        if (SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and up this assignment replaces the flags set just above: it keeps
            // full-screen layout and asks for dark status bar icons.
            window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        if (pageTitle.isEmpty()) {
            titleBar.visibility = View.GONE
        } else {
            val tvTitle = findViewById<TextView>(com.app.code.R.id.tvTitle)
            tvTitle.text = pageTitle
            val layoutParams = titleBar.layoutParams as ConstraintLayout.LayoutParams
            //获取状态栏高度
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // The title bar is pushed down by the status bar height because the content is drawn
            // under the transparent status bar.
            val topMargin: Int = resources.getDimensionPixelSize(resourceId)
            layoutParams.topMargin =topMargin
            titleBar.layoutParams = layoutParams
        }
        onInitView(savedInstanceState)
        // A page whose layout has no ivBack gets no click handler here.
        val backView = findViewById<ImageView>(com.app.code.R.id.ivBack)
        backView?.setOnClickListener {
            InterstitialManager.getInstance().showAd { }
            AppContext.instance.backCount++
            finish()
        }
    }

    /** A view of the page; the Java pages override it with a cache of their own. */
    open fun findCachedView(viewId: Int): View? = findViewById(viewId)

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Each back press shows the interstitial, counts the press in backCount and finishes the
        // page, and the event is still passed on to super.
        if (keyCode ==KeyEvent.KEYCODE_BACK) {
            InterstitialManager.getInstance().showAd { }
            AppContext.instance.backCount++
            finish()
        }
        return super.onKeyDown(keyCode, event)
    }

}
