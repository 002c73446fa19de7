/*
 * Runs a suspending read of Sign rows from the huangdaxian table by id. The query is built and
 * bound on the calling side, then handed with a Callable and the caller's Continuation to
 * CoroutinesRoom.execute. Because its second argument is true, the Callable runs in a transaction
 * context. Inside, it opens a transaction, maps each cursor row into an eleven-field Sign and
 * marks the transaction successful before returning the list.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallenia.base.data.model.Sign;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SignDao_Impl implements SignDao {
  // Database on which the query and its transaction run.
  private final RoomDatabase __db;

  public SignDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
  }

  // The id is bound before the coroutine starts, so the statement is complete when Room later runs
  // the Callable. The Object returned is whatever CoroutinesRoom.execute returns for the
  // continuation.
  @Override
  public Object querySignById(final int id, final Continuation<? super List<Sign>> continuation) {
    final String _sql = "SELECT * FROM huangdaxian WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // true requests a transaction context for the Callable, matching the @Transaction on the
    // interface method.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<Sign>>() {
      @Override
      @NonNull
      public List<Sign> call() throws Exception {
        // The read is wrapped in a transaction, and endTransaction in the outer finally ends it
        // even when the query or row mapping throws.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are looked up by name because SELECT * fixes no column order; a missing
            // column throws here before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
            final int _cursorIndexOfBiaoti = CursorUtil.getColumnIndexOrThrow(_cursor, "biaoti");
            final int _cursorIndexOfJixiong = CursorUtil.getColumnIndexOrThrow(_cursor, "jixiong");
            final int _cursorIndexOfQianshi = CursorUtil.getColumnIndexOrThrow(_cursor, "qianshi");
            final int _cursorIndexOfQianshiZhu = CursorUtil.getColumnIndexOrThrow(_cursor, "qianshi_zhu");
            final int _cursorIndexOfJieqianshi = CursorUtil.getColumnIndexOrThrow(_cursor, "jieqianshi");
            final int _cursorIndexOfXianji = CursorUtil.getColumnIndexOrThrow(_cursor, "xianji");
            final int _cursorIndexOfShiyi = CursorUtil.getColumnIndexOrThrow(_cursor, "shiyi");
            final int _cursorIndexOfJieshuoBiaoti = CursorUtil.getColumnIndexOrThrow(_cursor, "jieshuo_biaoti");
            final int _cursorIndexOfJieshuo = CursorUtil.getColumnIndexOrThrow(_cursor, "jieshuo");
            final List<Sign> _result = new ArrayList<Sign>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final Sign _item;
              final int _tmpId;
              // id is read without a null check into a primitive int, while num goes into an
              // Integer so that a NULL num stays null.
              _tmpId = _cursor.getInt(_cursorIndexOfId);
              final Integer _tmpNum;
              if (_cursor.isNull(_cursorIndexOfNum)) {
                _tmpNum = null;
              } else {
                _tmpNum = _cursor.getInt(_cursorIndexOfNum);
              }
              final String _tmpBiaoti;
              if (_cursor.isNull(_cursorIndexOfBiaoti)) {
                _tmpBiaoti = null;
              } else {
                _tmpBiaoti = _cursor.getString(_cursorIndexOfBiaoti);
              }
              final String _tmpJixiong;
              if (_cursor.isNull(_cursorIndexOfJixiong)) {
                _tmpJixiong = null;
              } else {
                _tmpJixiong = _cursor.getString(_cursorIndexOfJixiong);
              }
              final String _tmpQianshi;
              if (_cursor.isNull(_cursorIndexOfQianshi)) {
                _tmpQianshi = null;
              } else {
                _tmpQianshi = _cursor.getString(_cursorIndexOfQianshi);
              }
              final String _tmpQianshiZhu;
              if (_cursor.isNull(_cursorIndexOfQianshiZhu)) {
                _tmpQianshiZhu = null;
              } else {
                _tmpQianshiZhu = _cursor.getString(_cursorIndexOfQianshiZhu);
              }
              final String _tmpJieqianshi;
              if (_cursor.isNull(_cursorIndexOfJieqianshi)) {
                _tmpJieqianshi = null;
              } else {
                _tmpJieqianshi = _cursor.getString(_cursorIndexOfJieqianshi);
              }
              final String _tmpXianji;
              if (_cursor.isNull(_cursorIndexOfXianji)) {
                _tmpXianji = null;
              } else {
                _tmpXianji = _cursor.getString(_cursorIndexOfXianji);
              }
              final String _tmpShiyi;
              if (_cursor.isNull(_cursorIndexOfShiyi)) {
                _tmpShiyi = null;
              } else {
                _tmpShiyi = _cursor.getString(_cursorIndexOfShiyi);
              }
              final String _tmpJieshuoBiaoti;
              if (_cursor.isNull(_cursorIndexOfJieshuoBiaoti)) {
                _tmpJieshuoBiaoti = null;
              } else {
                _tmpJieshuoBiaoti = _cursor.getString(_cursorIndexOfJieshuoBiaoti);
              }
              final String _tmpJieshuo;
              if (_cursor.isNull(_cursorIndexOfJieshuo)) {
                _tmpJieshuo = null;
              } else {
                _tmpJieshuo = _cursor.getString(_cursorIndexOfJieshuo);
              }
              // Arguments must follow this order: id, num, biaoti, jixiong, qianshi, qianshi_zhu,
              // jieqianshi, xianji, shiyi, jieshuo_biaoti, jieshuo.
              _item = new Sign(_tmpId,_tmpNum,_tmpBiaoti,_tmpJixiong,_tmpQianshi,_tmpQianshiZhu,_tmpJieqianshi,_tmpXianji,_tmpShiyi,_tmpJieshuoBiaoti,_tmpJieshuo);
              _result.add(_item);
            }
            // Reached only after every row mapped; an exception earlier skips it, and
            // endTransaction then ends the transaction without success.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor is closed and the pooled statement released after this single run,
            // whether or not mapping succeeded.
            _cursor.close();
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // No outside converter classes are needed, since every column maps straight to int, Integer or
  // String.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
