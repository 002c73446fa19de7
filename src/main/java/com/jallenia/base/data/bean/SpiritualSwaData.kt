/*
 * Pairs a Sign with a Long dbInsertId, and both fields are mutable vars.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import com.jallenia.base.data.model.Sign

@Keep
data class SpiritualSwaData(
    var dbInsertId :Long,
    var sign : Sign
)
