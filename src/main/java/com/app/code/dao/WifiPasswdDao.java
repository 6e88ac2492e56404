package com.app.code.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.app.code.bean.PasswordItem;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * The password library that ships in assets/data.db.
 */
public class WifiPasswdDao extends AbstractDao<PasswordItem, Long> {
    public static final String TABLENAME = "WIFI_PASSWD";

    public static class Properties {
        public static final Property Id = new Property(0, Long.class, "id", true, "_id");
        public static final Property Password = new Property(1, String.class, "password", false, "PASSWORD");
    }

    public WifiPasswdDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, PasswordItem entity) {
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindString(2, entity.password);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, PasswordItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public PasswordItem readEntity(Cursor cursor, int offset) {
        PasswordItem entity = new PasswordItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PasswordItem entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.password = cursor.getString(offset + 1);
    }

    @Override
    protected Long updateKeyAfterInsert(PasswordItem entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(PasswordItem entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(PasswordItem entity) {
        return entity.id != null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
}
