/*
 * Current warnings from getCurrentWeatherWarning, each with a code, title and description.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class WeatherWarningBean(
    var list: MutableList<ItemWeatherWarning> = mutableListOf()
) {
    @Keep
    data class ItemWeatherWarning(
        var code: String = "",
        var title: String = "",
        var description: String = ""
    )
}
