/*
 * Immutable grid entry holding an icon URL, name and schema string.
 */
package com.jallenia.calendar.data.model

data class JPCSGridModel(
    val iconUrl: String,
    val name: String,
    val schema: String
)
