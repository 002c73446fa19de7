/*
 * Immutable holder for one result: its qian, index and date strings and its content list.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.annotation.Keep
import com.jallenia.calendar.ui.calendar.adapter.SmartLotContentModel

@Keep
data class SmartLotDetailsModel(
    val qian: String, val index: String, val date: String, val list: List<SmartLotContentModel>
)
