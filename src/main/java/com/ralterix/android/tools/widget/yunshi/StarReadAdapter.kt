package com.ralterix.android.tools.widget.yunshi

import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.article.ArticleListAdapter

/**
 * 星座解读文章列表
 */
class StarReadAdapter(list: ArrayList<Article>) : ArticleListAdapter(null, list, null)
