package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 翻译结果数据
 */
@Keep
data class TranslateBean(
    val outstr: String //翻译文本
)
