/*
 * Wraps a single required, non-null name string.
 */
package com.jallenia.base.data.bean

data class NameBean(
    val name: String
)
