package com.ralterix.android.tools.network.model

import androidx.annotation.Keep

/**
 * 星座相关文章：article 为星座闲聊，article2 为星座解读
 */
@Keep
data class StarChatRead(
    val article: List<Article> = emptyList(),
    val article2: List<Article> = emptyList()
)
