/*
 * Plain holder pairing a welfare entry's name with its icon and link.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class WelfareData(
    var name: String = "",
    var icon: String = "",
    var url: String = ""
)
