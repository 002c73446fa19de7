/*
 * Immutable item entry holding title, content, icon URL and schema strings.
 */
package com.jallenia.calendar.data.model

data class JPCSItemModel(
    val title: String,
    val content: String,
    val iconUrl: String,
    val schema: String
)
