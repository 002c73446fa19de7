/*
 * Backs SignDataBase with Room's open helper for the eleven-column huangdaxian table. The table
 * schema is written out twice, once as CREATE TABLE SQL and once as the expected TableInfo.
 * onValidateSchema compares the table found in the file against that expected shape, which ties
 * the asset's table to the Sign entity. onOpen gives the connection to the invalidation tracker
 * before callbacks run, signDao builds one DAO per database object, and clearAllTables deletes all
 * rows, then checkpoints and vacuums.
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

import com.jallenia.calendar.ui.almanac.db.dao.SignDao;
import com.jallenia.calendar.ui.almanac.db.dao.SignDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** In the shape room-compiler 2.6 generates for SignDataBase; Room.databaseBuilder finds it by name. */
public final class SignDataBase_Impl extends SignDataBase {
  /**
   * volatile for the double-checked creation in signDao.
   */
  private volatile SignDao _signDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 1, matching the @Database version. The identity and legacy hashes after the
    // delegate are compared with the value stored in room_master_table when a file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Only id is NOT NULL and is the primary key. The other ten columns accept NULL, so a Sign
        // read from this table may carry null fields.
        db.execSQL("CREATE TABLE IF NOT EXISTS `huangdaxian` (`id` INTEGER NOT NULL, `num` INTEGER, `biaoti` TEXT, `jixiong` TEXT, `qianshi` TEXT, `qianshi_zhu` TEXT, `jieqianshi` TEXT, `xianji` TEXT, `shiyi` TEXT, `jieshuo_biaoti` TEXT, `jieshuo` TEXT, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This identity hash must equal the first hash passed to RoomOpenHelper, or an existing
        // file fails to open.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b96dce19e03f8c845a24ade26e6f3782')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every stick row is lost when the table is dropped; registered callbacks learn of it
        // through onDestructiveMigration.
        db.execSQL("DROP TABLE IF EXISTS `huangdaxian`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      // Forwards the creation event to each registered callback; no table-specific work happens
      // here.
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
        // Set before the tracker and the callbacks, so both use this open connection.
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
        // FTS sync triggers are dropped before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Sized for the eleven columns. id is the only NOT NULL column and has primary-key
        // position 1; every other column is nullable with position 0.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(11);
        _columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("num", new TableInfo.Column("num", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("biaoti", new TableInfo.Column("biaoti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("jixiong", new TableInfo.Column("jixiong", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("qianshi", new TableInfo.Column("qianshi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("qianshi_zhu", new TableInfo.Column("qianshi_zhu", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("jieqianshi", new TableInfo.Column("jieqianshi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("xianji", new TableInfo.Column("xianji", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("shiyi", new TableInfo.Column("shiyi", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("jieshuo_biaoti", new TableInfo.Column("jieshuo_biaoti", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columns.put("jieshuo", new TableInfo.Column("jieshuo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo("huangdaxian", _columns, _foreignKeys, _indices);
        // TableInfo.read inspects the table as it exists in the file. If it differs in a type,
        // nullability or key, equals fails and Room refuses to open, with a message listing both
        // what it expected and what it found.
        final TableInfo _existing = TableInfo.read(db, "huangdaxian");
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, "huangdaxian(com.jallenia.base.data.model.Sign).\n"
              + " Expected:\n" + _info + "\n"
              + " Found:\n" + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b96dce19e03f8c845a24ade26e6f3782", "7bebaa19dfecdd2b023785e422d61330");
    // Uses config.name from the builder, database_huangdaxian.db, as the file name.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Invalidation covers only the huangdaxian table.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "huangdaxian");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Deletes every stick row in one committed transaction.
      _db.execSQL("DELETE FROM `huangdaxian`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves pages into the main file, and
      // VACUUM then rebuilds it smaller, unless the connection is still inside an outer
      // transaction.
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
    // Registers SignDao's converter list; SignDataBase declares no @TypeConverters of its own.
    _typeConvertersMap.put(SignDao.class, SignDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, because version 1 has no auto-migrations or specs.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public SignDao signDao() {
    // Unlocked fast path; the synchronized block rechecks, so concurrent first calls still share
    // one SignDao.
    if (_signDao != null) {
      return _signDao;
    } else {
      synchronized (this) {
        if (_signDao == null) {
          _signDao = new SignDao_Impl(this);
        }
        return _signDao;
      }
    }
  }
}
