/*
 * Answer of doSign and the three receive*Point calls: money as text, point counts,
 * doublePointSecret and accessDoublePoint.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class ReceiveGoldData(
    var doublePointSecret: String = "",
    var money: String = "0",
    var point: Int = 0,
    var receivePoint: Int = 0,
    var accessDoublePoint: Int = 0
)
