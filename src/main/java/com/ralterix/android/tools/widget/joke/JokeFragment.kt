package com.ralterix.android.tools.widget.joke

import android.view.ViewGroup
import android.widget.TextView
import com.jallenia.calendar.R
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.getApiLib
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 首页笑话卡片：取“笑话”类文章的第一篇，显示标题与正文；取不到时卡片为空
 */
class JokeFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        fun newInstance(): JokeFragment = JokeFragment()
    }

    private lateinit var tvJoke: TextView

    override fun getLayoutId(): Int = R.layout.fragment_joke

    override fun initView() {
        tvJoke = TextView(requireContext()).apply {
            textSize = 15f
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        (requireView() as ViewGroup).addView(tvJoke)
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        launch {
            val article = withContext(Dispatchers.IO) {
                runCatching {
                    getApiLib().getArticleData(hashMapOf("type" to "笑话", "page" to "1", "size" to "1")).data.firstOrNull()
                }.getOrNull()
            }
            if (article != null) {
                tvJoke.text = if (article.title.isEmpty()) article.content else "${article.title}\n${article.content}"
            }
        }
    }
}
