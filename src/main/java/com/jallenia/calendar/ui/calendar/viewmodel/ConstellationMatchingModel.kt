/*
 * Holds a constellation pairing result as four progress scores plus its item list, and can be
 * written to a Parcel.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.os.Parcelable

import androidx.annotation.Keep

import com.jallenia.calendar.ui.calendar.adapter.ConstellationMatchingItemModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ConstellationMatchingModel(
    /**
     * 爱情配对
     */
    val loveProgress:Int,

    /**
     * 友谊配对
     */
    val friendProgress:Int,

    /**
     * 婚姻配对
     */
    val marriageProgress:Int,

    /**
     * 好感度
     */
    val affectionProgress:Int,

    /**
     * 配对条目列表
     */
    val list:MutableList<ConstellationMatchingItemModel>
):Parcelable
