package com.jallenia.calendar.ui.calendar.adapter

import androidx.annotation.Keep

/**
 * 运势评分中的一颗星。iconUrl 交给 Glide 加载，可以是资源 id 或地址。
 */
@Keep
data class HoroscopeFractionModel(val iconUrl: Any)
