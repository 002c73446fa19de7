/*
 * The single text result of jiemengDetail, empty by default.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class JiemengDetailBean(
    var text: String = ""
)
