/*
 * Declares the Room operations on old_almanac. Replacing inserts save one or many day rows, and an
 * update changes one row. Plain reads return all rows in time order or a single row. Four filtered
 * reads find days whose 宜 or 忌 text contains a term within a time window, optionally limited to
 * weekend rows. Their start and end times are compared with times_in_millis, and both bounds are
 * inclusive.
 */
package com.jallenia.calendar.ui.almanac.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity;

import java.util.List;

/**
 * The auspicious-day table old_almanac: one row per day with its week day and 宜/忌 lists.
 */
@Dao
public interface OldAlmanacDao {

    /**
     * REPLACE overwrites any row with the same times_in_millis, so saving the same day twice keeps
     * only the latest values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(OldAlmanacEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<OldAlmanacEntity> entityList);

    @Update
    void update(OldAlmanacEntity entity);

    @Query("SELECT * FROM old_almanac ORDER BY times_in_millis ASC")
    List<OldAlmanacEntity> query();

    /**
     * Returns at most one row, with no ORDER BY; an empty list means the table has no rows.
     */
    @Query("SELECT * FROM old_almanac LIMIT 1")
    List<OldAlmanacEntity> queryFirst();

    /**
     * The term may match anywhere in the stored day_yi_list text, so a term that is part of a
     * longer entry also matches.
     */
    @Query("SELECT * FROM old_almanac WHERE day_yi_list LIKE '%' || :dayYi || '%' AND times_in_millis >= :startTime AND times_in_millis <= :endTime ORDER BY times_in_millis ASC")
    List<OldAlmanacEntity> queryByDayYiAndTime(String dayYi, long startTime, long endTime);

    /**
     * Same as queryByDayYiAndTime, but keeps only rows whose week is 6 or 0.
     */
    @Query("SELECT * FROM old_almanac WHERE day_yi_list LIKE '%' || :dayYi || '%' AND times_in_millis >= :startTime AND times_in_millis <= :endTime AND (week == 6 OR week == 0) ORDER BY times_in_millis ASC")
    List<OldAlmanacEntity> queryByDayYiAndTimeOnlyWeekend(String dayYi, long startTime, long endTime);

    @Query("SELECT * FROM old_almanac WHERE day_ji_list LIKE '%' || :dayJi || '%' AND times_in_millis >= :startTime AND times_in_millis <= :endTime ORDER BY times_in_millis ASC")
    List<OldAlmanacEntity> queryByDayJiAndTime(String dayJi, long startTime, long endTime);

    @Query("SELECT * FROM old_almanac WHERE day_ji_list LIKE '%' || :dayJi || '%' AND times_in_millis >= :startTime AND times_in_millis <= :endTime AND (week == 6 OR week == 0) ORDER BY times_in_millis DESC")
    List<OldAlmanacEntity> queryByDayJiAndTimeOnlyWeekend(String dayJi, long startTime, long endTime);
}
