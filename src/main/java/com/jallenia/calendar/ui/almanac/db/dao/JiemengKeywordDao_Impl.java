/*
 * Implements JiemengKeywordDao's keyword lookups on the jiemeng_keywords table as suspend queries
 * run through CoroutinesRoom. Each public method builds a RoomSQLiteQuery with its SQL and binds
 * parameters by position. It then hands the query to queryList, or, for findById, runs it in its
 * own Callable. Both paths end in readList, which maps cursor rows to JiemengKeyword objects and
 * releases the statement. Queries run with a cancellation signal and without a transaction, and
 * this class only reads the table.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallenia.base.data.model.JiemengKeyword;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** In the shape room-compiler 2.6 generates for JiemengKeywordDao; JiemengDataBase_Impl creates it. */
public final class JiemengKeywordDao_Impl implements JiemengKeywordDao {
    /**
     * The database every query runs on, supplied by the owning database class.
     */
    private final RoomDatabase __db;

    public JiemengKeywordDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    /**
     * No type converters are needed, because each column read maps to an int, an Integer or a
     * String.
     */
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getListByKeyword(String keyword, int limit, Continuation<? super List<JiemengKeyword>> continuation) {
        // The keyword is wrapped in % on both sides inside the SQL, so it matches anywhere in the
        // stored keyword; for example, 蛇 matches both 梦见蛇 and 蛇咬人. Any % or _ inside the keyword
        // also acts as a wildcard. The limit caps the row count, and a negative limit makes SQLite
        // return every match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || ? || '%' limit ?", 2);
        // A null keyword binds NULL, and in SQLite concatenating NULL gives NULL and LIKE NULL
        // matches no row, so the result is empty.
        bindString(_statement, 1, keyword);
        _statement.bindLong(2, limit);
        return queryList(_statement, continuation);
    }

    @Override
    public Object getListByKeyword(String keyword, Continuation<? super List<JiemengKeyword>> continuation) {
        // Uses the same substring match as the limited overload but returns every matching row.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || ? || '%'", 1);
        bindString(_statement, 1, keyword);
        return queryList(_statement, continuation);
    }

    @Override
    public Object getListByClassId(int classId, int limit, Continuation<? super List<JiemengKeyword>> continuation) {
        // Rows whose keyword is the empty string are skipped; rows with a NULL keyword also drop
        // out, because != compared with NULL is never true.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE class_id = ? and keyword != '' limit ?", 2);
        _statement.bindLong(1, classId);
        _statement.bindLong(2, limit);
        return queryList(_statement, continuation);
    }

    @Override
    public Object getListByClassId(int classId, Continuation<? super List<JiemengKeyword>> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE class_id = ? and keyword != ''", 1);
        _statement.bindLong(1, classId);
        return queryList(_statement, continuation);
    }

    @Override
    public Object getListByGroupId(int groupId, int limit, Continuation<? super List<JiemengKeyword>> continuation) {
        // There is no keyword filter here, so rows with empty or NULL keywords come back too. None
        // of these queries has an ORDER BY, so rows arrive in whatever order SQLite yields them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE group_id = ? LIMIT ?", 2);
        _statement.bindLong(1, groupId);
        _statement.bindLong(2, limit);
        return queryList(_statement, continuation);
    }

    @Override
    public Object findById(int id, Continuation<? super JiemengKeyword> continuation) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_keywords WHERE id = ?", 1);
        _statement.bindLong(1, id);
        // id is matched exactly; the Callable reads the list and returns its first element, or
        // null when no row has that id.
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<JiemengKeyword>() {
            @Override
            public JiemengKeyword call() throws Exception {
                final List<JiemengKeyword> _list = readList(_statement);
                return _list.isEmpty() ? null : _list.get(0);
            }
        }, continuation);
    }

    /**
     * Keeps a null value as SQL NULL rather than passing null to bindString.
     */
    private static void bindString(RoomSQLiteQuery statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    /**
     * Runs the statement through CoroutinesRoom.execute. false means no transaction, and the
     * cancellation signal lets a cancelled coroutine stop the query.
     */
    private Object queryList(final RoomSQLiteQuery _statement, Continuation<? super List<JiemengKeyword>> continuation) {
        return CoroutinesRoom.execute(__db, false, DBUtil.createCancellationSignal(), new Callable<List<JiemengKeyword>>() {
            @Override
            @NonNull
            public List<JiemengKeyword> call() throws Exception {
                return readList(_statement);
            }
        }, continuation);
    }

    /**
     * Column indices are looked up once by name and throw if a column is absent. The list is sized
     * to the cursor's row count. group_id, class_id and keyword may be NULL and become null
     * fields, while id is read as a plain int.
     */
    private List<JiemengKeyword> readList(RoomSQLiteQuery _statement) {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
            final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "class_id");
            final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "keyword");
            final List<JiemengKeyword> _result = new ArrayList<JiemengKeyword>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _tmpGroupId = _cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getInt(_cursorIndexOfGroupId);
                final Integer _tmpClassId = _cursor.isNull(_cursorIndexOfClassId) ? null : _cursor.getInt(_cursorIndexOfClassId);
                final String _tmpKeyword = _cursor.isNull(_cursorIndexOfKeyword) ? null : _cursor.getString(_cursorIndexOfKeyword);
                _result.add(new JiemengKeyword(_cursor.getInt(_cursorIndexOfId), _tmpGroupId, _tmpClassId, _tmpKeyword));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
