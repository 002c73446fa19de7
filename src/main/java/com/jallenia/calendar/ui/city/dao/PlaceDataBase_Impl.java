/*
 * Room database implementation for a single table, area, whose rows map to the Place entity. On
 * first creation the open helper creates the table and the master row holding the identity hash.
 * On each open it checks the stored schema against the expected column list, records the database,
 * starts the invalidation tracker and runs the registered callbacks. placeDao hands out one DAO
 * per database instance, created on first use under a lock. clearAllTables deletes every row, then
 * checkpoints the write-ahead log and vacuums to reclaim space.
 */
package com.jallenia.calendar.ui.city.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PlaceDataBase_Impl extends PlaceDataBase {
    /**
     * Volatile so that the lock-free first read in placeDao sees a fully built DAO published by
     * another thread.
     */
    private volatile PlaceDao _placeDao;

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // Rejects calls from the main thread, since the delete, checkpoint and vacuum below all
        // block on disk work.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `area`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if the delete fails; the FULL checkpoint copies write-ahead log pages into
            // the main file, and the cursor it returns must be closed.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views are mapped; only area is watched, so observers of queries on
        // area are told when its rows change.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "area");
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration databaseConfiguration) {
        // Builds the helper from the configured factory and database name; the delegate's 1 is the
        // schema version, and the two hashes passed at the end are what RoomOpenHelper checks the
        // stored hash against.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Must stay in step with onValidateSchema: id is the non-null primary key, name is
                // non-null, and the other four columns are nullable text.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `area` (`id` INTEGER NOT NULL, `parent_id` TEXT, `name` TEXT NOT NULL, `lon` TEXT, `lat` TEXT, `level` TEXT, PRIMARY KEY(`id`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed row id 42 stores the identity hash; a different stored hash on a later
                // open marks the schema as changed.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a1e4c404e7889733191f93a78238720a')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for destructive migration, so every registered callback hears of it after
                // the table is gone.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `area`");
                List list = PlaceDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                List list = PlaceDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The database is stored and the tracker set up before callbacks run, so a
                // callback can already query through this instance.
                PlaceDataBase_Impl.this.mDatabase = supportSQLiteDatabase;
                PlaceDataBase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                List list = PlaceDataBase_Impl.this.mCallbacks;
                if (list != null) {
                    for (RoomDatabase.Callback callback : (List<RoomDatabase.Callback>) list) {
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes Room's full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // The arguments are name, type, not-null flag, primary-key position (1 for id, 0
                // for the rest), default value and origin; six entries, one for each column.
                HashMap hashMap = new HashMap(6);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("parent_id", new TableInfo.Column("parent_id", "TEXT", false, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, 1));
                hashMap.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, 1));
                hashMap.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
                // No foreign keys and no indices are expected.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo tableInfo = new TableInfo("area", hashMap, hashSet, hashSet2);
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "area");
                // Any difference, such as lat stored as REAL instead of TEXT, yields a failed
                // result whose message shows both table descriptions, and the open then fails with
                // it.
                if (tableInfo.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, "area(com.jallenia.base.data.model.Place).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
            }
        }, "a1e4c404e7889733191f93a78238720a", "6891f624bf7fc2c199a0a5a3a7e24b02")).build());
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations exist, so both this list and the set below are empty.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Lists the type converters PlaceDao_Impl declares, keyed by the DAO interface, so Room
        // can check that they were supplied.
        hashMap.put(PlaceDao.class, PlaceDao_Impl.getRequiredConverters());
        return hashMap;
    }

    @Override // com.jallenia.calendar.ui.city.dao.PlaceDataBase
    public PlaceDao placeDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // null test inside the lock stops two threads from each creating one.
        PlaceDao placeDao;
        if (this._placeDao != null) {
            return this._placeDao;
        }
        synchronized (this) {
            if (this._placeDao == null) {
                this._placeDao = new PlaceDao_Impl(this);
            }
            placeDao = this._placeDao;
        }
        return placeDao;
    }
}
