/*
 * Groups a typed list under a title; both have defaults.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class CommonItemData<T>(var title: String = "0", var list: List<T> = mutableListOf())
