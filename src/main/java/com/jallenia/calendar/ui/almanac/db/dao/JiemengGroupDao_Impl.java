/*
 * Implements the two jiemeng_group queries over a Room database. Each method prepares a pooled
 * RoomSQLiteQuery and passes a Callable to CoroutinesRoom. CoroutinesRoom runs the Callable on a
 * background executor outside any transaction and resumes the continuation with the mapped result.
 * Both callables copy id, name and icon from the cursor into new JiemengGroup objects. They close
 * the cursor and release the query in a finally block, so an error during mapping still frees
 * both.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.jallenia.base.data.model.JiemengGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class JiemengGroupDao_Impl implements JiemengGroupDao {
    private final RoomDatabase __db;

    public JiemengGroupDao_Impl(@NonNull RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object findById(int id, Continuation<? super JiemengGroup> continuation) {
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT * FROM jiemeng_group where id = ?", 1);
        // The int id widens to a long without loss and fills the single placeholder.
        roomSQLiteQueryAcquire.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<JiemengGroup>() {
            @Override
            @NonNull
            public JiemengGroup call() throws Exception {
                Cursor cursorQuery = DBUtil.query(JiemengGroupDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Positions come from column names because SELECT * does not fix the order in
                    // the query text.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "name");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "icon");
                    // Stays null when no row matches, so the caller receives null rather than an
                    // exception; if several rows matched, only the first would be read.
                    JiemengGroup jiemengGroup = null;
                    if (cursorQuery.moveToFirst()) {
                        JiemengGroup jiemengGroup2 = new JiemengGroup();
                        jiemengGroup2.setId(cursorQuery.getInt(columnIndexOrThrow));
                        // name and icon are nullable columns; a NULL is carried through as a Java
                        // null instead of being read as text.
                        String string = cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2);
                        jiemengGroup2.setName(string);
                        String string2 = cursorQuery.isNull(columnIndexOrThrow3) ? null : cursorQuery.getString(columnIndexOrThrow3);
                        jiemengGroup2.setIcon(string2);
                        jiemengGroup = jiemengGroup2;
                    }
                    return jiemengGroup;
                } finally {
                    // Runs even if a getter throws, returning the statement to Room's pool.
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<JiemengGroup>> continuation) {
        // The column list is spelled out with aliases, so id, name and icon sit at fixed positions
        // 0, 1 and 2 and no lookup by name is needed; the query takes no bind arguments.
        final RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT `jiemeng_group`.`id` AS `id`, `jiemeng_group`.`name` AS `name`, `jiemeng_group`.`icon` AS `icon` FROM jiemeng_group", 0);
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), new Callable<List<JiemengGroup>>() {
            @Override
            @NonNull
            public List<JiemengGroup> call() throws Exception {
                Cursor cursorQuery = DBUtil.query(JiemengGroupDao_Impl.this.__db, roomSQLiteQueryAcquire, false, null);
                try {
                    // Sized from the row count up front; an empty table yields an empty list, not
                    // null.
                    ArrayList<JiemengGroup> arrayList = new ArrayList<>(cursorQuery.getCount());
                    while (cursorQuery.moveToNext()) {
                        JiemengGroup jiemengGroup = new JiemengGroup();
                        jiemengGroup.setId(cursorQuery.getInt(0));
                        String string = cursorQuery.isNull(1) ? null : cursorQuery.getString(1);
                        jiemengGroup.setName(string);
                        String string2 = cursorQuery.isNull(2) ? null : cursorQuery.getString(2);
                        jiemengGroup.setIcon(string2);
                        arrayList.add(jiemengGroup);
                    }
                    return arrayList;
                } finally {
                    cursorQuery.close();
                    roomSQLiteQueryAcquire.release();
                }
            }
        }, continuation);
    }
}
