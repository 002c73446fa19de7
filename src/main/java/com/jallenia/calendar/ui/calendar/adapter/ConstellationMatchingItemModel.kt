package com.jallenia.calendar.ui.calendar.adapter

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * 星座配对详情条目：标题与内容
 */
@Keep
@Parcelize
data class ConstellationMatchingItemModel(val title: String, val content: String) : Parcelable
