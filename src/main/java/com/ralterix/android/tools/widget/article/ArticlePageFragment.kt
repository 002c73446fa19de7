/*
 * Shows a paged list of articles for one category type taken from the fragment arguments; new
 * pages load only when the user pulls up for more. initView binds the views, turns off
 * pull-to-refresh, attaches the adapter and loads the first page, and each load-more gesture calls
 * loadArticles again. loadArticles fetches on the IO dispatcher, then on the main thread ends the
 * footer animation, moves to the next page and appends the results.
 */
package com.ralterix.android.tools.widget.article

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.android.tools.base.BaseFragment
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.widget.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 文章列表Fragment
 */
class ArticlePageFragment : BaseFragment<BaseViewModel<*>>() {

    companion object {
        fun newInstance(type: String): ArticlePageFragment {
            val fragment = ArticlePageFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var smartRefreshTop: SmartRefreshLayout
    private lateinit var rvArticleList: RecyclerView

    /**
     * When the argument is missing, type is empty and is still sent as the "type" request value.
     */
    private val type: String by lazy {
        arguments?.getString("type") ?: ""
    }

    /**
     * Starts at 1 and grows only after a successful fetch, so a failed load asks for the same page
     * on the next load-more.
     */
    private var currentPage = 1
    private var pageSize = 10
    private val adapter: ArticleListAdapter by lazy {
        ArticleListAdapter(requireContext(), arrayListOf(), this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_article_page
    }

    override fun initView() {
        smartRefreshTop = requireView().findViewById(R.id.smart_refresh_top)
        rvArticleList = requireView().findViewById(R.id.rv_article_list)

        smartRefreshTop.setEnableRefresh(false)
        smartRefreshTop.setRefreshFooter(ClassicsFooter(requireContext()))

        smartRefreshTop.setEnableLoadMore(true)
        smartRefreshTop.setOnLoadMoreListener {
            loadArticles()
        }

        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.orientation = RecyclerView.VERTICAL
        rvArticleList.layoutManager = layoutManager
        rvArticleList.adapter = adapter

        loadArticles()
    }

    private fun loadArticles() {
        launch(Dispatchers.IO) {
            val data = hashMapOf<String, String>()
            data["type"] = type
            data["page"] = currentPage.toString()
            data["size"] = pageSize.toString()
            // Any exception thrown by the request becomes a failure result instead of ending the
            // coroutine.
            val response1 = runCatching {
                return@runCatching getApiLib().getArticleData(data)
            }
            if (response1.isSuccess) {
                val r = response1.getOrNull()
                // The refresh layout and the adapter are only changed on the main thread.
                withContext(Dispatchers.Main) {
                    smartRefreshTop.finishLoadMore()
                    currentPage++
                    adapter.dataList.addAll(r!!.data)
                    adapter.notifyDataSetChanged()
                }
            } else {
                // On failure the footer shows its failed state and the list and page stay as they
                // were.
                withContext(Dispatchers.Main) {
                    smartRefreshTop.finishLoadMore(false)
                }
            }
        }
    }

    override fun initDataObserver() {

    }
}
