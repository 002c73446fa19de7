/*
 * Room access contract for the jiemeng_keywords table: substring search on keyword, lookup by
 * class or group, and fetch by id, with limited and unlimited forms of the keyword and class
 * queries.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.jallenia.base.data.model.JiemengKeyword;

import java.util.List;

import kotlin.coroutines.Continuation;

@Dao
public interface JiemengKeywordDao {
    /**
     * The keyword is wrapped in % on both sides, so it matches anywhere in the column; a % or _
     * inside the search text also acts as a wildcard.
     */
    @Query("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || :keyword || '%' limit :limit")
    Object getListByKeyword(String keyword, int limit, Continuation<? super List<JiemengKeyword>> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE keyword LIKE '%' || :keyword || '%'")
    Object getListByKeyword(String keyword, Continuation<? super List<JiemengKeyword>> continuation);

    /**
     * Rows with an empty keyword are skipped, and so are NULL keywords, because NULL != '' is not
     * true.
     */
    @Query("SELECT * FROM jiemeng_keywords WHERE class_id = :classId and keyword != '' limit :limit")
    Object getListByClassId(int classId, int limit, Continuation<? super List<JiemengKeyword>> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE class_id = :classId and keyword != ''")
    Object getListByClassId(int classId, Continuation<? super List<JiemengKeyword>> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE group_id = :groupId LIMIT :limit")
    Object getListByGroupId(int groupId, int limit, Continuation<? super List<JiemengKeyword>> continuation);

    @Query("SELECT * FROM jiemeng_keywords WHERE id = :id")
    Object findById(int id, Continuation<? super JiemengKeyword> continuation);
}
