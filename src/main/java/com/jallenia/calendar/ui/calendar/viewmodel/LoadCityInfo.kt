/*
 * Looks up details for one city name through the api, run inside execute.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

suspend fun LoadCityInfo(cityName:String)= execute {
    val paramsMap = HashMap<String, String>().apply {
        put("cityName", cityName)

    }
    api.getLimitCityInfo(paramsMap)
}
