/*
 * Groups five nullable text fields of weekly travel advice; any field left out stays null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class HoroscopeWeekTravel(
    val desc: String? = null,
    val dress: String? = null,
    val foods: String? = null,
    val luck_item: String? = null,
    val needs: String? = null
)
