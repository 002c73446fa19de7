/*
 * The home page's weather as one Serializable graph: daily and hourly lists, the realtime block
 * with its life entries, Long sun and moon times, and the maxTop to minBottom integers.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WeatherHomeBean(
    var weatherDailyList: MutableList<ItemDailyBean> = mutableListOf(),
    var weatherHourList: MutableList<ItemHourBean> = mutableListOf(),
    var realtimeData: RealTimeBean = RealTimeBean(),
    var sunrise: Long = 0L,
    var sunset: Long = 0L,
    var moonrise: Long = 0L,
    var moonDown: Long = 0L,
    var dayLen: String = "",
    var phaseName: String = "",
    var maxTop: Int = 0,
    var minTop: Int = 0,
    var maxBottom: Int = 0,
    var minBottom: Int = 0
) : Serializable {
    /**
     * Serializable like its parent; otherwise writing a WeatherHomeBean would fail with
     * NotSerializableException.
     */
    @Keep
    data class ItemDailyBean(
        var date: String = "",
        var maxTemperature: Int = 0,
        var minTemperature: Int = 0,
        var morningSkyconNum: Int = 0,
        var afternoonSkyconNum: Int = 0,
        var airQuality: Int = 0,
        var air: Int = 0,
        var maxWind: Int = 0,
        var minWind: Int = 0,
        var windDescNum: Int = 0
    ) : Serializable

    /**
     * The temperature is an Int here, while RealTimeBean.temperature is a String.
     */
    @Keep
    data class ItemHourBean(
        var time: String = "",
        var temperature: Int = 0,
        var skycon: String = ""
    ) : Serializable

    /**
     * Defaults give an empty realtime block rather than null; lifeList holds LifeInfoBean, which
     * is also Serializable, so the whole graph can be written.
     */
    @Keep
    data class RealTimeBean(
        var temperature: String = "",
        var skycon: String = "",
        var skyconDescription: String = "",
        var humidity: String = "",
        var windDirection: String = "",
        var windSpeed: Int = 0,
        var aqi: Int = 0,
        var aqiEnum: Int = 0,
        var alertShortTitle: String = "",
        var lifeList: MutableList<LifeInfoBean> = mutableListOf()
    ) : Serializable
}
