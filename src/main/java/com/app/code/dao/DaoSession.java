package com.app.code.dao;

import com.app.code.bean.PasswordItem;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import app.wifi.core.model.WifiItem;

/**
 * The DAOs of the app's database.
 */
public class DaoSession extends AbstractDaoSession {
    private final AppModeDao appModeDao;
    private final WifiPasswdDao wifiPasswdDao;

    public DaoSession(Database db) {
        super(db);
        appModeDao = new AppModeDao(new DaoConfig(db, AppModeDao.class), this);
        wifiPasswdDao = new WifiPasswdDao(new DaoConfig(db, WifiPasswdDao.class), this);
        registerDao(WifiItem.class, appModeDao);
        registerDao(PasswordItem.class, wifiPasswdDao);
    }

    public AppModeDao getAppModeDao() {
        return appModeDao;
    }

    public WifiPasswdDao getWifiPasswdDao() {
        return wifiPasswdDao;
    }
}
