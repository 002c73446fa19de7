/*
 * Daily weather entries. Each ItemWeatherDailyBeanV2 carries sky codes, temperatures, air, wind,
 * pressure, visibility, sun times and a list of future entries, plus the isLoaded and select
 * flags.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class WeatherDailyBeanV2(
    var weatherDailyList: MutableList<ItemWeatherDailyBeanV2> = mutableListOf()
) {
    /**
     * A plain class, not a data class, so it has no copy and equality is by reference; its flags
     * are changed in place.
     */
    @Keep
    class ItemWeatherDailyBeanV2(
        var date: String = "",
        var morningSkyconNum: Int = 0,
        var afternoonSkyconNum: Int = 0,
        var maxTemperature: Int = 0,
        var minTemperature: Int = 0,
        var airQuality: Int = 0,
        var airQualityNum: Int = 0,
        var humidity: String = "",
        var ultraviolet: String = "",
        var maxWind: Int = 0,
        var minWind: Int = 0,
        var windDescNum: Int = 0,
        var pressure: Int = 0,
        var visibility: Double = 0.0,
        var sunRise: String = "",
        var sunSet: String = "",
        var maxTop: Int = 0,
        var minTop: Int = 0,
        var isLoaded: Boolean = false,
        var select: Boolean = false,
        var futureWeatherList: ArrayList<ItemFutureWeatherV2> = arrayListOf()
    ) {
        /**
         * A second accessor next to getSelect, for callers that look up isSelect.
         */
        fun isSelect(): Boolean = select
    }

    @Keep
    data class ItemFutureWeatherV2(
        var time: String = "",
        var temperature: Int = 0,
        var skyconNum: Int = 0,
        var airQuality: Int = 0,
        var windSpeed: Int = 0,
        var windDescNum: Int = 0
    )
}
