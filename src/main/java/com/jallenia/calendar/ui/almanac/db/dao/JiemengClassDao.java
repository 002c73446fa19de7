/*
 * Room access contract for the jiemeng_class table: one suspending query returns every row whose
 * group_id matches the given group.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jallenia.base.data.model.JiemengClass;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface JiemengClassDao {
    @Query("SELECT * FROM jiemeng_class WHERE group_id = :groupId")
    Object getListByGroupId(int groupId, Continuation<? super List<JiemengClass>> continuation);
}
