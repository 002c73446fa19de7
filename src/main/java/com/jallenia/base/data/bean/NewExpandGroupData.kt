/*
 * Like ExpandGroupData, plus an optional list of child names.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class NewExpandGroupData(
    var name: String? = null,
    var icon: Int? = null,
    var childList: List<String>? = null
)
