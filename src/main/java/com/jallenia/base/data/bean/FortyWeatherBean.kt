/*
 * Per-date entries from getFortyWeather; the list itself and each item's four integers a to d may
 * be null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class FortyWeatherBean(
    var list: MutableList<ListBean>? = mutableListOf()
) {
    @Keep
    data class ListBean(
        var date: String = "",
        var a: Int? = null,
        var b: Int? = null,
        var c: Int? = null,
        var d: Int? = null
    )
}
