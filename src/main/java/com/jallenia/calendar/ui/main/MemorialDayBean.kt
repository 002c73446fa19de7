package com.jallenia.calendar.ui.main

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * 纪念日
 * @property title 标题
 * @property date 时间
 * @property diffInDays 差值
 * @property isFuture 是否未来
 */
@Keep
@Parcelize
data class MemorialDayBean(
    val title: String,
    val date: Date,
    val diffInDays: Long,
    val isFuture: Boolean
) : Parcelable
