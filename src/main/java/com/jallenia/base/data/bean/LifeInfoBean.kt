/*
 * A realtime life entry; it is Serializable because RealTimeBean holds a list of them.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class LifeInfoBean(
    var isWebPage: Boolean = false,
    var name: String = "",
    var brief: String = "",
    var umengKey: String = ""
) : Serializable
