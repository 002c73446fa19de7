/*
 * Serializable, so its TrafficRestriction elements must be serializable too.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class TrafficRestrictionResult(
    var city: String = "",
    var limits: MutableList<TrafficRestriction> = mutableListOf()
) : Serializable
