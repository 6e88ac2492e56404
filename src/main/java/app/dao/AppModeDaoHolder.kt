package app.dao

import android.database.sqlite.SQLiteDatabase
import app.wifi.core.model.WifiItem
import com.app.code.base.AppContext
import com.app.code.dao.AppModeDao
import com.app.code.dao.DaoSession
import org.greenrobot.greendao.database.StandardDatabase

/**
 * Opens the database that AppContext copied from assets, with the history table added when it is
 * missing, and holds its DAOs.
 */
object AppModeDaoHolder {

    private val daoSession: DaoSession by lazy {
        val db = StandardDatabase(SQLiteDatabase.openOrCreateDatabase(AppContext.instance.databaseFile, null))
        AppModeDao.createTable(db, true)
        DaoSession(db)
    }

    val appModeDao: AppModeDao
        get() = daoSession.appModeDao

    @JvmStatic
    fun getInstance(): AppModeDaoHolder = this

    @JvmStatic
    fun getSession(): DaoSession = daoSession

    /** Saves a connected network; a network saved before is replaced by its new details. */
    fun insert(item: WifiItem) {
        appModeDao.insertOrReplace(item)
    }
}
