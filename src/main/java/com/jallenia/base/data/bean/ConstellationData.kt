/*
 * One sign's fortune: level, paired signs, lucky number and colour as text, and content.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class ConstellationData(
    var index: Int = 0,
    var fortuneLevel: Int = 0,
    var paired_constellations: String = "",
    var lucky_number: String = "",
    var lucky_color: String = "",
    var content: String = ""
)
