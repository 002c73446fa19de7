/*
 * Holds one mutable PointInfo; getPointInfo() and pointInfo both return that same instance, so
 * changes are shared.
 */
package com.jallenia.base.config

/**
 * 当前用户的金币信息（内存中）：余额 money、积分 point、今日已得积分 todayPoint
 */
object PointInfoHelper {

    class PointInfo(
        var money: String = "0",
        var point: Int = 0,
        var todayPoint: Int = 0
    )

    private val info = PointInfo()

    @JvmStatic
    fun getPointInfo(): PointInfo = info

    /**
     * Renamed because the property's default Java getter, getPointInfo(), would clash with the
     * function above.
     */
    @get:JvmName("pointInfo")
    val pointInfo: PointInfo
        get() = info
}
