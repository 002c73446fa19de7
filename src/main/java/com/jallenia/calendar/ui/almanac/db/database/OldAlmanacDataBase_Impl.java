/*
 * Backs OldAlmanacDataBase with Room's open helper. On first creation it makes the old_almanac
 * table and Room's identity row. During validation it checks that the live table matches the
 * expected four columns. On open it hands the SQLite connection to the invalidation tracker before
 * running callbacks. The DAO is created lazily, once per database object, and clearAllTables
 * empties old_almanac in a transaction, then checkpoints and vacuums the file.
 */
package com.jallenia.calendar.ui.almanac.db.database;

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

import com.jallenia.calendar.ui.almanac.db.dao.OldAlmanacDao;
import com.jallenia.calendar.ui.almanac.db.dao.OldAlmanacDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** In the shape room-compiler 2.6 generates for OldAlmanacDataBase; Room.databaseBuilder finds it by name. */
public final class OldAlmanacDataBase_Impl extends OldAlmanacDataBase {
  /**
   * volatile for the double-checked creation in oldAlmanacDao.
   */
  private volatile OldAlmanacDao _oldAlmanacDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) is schema version 1. The two hashes passed after the delegate let RoomOpenHelper
    // tell whether an existing file was made with this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // times_in_millis is the primary key, so there is one row per timestamp. All four columns
        // are NOT NULL, so every insert must supply a week and both lists.
        db.execSQL("CREATE TABLE IF NOT EXISTS `old_almanac` (`times_in_millis` INTEGER NOT NULL, `week` INTEGER NOT NULL, `day_yi_list` TEXT NOT NULL, `day_ji_list` TEXT NOT NULL, PRIMARY KEY(`times_in_millis`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash stored here must equal the first hash given to RoomOpenHelper below,
        // or an existing file fails to open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cf3a492e5e176959a9ff4e362d0f622a')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops the table, then tells each registered callback about the destructive migration.
        db.execSQL("DROP TABLE IF EXISTS `old_almanac`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set first, so the tracker and the callbacks that follow work on this
        // connection.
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
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected table. Each Column gives the name, the type, the NOT NULL flag and
        // the primary-key position: 1 for times_in_millis and 0 for the rest.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(4);
        _columns.put("times_in_millis", new TableInfo.Column("times_in_millis", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("week", new TableInfo.Column("week", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("day_yi_list", new TableInfo.Column("day_yi_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("day_ji_list", new TableInfo.Column("day_ji_list", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("old_almanac", _columns, _foreignKeys, _indices);
        // Reads the live schema and compares it. Any difference in a column, key or index yields a
        // failed result whose message shows both versions, and Room then refuses to open the
        // database.
        final TableInfo _existing = TableInfo.read(db, "old_almanac");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "old_almanac(com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cf3a492e5e176959a9ff4e362d0f622a", "7eb5312d9619f862bffecb349f728d22");
    // Passes the name set by the builder and this callback to the factory, so the file name given
    // in OldAlmanacDataBase is the one opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only old_almanac is observed, so invalidation covers changes to that one table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "old_almanac");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the DELETE, the checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete is committed in one transaction, and the finally block ends the transaction
      // even when the delete fails.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `old_almanac`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full checkpoint writes the WAL back into the main file, and VACUUM then rebuilds the
      // file smaller. VACUUM is skipped while an outer transaction is still open, because SQLite
      // cannot vacuum inside one.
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
    // Registers the converter list that the DAO reports, keyed by the DAO interface.
    _typeConvertersMap.put(OldAlmanacDao.class, OldAlmanacDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs and no auto-migrations, since the schema is at version 1.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public OldAlmanacDao oldAlmanacDao() {
    // Returns an existing DAO without locking; the locked recheck stops two first callers from
    // creating two DAOs.
    if (_oldAlmanacDao != null) {
      return _oldAlmanacDao;
    } else {
      synchronized (this) {
        if (_oldAlmanacDao == null) {
          _oldAlmanacDao = new OldAlmanacDao_Impl(this);
        }
        return _oldAlmanacDao;
      }
    }
  }
}
