/*
 * Wraps one nullable order string, kept from shrinking for Gson reflection.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class VipPayZfbBean(
    val orderString: String?
)
