package com.ralterix.android.tools.widget.yunshi

import android.content.Context
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.article.ArticleListAdapter

/**
 * 星座闲聊文章列表
 */
class StarChatAdapter(context: Context, list: ArrayList<Article>) : ArticleListAdapter(context, list, null)
