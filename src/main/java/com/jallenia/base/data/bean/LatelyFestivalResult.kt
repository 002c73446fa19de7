/*
 * Upcoming festivals from latelyFestival; name, longTime and date are nullable with non-null
 * defaults, while countDownDay is a plain Int.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class LatelyFestivalResult(
    var list: MutableList<LatelyFestivalItem>? = mutableListOf()
) {
    @Keep
    data class LatelyFestivalItem(
        var name: String? = "",
        var longTime: Long? = 0L,
        var countDownDay: Int = 0,
        var date: String? = ""
    )
}
