package com.app.code.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.wifi.core.model.WifiItem;

/**
 * The connection history: one row per network, keyed by its SSID.
 */
public class AppModeDao extends AbstractDao<WifiItem, String> {
    public static final String TABLENAME = "APP_MODE";

    public static class Properties {
        public static final Property Ssid = new Property(0, String.class, "ssid", true, "SSID");
        public static final Property Bssid = new Property(1, String.class, "bssid", false, "BSSID");
        public static final Property WifiPwd = new Property(2, String.class, "wifiPwd", false, "WIFI_PWD");
        public static final Property SecurityType = new Property(3, String.class, "securityType", false, "SECURITY_TYPE");
        public static final Property SignalLevel = new Property(4, int.class, "signalLevel", false, "SIGNAL_LEVEL");
        public static final Property Remark = new Property(5, String.class, "remark", false, "REMARK");
    }

    public AppModeDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"APP_MODE\" ("
                + "\"SSID\" TEXT PRIMARY KEY NOT NULL, \"BSSID\" TEXT, \"WIFI_PWD\" TEXT, "
                + "\"SECURITY_TYPE\" TEXT, \"SIGNAL_LEVEL\" INTEGER NOT NULL, \"REMARK\" TEXT)");
    }

    private static void bindText(DatabaseStatement stmt, int index, String value) {
        if (value != null) {
            stmt.bindString(index, value);
        }
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, WifiItem entity) {
        stmt.clearBindings();
        bindText(stmt, 1, entity.ssid);
        bindText(stmt, 2, entity.bssid);
        bindText(stmt, 3, entity.wifiPwd);
        bindText(stmt, 4, entity.securityType);
        stmt.bindLong(5, entity.signalLevel);
        bindText(stmt, 6, entity.remark);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WifiItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    private static String readText(Cursor cursor, int index) {
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return readText(cursor, offset);
    }

    @Override
    public WifiItem readEntity(Cursor cursor, int offset) {
        WifiItem entity = new WifiItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WifiItem entity, int offset) {
        entity.ssid = readText(cursor, offset);
        entity.bssid = readText(cursor, offset + 1);
        entity.wifiPwd = readText(cursor, offset + 2);
        entity.securityType = readText(cursor, offset + 3);
        entity.signalLevel = cursor.getInt(offset + 4);
        entity.remark = readText(cursor, offset + 5);
    }

    @Override
    protected String updateKeyAfterInsert(WifiItem entity, long rowId) {
        return entity.ssid;
    }

    @Override
    public String getKey(WifiItem entity) {
        return entity != null ? entity.ssid : null;
    }

    @Override
    public boolean hasKey(WifiItem entity) {
        return entity.ssid != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
