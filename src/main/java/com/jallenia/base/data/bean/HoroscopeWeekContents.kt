/*
 * Weekly texts per area: five nullable strings plus nested love and travel types, each null by
 * default.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekContents(
    val all: String? = null,
    val career: String? = null,
    val fortune: String? = null,
    val happy: String? = null,
    val health: String? = null,
    val love: HoroscopeWeekLove? = null,
    val travel: HoroscopeWeekTravel? = null,
)
