/*
 * Maps OldAlmanacEntity objects to and from the old_almanac table through Room. Writes go through
 * two prepared-statement adapters built once in the constructor. The insertion adapter binds the
 * four columns, and the update adapter binds the same four plus the times_in_millis key of its
 * WHERE clause. One shared Converters instance turns both list columns into single strings on the
 * way in and back into lists on the way out. Each write runs in its own transaction, and each read
 * acquires a pooled statement, walks the cursor into a new list, then closes the cursor and
 * releases the statement in a finally block.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.calendar.ui.almanac.db.converter.Converters;
import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OldAlmanacDao_Impl implements OldAlmanacDao {
  // Database that every adapter and query runs against; its begin, success and end calls bracket
  // each write.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by both insert and insertAll.
  private final EntityInsertionAdapter<OldAlmanacEntity> __insertionAdapterOfOldAlmanacEntity;

  // A single converter shared by the write adapters and every row reader, so a list is written and
  // read back through the same string form.
  private final Converters __converters = new Converters();

  // Used by update, whose handle call runs the UPDATE for one entity.
  private final EntityDeletionOrUpdateAdapter<OldAlmanacEntity> __updateAdapterOfOldAlmanacEntity;

  public OldAlmanacDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means that when a new row collides with an existing one on a uniqueness
    // constraint, SQLite deletes the old row and stores the new one instead of failing.
    this.__insertionAdapterOfOldAlmanacEntity = new EntityInsertionAdapter<OldAlmanacEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `old_almanac` (`times_in_millis`,`week`,`day_yi_list`,`day_ji_list`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OldAlmanacEntity entity) {
        // Placeholders are 1-based and follow the column order in the INSERT: 1 times_in_millis, 2
        // week, 3 day_yi_list, 4 day_ji_list.
        statement.bindLong(1, entity.getTimesInMillis());
        statement.bindLong(2, entity.getWeek());
        final String _tmp = __converters.fromStringList(entity.getDayYiList());
        // A list that the converter turns into null is stored as SQL NULL rather than as a string.
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromStringList(entity.getDayJiList());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement with an exception instead
    // of replacing rows, and the update method's transaction then rolls it back.
    this.__updateAdapterOfOldAlmanacEntity = new EntityDeletionOrUpdateAdapter<OldAlmanacEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `old_almanac` SET `times_in_millis` = ?,`week` = ?,`day_yi_list` = ?,`day_ji_list` = ? WHERE `times_in_millis` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final OldAlmanacEntity entity) {
        statement.bindLong(1, entity.getTimesInMillis());
        statement.bindLong(2, entity.getWeek());
        final String _tmp = __converters.fromStringList(entity.getDayYiList());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.fromStringList(entity.getDayJiList());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        // Placeholder 5 is the WHERE key and receives the same times_in_millis as placeholder 1.
        // An entity therefore changes only the row that already carries its timestamp, and an
        // entity whose timestamp matches no row changes nothing.
        statement.bindLong(5, entity.getTimesInMillis());
      }
    };
  }

  // setTransactionSuccessful is reached only if the insert did not throw, so endTransaction in the
  // finally commits on success and rolls back on failure.
  @Override
  public void insert(final OldAlmanacEntity entity) {
    // Checked before opening the transaction so this blocking call is rejected while the thread is
    // inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOldAlmanacEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the whole list inside one transaction: either every row is written, or none is if any
  // row throws. An empty list just commits an empty transaction.
  @Override
  public void insertAll(final List<OldAlmanacEntity> entityList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOldAlmanacEntity.insert(entityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The changed-row count from handle is dropped, so an entity with no matching times_in_millis
  // row passes silently.
  @Override
  public void update(final OldAlmanacEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfOldAlmanacEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every row in ascending times_in_millis order, or an empty list when the table has no
  // rows.
  @Override
  public List<OldAlmanacEntity> query() {
    final String _sql = "SELECT `old_almanac`.`times_in_millis` AS `times_in_millis`, `old_almanac`.`week` AS `week`, `old_almanac`.`day_yi_list` AS `day_yi_list`, `old_almanac`.`day_ji_list` AS `day_ji_list` FROM old_almanac ORDER BY times_in_millis ASC";
    // Takes a zero-argument statement from Room's pool; the finally block below must release it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Presized to the cursor's row count.
      final List<OldAlmanacEntity> _result = new ArrayList<OldAlmanacEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OldAlmanacEntity _item;
        final long _tmpTimesInMillis;
        // Columns are read by fixed position because the SELECT lists them in this order: 0
        // times_in_millis, 1 week, 2 day_yi_list, 3 day_ji_list. Reordering the SELECT means
        // changing these indexes too.
        _tmpTimesInMillis = _cursor.getLong(0);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(1);
        final List<String> _tmpDayYiList;
        final String _tmp;
        // A NULL column reaches the converter as null instead of going through getString.
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        _tmpDayYiList = __converters.toStringList(_tmp);
        final List<String> _tmpDayJiList;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpDayJiList = __converters.toStringList(_tmp_1);
        // Constructor arguments must stay in the order times_in_millis, week, day_yi_list,
        // day_ji_list.
        _item = new OldAlmanacEntity(_tmpTimesInMillis,_tmpWeek,_tmpDayYiList,_tmpDayJiList);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // LIMIT 1 caps the result at one element, and an empty table yields an empty list rather than
  // null.
  @Override
  public List<OldAlmanacEntity> queryFirst() {
    final String _sql = "SELECT `old_almanac`.`times_in_millis` AS `times_in_millis`, `old_almanac`.`week` AS `week`, `old_almanac`.`day_yi_list` AS `day_yi_list`, `old_almanac`.`day_ji_list` AS `day_ji_list` FROM old_almanac LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<OldAlmanacEntity> _result = new ArrayList<OldAlmanacEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OldAlmanacEntity _item;
        final long _tmpTimesInMillis;
        _tmpTimesInMillis = _cursor.getLong(0);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(1);
        final List<String> _tmpDayYiList;
        final String _tmp;
        if (_cursor.isNull(2)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(2);
        }
        _tmpDayYiList = __converters.toStringList(_tmp);
        final List<String> _tmpDayJiList;
        final String _tmp_1;
        if (_cursor.isNull(3)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(3);
        }
        _tmpDayJiList = __converters.toStringList(_tmp_1);
        _item = new OldAlmanacEntity(_tmpTimesInMillis,_tmpWeek,_tmpDayYiList,_tmpDayJiList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Keeps rows whose stored day_yi_list text contains dayYi and whose times_in_millis lies in the
  // inclusive range startTime to endTime, oldest first. For example, start 1000 and end 2000 keep
  // rows stamped 1000 and 2000.
  @Override
  public List<OldAlmanacEntity> queryByDayYiAndTime(final String dayYi, final long startTime,
      final long endTime) {
    // '%' || ? || '%' makes a substring test over the converted string, so % or _ inside dayYi act
    // as wildcards. A null dayYi makes the pattern NULL; LIKE then yields NULL and no row is
    // returned.
    final String _sql = "SELECT * FROM old_almanac WHERE day_yi_list LIKE '%' || ? || '%' AND times_in_millis >= ? AND times_in_millis <= ? ORDER BY times_in_millis ASC";
    // Three placeholders: 1 the search term, 2 startTime, 3 endTime.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dayYi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayYi);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // SELECT * fixes no column order, so each index is looked up by name, and
      // getColumnIndexOrThrow throws if a column is absent.
      final int _cursorIndexOfTimesInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "times_in_millis");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDayYiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_yi_list");
      final int _cursorIndexOfDayJiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ji_list");
      final List<OldAlmanacEntity> _result = new ArrayList<OldAlmanacEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OldAlmanacEntity _item;
        final long _tmpTimesInMillis;
        _tmpTimesInMillis = _cursor.getLong(_cursorIndexOfTimesInMillis);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        final List<String> _tmpDayYiList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDayYiList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDayYiList);
        }
        _tmpDayYiList = __converters.toStringList(_tmp);
        final List<String> _tmpDayJiList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDayJiList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDayJiList);
        }
        _tmpDayJiList = __converters.toStringList(_tmp_1);
        _item = new OldAlmanacEntity(_tmpTimesInMillis,_tmpWeek,_tmpDayYiList,_tmpDayJiList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same search as queryByDayYiAndTime, but it also keeps only rows whose week value is 6 or 0.
  @Override
  public List<OldAlmanacEntity> queryByDayYiAndTimeOnlyWeekend(final String dayYi,
      final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM old_almanac WHERE day_yi_list LIKE '%' || ? || '%' AND times_in_millis >= ? AND times_in_millis <= ? AND (week == 6 OR week == 0) ORDER BY times_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dayYi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayYi);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimesInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "times_in_millis");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDayYiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_yi_list");
      final int _cursorIndexOfDayJiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ji_list");
      final List<OldAlmanacEntity> _result = new ArrayList<OldAlmanacEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OldAlmanacEntity _item;
        final long _tmpTimesInMillis;
        _tmpTimesInMillis = _cursor.getLong(_cursorIndexOfTimesInMillis);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        final List<String> _tmpDayYiList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDayYiList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDayYiList);
        }
        _tmpDayYiList = __converters.toStringList(_tmp);
        final List<String> _tmpDayJiList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDayJiList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDayJiList);
        }
        _tmpDayJiList = __converters.toStringList(_tmp_1);
        _item = new OldAlmanacEntity(_tmpTimesInMillis,_tmpWeek,_tmpDayYiList,_tmpDayJiList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Same inclusive range and substring search as queryByDayYiAndTime, applied to day_ji_list
  // instead, in ascending times_in_millis order.
  @Override
  public List<OldAlmanacEntity> queryByDayJiAndTime(final String dayJi, final long startTime,
      final long endTime) {
    final String _sql = "SELECT * FROM old_almanac WHERE day_ji_list LIKE '%' || ? || '%' AND times_in_millis >= ? AND times_in_millis <= ? ORDER BY times_in_millis ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dayJi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayJi);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimesInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "times_in_millis");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDayYiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_yi_list");
      final int _cursorIndexOfDayJiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ji_list");
      final List<OldAlmanacEntity> _result = new ArrayList<OldAlmanacEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OldAlmanacEntity _item;
        final long _tmpTimesInMillis;
        _tmpTimesInMillis = _cursor.getLong(_cursorIndexOfTimesInMillis);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        final List<String> _tmpDayYiList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDayYiList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDayYiList);
        }
        _tmpDayYiList = __converters.toStringList(_tmp);
        final List<String> _tmpDayJiList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDayJiList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDayJiList);
        }
        _tmpDayJiList = __converters.toStringList(_tmp_1);
        _item = new OldAlmanacEntity(_tmpTimesInMillis,_tmpWeek,_tmpDayYiList,_tmpDayJiList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Searches day_ji_list within the inclusive range and keeps only rows with week 6 or 0. It
  // orders by times_in_millis DESC, so the latest matching row comes first.
  @Override
  public List<OldAlmanacEntity> queryByDayJiAndTimeOnlyWeekend(final String dayJi,
      final long startTime, final long endTime) {
    final String _sql = "SELECT * FROM old_almanac WHERE day_ji_list LIKE '%' || ? || '%' AND times_in_millis >= ? AND times_in_millis <= ? AND (week == 6 OR week == 0) ORDER BY times_in_millis DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (dayJi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dayJi);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 3;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTimesInMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "times_in_millis");
      final int _cursorIndexOfWeek = CursorUtil.getColumnIndexOrThrow(_cursor, "week");
      final int _cursorIndexOfDayYiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_yi_list");
      final int _cursorIndexOfDayJiList = CursorUtil.getColumnIndexOrThrow(_cursor, "day_ji_list");
      final List<OldAlmanacEntity> _result = new ArrayList<OldAlmanacEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final OldAlmanacEntity _item;
        final long _tmpTimesInMillis;
        _tmpTimesInMillis = _cursor.getLong(_cursorIndexOfTimesInMillis);
        final int _tmpWeek;
        _tmpWeek = _cursor.getInt(_cursorIndexOfWeek);
        final List<String> _tmpDayYiList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDayYiList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDayYiList);
        }
        _tmpDayYiList = __converters.toStringList(_tmp);
        final List<String> _tmpDayJiList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDayJiList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfDayJiList);
        }
        _tmpDayJiList = __converters.toStringList(_tmp_1);
        _item = new OldAlmanacEntity(_tmpTimesInMillis,_tmpWeek,_tmpDayYiList,_tmpDayJiList);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns no classes because Converters is created directly in a field here rather than supplied
  // by the database.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
