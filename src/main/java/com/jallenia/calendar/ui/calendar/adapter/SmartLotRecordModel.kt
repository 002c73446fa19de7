package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 抽签记录：第几签、抽签时间、签等，以及签文 id 和记录在库中的 id
 */
@Keep
data class SmartLotRecordModel(
    val index: String,
    val time: String,
    val qian: String,
    val smartLotId: Int,
    val id: Long
)
