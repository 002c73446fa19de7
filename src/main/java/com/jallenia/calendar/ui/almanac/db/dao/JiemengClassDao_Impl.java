/*
 * Implements the jiemeng_class lookup on a Room database. The group id is bound into a pooled
 * query, which is then handed to CoroutinesRoom. CoroutinesRoom runs a Callable on a background
 * executor and resumes the continuation with its result. The Callable opens a cursor, finds column
 * positions by name and maps each row to a new JiemengClass. It closes the cursor and releases the
 * query in a finally block.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallenia.base.data.model.JiemengClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class JiemengClassDao_Impl implements JiemengClassDao {
    private final RoomDatabase __db;

    public JiemengClassDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object getListByGroupId(int groupId, Continuation<? super List<JiemengClass>> continuation) {
        // Acquires a pooled statement with one bind slot; it must be released after use, which the
        // finally block below does.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_class WHERE group_id = ?", 1);
        roomSQLiteQueryAcquire.bindLong(1, groupId);
        // The false flag runs the read outside a transaction; the cancellation signal lets a
        // cancelled coroutine abort the running query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<JiemengClass>>() {
            @Override
            @NonNull
            public List<JiemengClass> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(JiemengClassDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Positions are looked up by name because SELECT * leaves column order to the
                    // table schema; a missing column throws.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "group_id");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    ArrayList<JiemengClass> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        JiemengClass jiemengClass = new JiemengClass();
                        jiemengClass.setId(cursorQuery.getInt(columnIndexOrThrow));
                        // group_id may be NULL, so it is kept as a nullable Integer instead of
                        // being read as a plain int.
                        Integer numValueOf = cursorQuery.isNull(columnIndexOrThrow2) ? null : Integer.valueOf(cursorQuery.getInt(columnIndexOrThrow2));
                        jiemengClass.setGroupId(numValueOf);
                        String string = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        jiemengClass.setName(string);
                        arrayList.add(jiemengClass);
                    }
                    return arrayList;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the statement
                    // returns to Room's pool.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
