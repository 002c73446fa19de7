package com.jallenia.calendar.ui.almanac.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The timestamp is the key, so saving the same millis value again targets the same row. Room needs
 * a registered TypeConverter for the List<String> columns.
 */
@Entity(tableName = "old_almanac")
data class OldAlmanacEntity(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "times_in_millis")
    val timesInMillis: Long,
    @ColumnInfo(name = "week")
    val week: Int,
    @ColumnInfo(name = "day_yi_list")
    var dayYiList: List<String>,
    @ColumnInfo(name = "day_ji_list")
    var dayJiList: List<String>
)
