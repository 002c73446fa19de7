/*
 * Passes a caller-built parameter map unchanged to the api's home weather request.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import java.util.HashMap

internal suspend fun HomeWeatherCall(
    map: HashMap<String, Any>
)=api.getHomeWeatherInfo(map)
