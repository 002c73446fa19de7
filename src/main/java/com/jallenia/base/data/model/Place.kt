package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 城市库中的地区（表 area）；isSelect、distance 只在界面上使用，不入库
 */
@Parcelize
@Entity(tableName = "area")
data class Place(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int = 0,
    @ColumnInfo(name = "parent_id")
    var parentId: String? = null,
    @ColumnInfo(name = "name")
    var name: String = "",
    @ColumnInfo(name = "lon")
    var lon: String? = null,
    @ColumnInfo(name = "lat")
    var lat: String? = null,
    //级别：1 省，2 市，3 区县
    @ColumnInfo(name = "level")
    var level: String? = null
) : Parcelable {
    //是否已选
    @Ignore
    var isSelect: Boolean = false

    //与定位点的距离（经纬度差的平方和）
    @Ignore
    var distance: Double = 0.0

    //上级地区名称（界面上拼出，不入库）
    @Ignore
    var parentName: String? = null
}
