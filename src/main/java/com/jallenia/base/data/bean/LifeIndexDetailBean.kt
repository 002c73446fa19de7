/*
 * Detail from lifeIndexDetail: city, title, brief, detail and tips, an integer showYtWeather, two
 * sets of sky, description and temperature strings prefixed y and t, and indexList rows.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class LifeIndexDetailBean(
    var cityName: String = "",
    var title: String = "",
    var brief: String = "",
    var detail: String = "",
    var tips: String = "",
    var showYtWeather: Int = 0,
    var ySkycon: String = "",
    var ySkyconDesc: String = "",
    var yTemp: String = "",
    var tSkycon: String = "",
    var tSkyconDesc: String = "",
    var tTemp: String = "",
    var indexList: MutableList<IndexListItem> = mutableListOf()
) {
    /**
     * One key/value row of indexList.
     */
    @Keep
    data class IndexListItem(
        var key: String = "",
        var value: String = ""
    )
}
