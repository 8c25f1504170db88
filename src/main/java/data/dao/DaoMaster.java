/*
 * Creates the database tables and hands out sessions on the app database. newSession(Context)
 * opens comic.db through DevOpenHelper, wraps the writable database in a DaoMaster and returns a
 * session. That session then hands out HistoryDao. Table creation runs in onCreate. On any schema
 * version change, DevOpenHelper drops the history table and recreates it, so stored history is
 * lost.
 */
package data.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the app database (schema version 1): creates the tables and opens sessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed both to the base master and to the open helper. Raising it makes onUpgrade run on
     * databases already on disk.
     */
    public static final int SCHEMA_VERSION = 1;

    public static final String DB_NAME = "comic.db";

    /**
     * Opens (creating if needed) the app database and returns a new session on it.
     */
    public static DaoSession newSession(Context context) {
        // Every call opens a new helper and builds a new master and session, so each session has
        // its own identity scope.
        return new DaoMaster(new DevOpenHelper(context, DB_NAME).getWritableDb()).newSession();
    }

    public static void createAllTables(Database db, boolean ifNotExists) {
        // HistoryDao is the only table created here.
        HistoryDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        HistoryDao.dropTable(db, ifExists);
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registers HistoryDao so its DaoConfig is placed in daoConfigMap; DaoSession reads that
        // entry.
        registerDaoClass(HistoryDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses the session-wide identity scope, so loading the same key twice returns the same
        // entity object until clear().
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false, so a plain CREATE TABLE runs; this happens only when the database file
            // is new.
            createAllTables(db, false);
        }
    }

    /**
     * Drops and recreates all tables on a schema upgrade.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Deletes all rows on upgrade before recreating the tables, whatever the old version
            // was.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
