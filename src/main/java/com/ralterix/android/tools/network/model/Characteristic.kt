package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 性格特征：标题与描述段落；content 由界面按 desc 拼出
 */
@Keep
data class Characteristic(
    val title: String = "",
    val desc: List<String> = emptyList(),
    var content: String = ""
)
