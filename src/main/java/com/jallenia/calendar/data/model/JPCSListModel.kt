/*
 * Immutable list row of five strings; countUse is kept as text, not a number.
 */
package com.jallenia.calendar.data.model

data class JPCSListModel(
    val iconUrl: String,
    val title: String,
    val countUse: String,
    val buttonText: String,
    val schema: String
)
