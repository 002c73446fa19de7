package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 性格测试结果
 */
@Keep
data class CharacterAnalysis(
    val occupation: String = "",
    val alphabet: String = "",
    val summarize: List<String>? = null,
    val desc: List<String>? = null,
    val characteristic: List<Characteristic>? = null
)
