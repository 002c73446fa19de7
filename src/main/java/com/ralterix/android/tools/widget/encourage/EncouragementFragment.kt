package com.ralterix.android.tools.widget.encourage

import android.view.Gravity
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
 * 首页励志语卡片：取“励志”类文章的第一篇，居中显示正文；取不到时卡片为空
 */
class EncouragementFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        fun newInstance(): EncouragementFragment = EncouragementFragment()
    }

    private lateinit var tvEncouragement: TextView

    override fun getLayoutId(): Int = R.layout.fragment_lib_encouragement

    override fun initView() {
        tvEncouragement = TextView(requireContext()).apply {
            textSize = 16f
            gravity = Gravity.CENTER
            val pad = (12 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
        }
        (requireView() as ViewGroup).addView(tvEncouragement)
    }

    override fun initDataObserver() {
    }

    override fun loadData() {
        launch {
            val article = withContext(Dispatchers.IO) {
                runCatching {
                    getApiLib().getArticleData(hashMapOf("type" to "励志", "page" to "1", "size" to "1")).data.firstOrNull()
                }.getOrNull()
            }
            if (article != null) {
                tvEncouragement.text = article.content.ifEmpty { article.title }
            }
        }
    }
}
