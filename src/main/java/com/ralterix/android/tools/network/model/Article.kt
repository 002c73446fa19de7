package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 文章
 */
@Keep
data class Article(
    val type: String = "",
    val title: String = "",
    val date: String = "",
    val image: String = "",
    val content: String = ""
)
