package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 签文详情段落（签题、签诗、解签诗…）：标题与内容
 */
@Keep
data class SmartLotContentModel(val title: String, val content: String)
