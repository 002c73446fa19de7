/*
 * Carries out SmartLotDao on a RoomDatabase. The constructor builds two statement adapters, one
 * for INSERT and one for UPDATE, each pairing SQL text with a bind method that writes an entity's
 * seven fields to numbered placeholders in column order. insert and update run their adapter
 * inside a transaction. The two reads run a pooled query, copy each cursor row into a new
 * SmartLotEntity and set its id last, because the constructor does not take it. The boolean field
 * is stored as 1 or 0, and null strings are stored as SQL NULL.
 */
package com.jallenia.calendar.data.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jallenia.calendar.data.db.table.SmartLotEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SmartLotDao_Impl implements SmartLotDao {
  /**
   * The database that every statement and transaction in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SmartLotEntity> __insertionAdapterOfSmartLotEntity;

  private final EntityDeletionOrUpdateAdapter<SmartLotEntity> __updateAdapterOfSmartLotEntity;

  public SmartLotDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSmartLotEntity = new EntityInsertionAdapter<SmartLotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity that has not been saved is
        // inserted without an id of its own. Any other id is inserted as given, and OR ABORT makes
        // a conflicting row fail the statement with an exception.
        return "INSERT OR ABORT INTO `smart_lot` (`smart_lot_id`,`smart_lot_index`,`smart_lot_qian`,`smart_lot_add_time`,`smart_lot_ad_status`,`extra`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final SmartLotEntity value) {
        // Placeholders 1 to 7 follow the column list in createQuery, so moving a column means
        // renumbering both places.
        statement.bindLong(1, value.getSmartLotId());
        if (value.getSmartLotIndex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSmartLotIndex());
        }
        if (value.getSmartLotQian() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSmartLotQian());
        }
        statement.bindLong(4, value.getSmartLotAddTime());
        final int _tmp;
        // true is written as 1 and false as 0, and the reads below turn any nonzero value back
        // into true.
        _tmp = value.getSmartLotADStatus() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getExtra() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExtra());
        }
        statement.bindLong(7, value.getId());
      }
    };
    this.__updateAdapterOfSmartLotEntity = new EntityDeletionOrUpdateAdapter<SmartLotEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // id is both set and matched. Placeholder 8 gets the same id as placeholder 7, so the key
        // stays as it was and only the other six columns change.
        return "UPDATE OR ABORT `smart_lot` SET `smart_lot_id` = ?,`smart_lot_index` = ?,`smart_lot_qian` = ?,`smart_lot_add_time` = ?,`smart_lot_ad_status` = ?,`extra` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @Nullable final SmartLotEntity value) {
        statement.bindLong(1, value.getSmartLotId());
        if (value.getSmartLotIndex() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSmartLotIndex());
        }
        if (value.getSmartLotQian() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getSmartLotQian());
        }
        statement.bindLong(4, value.getSmartLotAddTime());
        final int _tmp;
        _tmp = value.getSmartLotADStatus() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (value.getExtra() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getExtra());
        }
        statement.bindLong(7, value.getId());
        // This value fills the WHERE id; if no row has that id, nothing changes and no error is
        // raised.
        statement.bindLong(8, value.getId());
      }
    };
  }

  @Override
  public long insert(final SmartLotEntity smartLotEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the row id of the new row. setTransactionSuccessful is reached
      // only if the insert did not throw, so endTransaction in finally commits on success and
      // rolls back otherwise.
      final long _result = __insertionAdapterOfSmartLotEntity.insertAndReturnId(smartLotEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SmartLotEntity smartLotEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here, so a caller cannot tell
      // when an update matched nothing.
      __updateAdapterOfSmartLotEntity.handle(smartLotEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public SmartLotEntity queryItem(final long id) {
    final String _sql = "SELECT * FROM smart_lot WHERE id = ?";
    // Statements come from a shared pool, sized here for one argument. The finally block releases
    // it back, so it must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name because SELECT * fixes no order; a missing column throws
      // before any row is read.
      final int _cursorIndexOfSmartLotId = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_lot_id");
      final int _cursorIndexOfSmartLotIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_lot_index");
      final int _cursorIndexOfSmartLotQian = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_lot_qian");
      final int _cursorIndexOfSmartLotAddTime = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_lot_add_time");
      final int _cursorIndexOfSmartLotADStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "smart_lot_ad_status");
      final int _cursorIndexOfExtra = CursorUtil.getColumnIndexOrThrow(_cursor, "extra");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SmartLotEntity _result;
      // Only the first row is read. With no matching row the result is null.
      if(_cursor.moveToFirst()) {
        final int _tmpSmartLotId;
        _tmpSmartLotId = _cursor.getInt(_cursorIndexOfSmartLotId);
        final String _tmpSmartLotIndex;
        // Each text column is tested with isNull first, so SQL NULL comes back as a Java null
        // rather than going through getString.
        if (_cursor.isNull(_cursorIndexOfSmartLotIndex)) {
          _tmpSmartLotIndex = null;
        } else {
          _tmpSmartLotIndex = _cursor.getString(_cursorIndexOfSmartLotIndex);
        }
        final String _tmpSmartLotQian;
        if (_cursor.isNull(_cursorIndexOfSmartLotQian)) {
          _tmpSmartLotQian = null;
        } else {
          _tmpSmartLotQian = _cursor.getString(_cursorIndexOfSmartLotQian);
        }
        final long _tmpSmartLotAddTime;
        _tmpSmartLotAddTime = _cursor.getLong(_cursorIndexOfSmartLotAddTime);
        final boolean _tmpSmartLotADStatus;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSmartLotADStatus);
        // For example, a stored 1 gives true and a stored 0 gives false.
        _tmpSmartLotADStatus = _tmp != 0;
        final String _tmpExtra;
        if (_cursor.isNull(_cursorIndexOfExtra)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(_cursorIndexOfExtra);
        }
        _result = new SmartLotEntity(_tmpSmartLotId,_tmpSmartLotIndex,_tmpSmartLotQian,_tmpSmartLotAddTime,_tmpSmartLotADStatus,_tmpExtra);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is set after construction because the constructor takes only the other six
        // fields; later update calls match rows on this id.
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SmartLotEntity> query() {
    // Columns are listed and aliased in a fixed order, so the loop reads them by position 0 to 6;
    // changing this list means changing those positions.
    final String _sql = "SELECT `smart_lot`.`smart_lot_id` AS `smart_lot_id`, `smart_lot`.`smart_lot_index` AS `smart_lot_index`, `smart_lot`.`smart_lot_qian` AS `smart_lot_qian`, `smart_lot`.`smart_lot_add_time` AS `smart_lot_add_time`, `smart_lot`.`smart_lot_ad_status` AS `smart_lot_ad_status`, `smart_lot`.`extra` AS `extra`, `smart_lot`.`id` AS `id` FROM smart_lot";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list up front. An empty table gives an empty list, never null.
      final List<SmartLotEntity> _result = new ArrayList<SmartLotEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once.
      while(_cursor.moveToNext()) {
        final SmartLotEntity _item;
        final int _tmpSmartLotId;
        _tmpSmartLotId = _cursor.getInt(0);
        final String _tmpSmartLotIndex;
        if (_cursor.isNull(1)) {
          _tmpSmartLotIndex = null;
        } else {
          _tmpSmartLotIndex = _cursor.getString(1);
        }
        final String _tmpSmartLotQian;
        if (_cursor.isNull(2)) {
          _tmpSmartLotQian = null;
        } else {
          _tmpSmartLotQian = _cursor.getString(2);
        }
        final long _tmpSmartLotAddTime;
        _tmpSmartLotAddTime = _cursor.getLong(3);
        final boolean _tmpSmartLotADStatus;
        final int _tmp;
        _tmp = _cursor.getInt(4);
        _tmpSmartLotADStatus = _tmp != 0;
        final String _tmpExtra;
        if (_cursor.isNull(5)) {
          _tmpExtra = null;
        } else {
          _tmpExtra = _cursor.getString(5);
        }
        _item = new SmartLotEntity(_tmpSmartLotId,_tmpSmartLotIndex,_tmpSmartLotQian,_tmpSmartLotAddTime,_tmpSmartLotADStatus,_tmpExtra);
        final long _tmpId;
        _tmpId = _cursor.getLong(6);
        // The id is set after construction, as in queryItem.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field maps straight to an integer or text
    // column.
    return Collections.emptyList();
  }
}
