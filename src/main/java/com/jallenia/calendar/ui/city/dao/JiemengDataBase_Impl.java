/*
 * Implements the Jiemeng database for Room: it creates the three tables, checks on open that the
 * existing schema matches the entities, and hands out DAO implementations. Room calls
 * createOpenHelper and createInvalidationTracker while building the database. The open helper's
 * delegate then runs create, validate and open callbacks against the SQLite file. Each DAO is
 * created lazily, only once, and shares this database object.
 */
package com.jallenia.calendar.ui.city.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallenia.calendar.ui.almanac.db.dao.JiemengClassDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengClassDao_Impl;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengGroupDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengGroupDao_Impl;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengKeywordDao;
import com.jallenia.calendar.ui.almanac.db.dao.JiemengKeywordDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class JiemengDataBase_Impl extends JiemengDataBase {
  // Each DAO field starts null and is filled at most once by its accessor; volatile makes the
  // unlocked first check see a fully created object.
  private volatile JiemengGroupDao _jiemengGroupDao;

  private volatile JiemengClassDao _jiemengClassDao;

  private volatile JiemengKeywordDao _jiemengKeywordDao;

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes run in one transaction, so the rows go from all tables or, on failure,
      // from none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `jiemeng_group`");
      _db.execSQL("DELETE FROM `jiemeng_class`");
      _db.execSQL("DELETE FROM `jiemeng_keywords`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even after an exception; without setTransactionSuccessful it rolls the
      // deletes back.
      super.endTransaction();
      // The WAL is flushed into the main file first. VACUUM then runs only when no outer
      // transaction is open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the three tables whose changes the invalidation tracker watches; there are no shadow
    // tables or views to map.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "jiemeng_group","jiemeng_class","jiemeng_keywords");
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and must match the version in the
    // @Database annotation.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase _db) {
        // The column types and nullability here must match what onValidateSchema expects, or
        // opening the database reports a mismatch.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jiemeng_group` (`id` INTEGER NOT NULL, `name` TEXT, `icon` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jiemeng_class` (`id` INTEGER NOT NULL, `group_id` INTEGER, `name` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `jiemeng_keywords` (`id` INTEGER NOT NULL, `group_id` INTEGER, `class_id` INTEGER, `keyword` TEXT, PRIMARY KEY(`id`))");
        // Room keeps the schema's identity hash in this table and compares it with the hash passed
        // below when the database is opened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5f4bfe02d79b57262a4758ed41528d80')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `jiemeng_group`");
        _db.execSQL("DROP TABLE IF EXISTS `jiemeng_class`");
        _db.execSQL("DROP TABLE IF EXISTS `jiemeng_keywords`");
        // Lets registered callbacks react after a destructive migration has dropped every table.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker works through this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase _db) {
        // Expected columns: id is a non-null INTEGER at primary-key position 1, while name and
        // icon are nullable TEXT with no default value.
        final HashMap<String, TableInfo.Column> _columnsJiemengGroup = new HashMap<String, TableInfo.Column>(3);
        _columnsJiemengGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengGroup.put("icon", new TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJiemengGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJiemengGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJiemengGroup = new TableInfo("jiemeng_group", _columnsJiemengGroup, _foreignKeysJiemengGroup, _indicesJiemengGroup);
        final TableInfo _existingJiemengGroup = TableInfo.read(_db, "jiemeng_group");
        // TableInfo equality compares columns, foreign keys and indices; the first table that
        // differs stops validation, and its message gives both the expected and the found layout.
        if (!_infoJiemengGroup.equals(_existingJiemengGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "jiemeng_group(com.jallenia.base.data.model.JiemengGroup).\n"
                  + " Expected:\n" + _infoJiemengGroup + "\n"
                  + " Found:\n" + _existingJiemengGroup);
        }
        // The same check for jiemeng_class, where group_id is a nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsJiemengClass = new HashMap<String, TableInfo.Column>(3);
        _columnsJiemengClass.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengClass.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengClass.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJiemengClass = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJiemengClass = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJiemengClass = new TableInfo("jiemeng_class", _columnsJiemengClass, _foreignKeysJiemengClass, _indicesJiemengClass);
        final TableInfo _existingJiemengClass = TableInfo.read(_db, "jiemeng_class");
        if (!_infoJiemengClass.equals(_existingJiemengClass)) {
          return new RoomOpenHelper.ValidationResult(false, "jiemeng_class(com.jallenia.base.data.model.JiemengClass).\n"
                  + " Expected:\n" + _infoJiemengClass + "\n"
                  + " Found:\n" + _existingJiemengClass);
        }
        // The same check for jiemeng_keywords, which has four columns: id, group_id, class_id and
        // keyword.
        final HashMap<String, TableInfo.Column> _columnsJiemengKeywords = new HashMap<String, TableInfo.Column>(4);
        _columnsJiemengKeywords.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengKeywords.put("group_id", new TableInfo.Column("group_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengKeywords.put("class_id", new TableInfo.Column("class_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsJiemengKeywords.put("keyword", new TableInfo.Column("keyword", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJiemengKeywords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJiemengKeywords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJiemengKeywords = new TableInfo("jiemeng_keywords", _columnsJiemengKeywords, _foreignKeysJiemengKeywords, _indicesJiemengKeywords);
        final TableInfo _existingJiemengKeywords = TableInfo.read(_db, "jiemeng_keywords");
        if (!_infoJiemengKeywords.equals(_existingJiemengKeywords)) {
          return new RoomOpenHelper.ValidationResult(false, "jiemeng_keywords(com.jallenia.base.data.model.JiemengKeyword).\n"
                  + " Expected:\n" + _infoJiemengKeywords + "\n"
                  + " Found:\n" + _existingJiemengKeywords);
        }
        // Reached only when all three tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase _db) {
      }
    }, "5f4bfe02d79b57262a4758ed41528d80", "16f2769a112ca08d778387875f4dfcdb");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openHelper)
        .build();
    // The factory from the builder configuration creates the actual SQLite helper, with the Room
    // helper above as its callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // There are no auto-migrations, so the list is always empty.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecs;
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converters it needs, as each generated DAO reports them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JiemengGroupDao.class, JiemengGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JiemengClassDao.class, JiemengClassDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JiemengKeywordDao.class, JiemengKeywordDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public JiemengClassDao jiemengClassDao() {
    // Double-checked creation: the synchronized block runs only while the DAO is still null, and
    // the re-check inside it stops two threads from each creating one.
    if (_jiemengClassDao != null) {
      return _jiemengClassDao;
    } else {
      synchronized(this) {
        if(_jiemengClassDao == null) {
          _jiemengClassDao = new JiemengClassDao_Impl(this);
        }
        return _jiemengClassDao;
      }
    }
  }

  @Override
  public JiemengGroupDao jiemengGroupDao() {
    if (_jiemengGroupDao != null) {
      return _jiemengGroupDao;
    } else {
      synchronized(this) {
        if(_jiemengGroupDao == null) {
          _jiemengGroupDao = new JiemengGroupDao_Impl(this);
        }
        return _jiemengGroupDao;
      }
    }
  }

  @Override
  public JiemengKeywordDao jiemengKeywordDao() {
    if (_jiemengKeywordDao != null) {
      return _jiemengKeywordDao;
    } else {
      synchronized(this) {
        if(_jiemengKeywordDao == null) {
          _jiemengKeywordDao = new JiemengKeywordDao_Impl(this);
        }
        return _jiemengKeywordDao;
      }
    }
  }
}
