/*
 * Holds a solarTime string, nullable lunar data, tianZhi, time and jiXiong texts, and a nullable
 * isCurrentTime flag defaulting to false.
 */
package com.jallenia.base.data.bean

import unnamed.LunarData

data class TimeAvoidData(
    var solarTime: String = "",
    var lunar: LunarData? = null,
    var tianZhi: String? = null,
    var time: String? = null,
    var jiXiong: String? = null,
    var isCurrentTime: Boolean? = false
)
