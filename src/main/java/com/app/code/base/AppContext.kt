/*
 * Sets up process-wide state when the application starts. It publishes itself through the
 * companion so other classes can reach the preferences, API info and database file. It then resets
 * the stored daily ad limits once per calendar day, reads screen metrics into AppFlags once per
 * process, copies the bundled SQLite database out of assets on first run, and settles the language
 * code. appContext is assigned before the day check reads preferences through it.
 */
package com.app.code.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Environment
import android.util.DisplayMetrics
import android.view.WindowManager
import app.ads.AdManager
import com.app.code.bean.ApiInfo
import app.state.AppFlags
import java.io.File
import java.util.Calendar
import java.util.Locale

class AppContext : Application() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
        private set

    @JvmField var ready = false

    @JvmField var backCount = 0

    @JvmField
    var apiInfo: ApiInfo = ApiInfo()

    lateinit var language: String

    /** The database copied from assets; AppModeDaoHolder opens it. */
    lateinit var databaseFile: File

    companion object {
        /**
         * Assigned in onCreate, so any access before Application.onCreate throws.
         */
        lateinit var appContext: AppContext

        val instance: AppContext
            /**
             * Both this getter and getInstance return the same object; JvmName gives Java callers
             * a method named instance.
             */
            @JvmName("instance") get() = appContext

        @JvmStatic
        fun getInstance(): AppContext = appContext
    }

    override fun onCreate() {
        super.onCreate()
        sharedPreferences = getSharedPreferences("wipw-db", Context.MODE_PRIVATE)
        appContext = this
        registerActivityLifecycleCallbacks(AdManager.getInstance())

        // Reset the daily ad limits when the stored day is not today
        val prefs = appContext.sharedPreferences
        // 0L means no day was ever stored, which is treated as a new day.
        val lastDayMillis = prefs.getLong("to_day_time", 0L)
        // Same day only when the year matches and the day-of-year difference is zero. For example,
        // stored 10 March and now 11 March gives -1, so the limits reset; a change of year always
        // resets.
        val isSameDay = if (lastDayMillis != 0L) {
            val today = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
            val lastDay = Calendar.getInstance().apply { timeInMillis = lastDayMillis }
            today.get(Calendar.YEAR) == lastDay.get(Calendar.YEAR) &&
                    (lastDay.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR)) == 0
        } else false
        if (!isSameDay) {
            // All limits and the new timestamp go through one editor; apply() writes them
            // asynchronously.
            prefs.edit().apply {
                putInt("banner_count", 15)
                putInt("banner_click_count", 5)
                putInt("native_count", 20)
                putInt("native_click_count", 5)
                putInt("interstitial_count", 10)
                putInt("interstitial_click_count", 3)
                putInt("AD_START_COUNT", 2)
                putInt("AD_START_CLICK_COUNT", 2)
                putLong("to_day_time", System.currentTimeMillis())
            }.apply()
        }

        // The AppFlags guard keeps the metrics from being re-read if onCreate runs again in the
        // same process.
        if (!AppFlags.metricsRead) {
            AppFlags.metricsRead = true
            val metrics = DisplayMetrics()
            val wm = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            @Suppress("DEPRECATION") wm.defaultDisplay
            wm.defaultDisplay.getMetrics(metrics)
            AppFlags.screenWidth = metrics.widthPixels
            AppFlags.screenHeight = metrics.heightPixels
            AppFlags.density = metrics.density
        }

        // Copy SQLite db from assets to /data/data/<pkg>/databases/data.db
        val dbDir = File("/data" + Environment.getDataDirectory().absolutePath + "/" + packageName + "/databases")
        // If the directory cannot be created, the write below throws and ends in the catch.
        if (!dbDir.exists()) dbDir.mkdirs()
        val dbFile = File(dbDir, "data.db")
        // Set before the copy, so it points at the expected path even when the copy fails.
        databaseFile = dbFile
        try {
            // Copied only when absent, so an existing database is kept; a failed copy is printed,
            // its partial file removed so the next launch copies again, and startup continues.
            if (!dbFile.exists()) {
                // The whole asset is read into memory, then written in one call.
                resources.assets.open("data.db").use { input -> dbFile.writeBytes(input.readBytes()) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dbFile.delete()
        }

        // Apply saved language for API < 24
        language = sharedPreferences.getString("language", "") ?: ""
        // An empty value means no saved choice, so the device configuration is left alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N && language.isNotEmpty()) {
            val cfg = resources.configuration
            cfg.setLocale(Locale(language))
            @Suppress("DEPRECATION")
            resources.updateConfiguration(cfg, resources.displayMetrics)
        }
        // Falls back to the default locale's language code, so readers get a code even when none
        // was saved.
        if (language.isEmpty()) {
            language = Locale.getDefault().language
        }
    }

    fun getPreferences(): SharedPreferences = sharedPreferences
}
