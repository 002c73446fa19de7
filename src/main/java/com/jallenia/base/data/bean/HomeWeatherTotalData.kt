/*
 * Bundles a selected city with its weather, trend, selected day and refresh time. equals compares
 * selectPlace and selectDayData by reference, because neither is a data class.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HomeWeatherTotalData(
    var selectPlace: MyAddressBean.ItemAddressBean = MyAddressBean.ItemAddressBean(),
    var weatherHomeBean: WeatherHomeBean = WeatherHomeBean(),
    var fortyDayTrendBean: FortyDayTrendBean = FortyDayTrendBean(),
    var selectDayData: WeatherDailyBeanV2.ItemWeatherDailyBeanV2 = WeatherDailyBeanV2.ItemWeatherDailyBeanV2(),
    var refreshTime: Long = 0L
)
