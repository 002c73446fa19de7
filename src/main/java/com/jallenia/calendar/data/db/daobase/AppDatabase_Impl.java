/*
 * Room database implementation backed by one table, smart_lot, at schema version 2.
 * createOpenHelper builds a RoomOpenHelper delegate that creates, drops, validates and opens that
 * table, and passes it to the open-helper factory from the configuration. The invalidation tracker
 * watches smart_lot so that observed queries refresh after writes. The single DAO is created
 * lazily once per database object. clearAllTables empties the table, then checkpoints and compacts
 * the file.
 */
package com.jallenia.calendar.data.db.daobase;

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

import com.jallenia.calendar.data.db.dao.SmartLotDao;
import com.jallenia.calendar.data.db.dao.SmartLotDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** In the shape room-compiler 2.6 generates for AppDatabase; Room.databaseBuilder finds it by name. */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that the unlocked first read in smartLotDao sees a fully constructed DAO once
   * another thread has assigned it.
   */
  private volatile SmartLotDao _smartLotDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The 2 is the schema version checked against the file. Of the two trailing strings, the first
    // is the identity hash that createAllTables stores in room_master_table, and the second is
    // accepted as an alternative match when an existing file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, and id is the autoincrement primary key. This column list must
        // stay identical to the one onValidateSchema expects, or opening an existing file reports
        // a schema mismatch. IF NOT EXISTS leaves an existing table untouched.
        db.execSQL("CREATE TABLE IF NOT EXISTS `smart_lot` (`smart_lot_id` INTEGER NOT NULL, `smart_lot_index` TEXT NOT NULL, `smart_lot_qian` TEXT NOT NULL, `smart_lot_add_time` INTEGER NOT NULL, `smart_lot_ad_status` INTEGER NOT NULL, `extra` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed row id keeps a single identity row, which later opens
        // compare with the hash passed to RoomOpenHelper.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8b3c1f0e2d4a49e6a7b5c6d7e8f90a1b')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on destructive migration. The table is dropped before any callback is told.
        db.execSQL("DROP TABLE IF EXISTS `smart_lot`");
        // Reads mCallbacks into a local once, so the null check and the loop use the same list.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Forwards first-time creation of the database file to each registered callback.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker is initialised and before callbacks run, so both can
        // already query through this database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes full-text-search sync triggers before a migration runs; onPostMigrate below adds
        // nothing back.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Expected schema. Each column gives its type, a not-null flag, its position in the
        // primary key (1 for id, 0 elsewhere) and no default value.
        final HashMap<String, TableInfo.Column> _columnsSmartLot = new HashMap<String, TableInfo.Column>(7);
        _columnsSmartLot.put("smart_lot_id", new TableInfo.Column("smart_lot_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLot.put("smart_lot_index", new TableInfo.Column("smart_lot_index", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLot.put("smart_lot_qian", new TableInfo.Column("smart_lot_qian", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLot.put("smart_lot_add_time", new TableInfo.Column("smart_lot_add_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLot.put("smart_lot_ad_status", new TableInfo.Column("smart_lot_ad_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLot.put("extra", new TableInfo.Column("extra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSmartLot.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSmartLot = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSmartLot = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSmartLot = new TableInfo("smart_lot", _columnsSmartLot, _foreignKeysSmartLot, _indicesSmartLot);
        // Reads the live table from the database. equals compares columns, foreign keys and
        // indices, so any drift, such as a missing column or a changed type, fails the check.
        final TableInfo _existingSmartLot = TableInfo.read(db, "smart_lot");
        if (!_infoSmartLot.equals(_existingSmartLot)) {
          // A false result makes the open fail, with the expected and found descriptions side by
          // side in the message.
          return new RoomOpenHelper.ValidationResult(false, "smart_lot(com.jallenia.calendar.data.db.table.SmartLotEntity).\n"
              + " Expected:\n" + _infoSmartLot + "\n"
              + " Found:\n" + _existingSmartLot);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "8b3c1f0e2d4a49e6a7b5c6d7e8f90a1b", "1c2d3e4f5a6b7c8d9e0f1a2b3c4d5e6f");
    // The file name comes from the configuration; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views exist, so both maps stay empty and smart_lot is the only tracked
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "smart_lot");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs inside a transaction so that it commits as a whole.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `smart_lot`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The WAL checkpoint and VACUUM run after endTransaction because VACUUM cannot run inside a
      // transaction. If an outer transaction is still open, inTransaction stays true and VACUUM is
      // skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, so that Room can check each one was supplied when
    // the database is built.
    _typeConvertersMap.put(SmartLotDao.class, SmartLotDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs or auto-migrations are declared, so this method and
    // getAutoMigrations return fresh empty collections.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SmartLotDao smartLotDao() {
    // Double-checked locking. The fast path skips the lock once the DAO exists, and the second
    // null check inside synchronized stops two racing threads from each building one.
    if (_smartLotDao != null) {
      return _smartLotDao;
    } else {
      synchronized (this) {
        if (_smartLotDao == null) {
          _smartLotDao = new SmartLotDao_Impl(this);
        }
        return _smartLotDao;
      }
    }
  }
}
