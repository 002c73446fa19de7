/*
 * A group name and an optional integer icon, both null by default.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class ExpandGroupData(
    var name: String? = null,
    var icon: Int? = null
)
