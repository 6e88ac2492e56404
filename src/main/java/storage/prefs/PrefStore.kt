package storage.prefs

import com.app.code.base.AppContext

/**
 * Int settings in AppContext's shared preferences; an unset key reads 0.
 */
object PrefStore {

    @JvmStatic
    fun getInt(key: String): Int = AppContext.instance.getPreferences().getInt(key, 0)

    @JvmStatic
    fun putInt(key: String, value: Int) {
        AppContext.instance.getPreferences().edit().putInt(key, value).apply()
    }
}
