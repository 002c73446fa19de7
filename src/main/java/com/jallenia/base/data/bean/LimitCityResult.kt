/*
 * City names from getLimitCity, each wrapped in its own item.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class LimitCityResult(
    var list: MutableList<LimitCityItem> = mutableListOf()
) {
    @Keep
    data class LimitCityItem(
        var name: String = ""
    )
}
