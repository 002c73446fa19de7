/*
 * Wraps a nullable list of id-name entries alongside a separate total count.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class PsychoTestingGroupBean(
    val list: List<Inner>? = null,
    val total: Int = 0
) {
    /**
     * Kept as well, since Gson fills the nested entries reflectively.
     */
    @Keep
    data class Inner(
        val id: Int = 0,
        val name: String? = null
    )
}
