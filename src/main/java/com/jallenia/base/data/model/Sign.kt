package com.jallenia.base.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * 黄大仙灵签（表 huangdaxian）
 */
@Entity(tableName = "huangdaxian")
data class Sign(
    @PrimaryKey
    @ColumnInfo(name = "id")
    var id: Int,
    //签号
    @ColumnInfo(name = "num")
    var num: Int?,
    //标题
    @ColumnInfo(name = "biaoti")
    var biaoti: String?,
    //吉凶
    @ColumnInfo(name = "jixiong")
    var jixiong: String?,
    //签诗
    @ColumnInfo(name = "qianshi")
    var qianshi: String?,
    @ColumnInfo(name = "qianshi_zhu")
    var qianshiZhu: String?,
    //解签诗
    @ColumnInfo(name = "jieqianshi")
    var jieqianshi: String?,
    //仙机
    @ColumnInfo(name = "xianji")
    var xianji: String?,
    //事宜
    @ColumnInfo(name = "shiyi")
    var shiyi: String?,
    @ColumnInfo(name = "jieshuo_biaoti")
    var jieshuoBiaoti: String?,
    //解说
    @ColumnInfo(name = "jieshuo")
    var jieshuo: String?
) {
    /** An empty sign: the home list's sign row holds it until the day's sign is loaded. */
    @Ignore
    constructor() : this(0, null, null, null, null, null, null, null, null, null, null)
}
