/*
 * Carries a chosen Place, possibly null, tagged by type as the residence or birth location.
 */
package com.jallenia.calendar.ui.my.activity

import androidx.annotation.Keep
import com.jallenia.base.data.model.Place

@Keep
data class ChooseCityEvent(
    val type:Int,
    val place: Place?,
) {

    companion object{
        const val TYPE_RESIDENCE = 0//常驻地点
        const val TYPE_BIRTH = 1//出生地点
    }
}
