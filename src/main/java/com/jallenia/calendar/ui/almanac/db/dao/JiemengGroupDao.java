/*
 * Room access contract for the jiemeng_group table: one suspending query lists every group, and
 * the other fetches a single group by its id.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jallenia.base.data.model.JiemengGroup;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface JiemengGroupDao {
    @Query("SELECT * FROM jiemeng_group")
    Object getAll(Continuation<? super List<JiemengGroup>> continuation);

    @Query("SELECT * FROM jiemeng_group where id = :id")
    Object findById(int id, Continuation<? super JiemengGroup> continuation);
}
