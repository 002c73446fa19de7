/*
 * Defines the Room entity for one smart_lot row: the sign label, its text, the time it was added
 * and a status flag, keyed by a database-generated id.
 */
package com.jallenia.calendar.data.db.table

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar

@Entity(tableName = "smart_lot")
data class SmartLotEntity(
    @ColumnInfo(name= "smart_lot_id")var smartLotId: Int,
    @ColumnInfo(name= "smart_lot_index")var smartLotIndex: String  = "",
    @ColumnInfo(name= "smart_lot_qian")var smartLotQian : String = "",
    @ColumnInfo(name= "smart_lot_add_time")var smartLotAddTime:Long = Calendar.getInstance().timeInMillis,
    @ColumnInfo(name = "smart_lot_ad_status")var smartLotADStatus:Boolean = false,
    @ColumnInfo(name = "extra")	var extra: String = ""
) {
    /**
     * It stays 0 when a row is inserted, so Room assigns the key that the repository later queries
     * and updates by.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    var id: Long = 0
}
