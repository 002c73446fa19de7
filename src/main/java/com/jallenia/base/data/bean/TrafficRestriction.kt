/*
 * Holds a date string and its plates list, and is Serializable so it can pass through Java object
 * serialization.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TrafficRestriction(
    var date:String = "",
    var plates:MutableList<String> = mutableListOf(),
): Serializable
