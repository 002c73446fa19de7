/*
 * Room data-access interface for the smart_lot table: insert returns the new row id, update
 * matches rows by id, and two reads fetch one row or all of them.
 */
package com.jallenia.calendar.data.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jallenia.calendar.data.db.table.SmartLotEntity;

import java.util.List;

@Dao
public interface SmartLotDao {
    /**
     * 插入一条记录，返回新行的 id
     */
    @Insert
    long insert(SmartLotEntity smartLotEntity);

    /**
     * 按 id 更新记录
     */
    @Update
    void update(SmartLotEntity smartLotEntity);

    /**
     * 按 id 查询记录，不存在时返回 null
     */
    @Query("SELECT * FROM smart_lot WHERE id = :id")
    SmartLotEntity queryItem(long id);

    /**
     * There is no ORDER BY, so callers must not rely on the order of the returned rows.
     */
    @Query("SELECT * FROM smart_lot")
    List<SmartLotEntity> query();
}
