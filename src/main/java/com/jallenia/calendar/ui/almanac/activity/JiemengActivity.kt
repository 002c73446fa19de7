/*
 * Shows a list of dream-interpretation groups, with a loading dialog from the time the screen is
 * set up until the view model delivers the group list. Each emission builds a new adapter over a
 * copy of the list, with a group named 热门解梦 holding the hot keywords at index 0 and an item-type-2
 * row at index 1, and passes at most the next twelve groups to the adapter as sub-groups. Keyword
 * clicks open the detail screen by keyword id, and group clicks open the group screen by id and
 * name. On destroy the adapter's ad holder is cleared and the dialog is closed.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.base.util.LoadingUtils
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityJiemengBinding
import com.jallenia.calendar.ui.almanac.adapter.JiemengGroupAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.JiemengViewModel
import unnamed.Analytics
import unnamed.JiemengKeywordData

class JiemengActivity : AdBaseActivity<JiemengViewModel, ActivityJiemengBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_jiemeng
    }

    override fun initDataObserver() {
        // 获取所有解梦分类列表
        mViewModel.mJiemengGroupList.observe(this) {
            // The dialog opened in initView is closed only here or in onDestroy, so a fetch that
            // never emits leaves it showing until the screen is destroyed.
            LoadingUtils.closeDialog()
            // A fresh adapter is built on every emission, on a copy of the fetched list, so a
            // repeated emission of the same list does not insert the hot group and type-2 row again.
            val groups = it.toMutableList()
            adapter = JiemengGroupAdapter(groups)
            // 添加热门解梦列表，生成 JiemengKeyword 数据类
            val hotKeywords = JiemengKeywordData.hotKeywords()
            // 生成 JiemengGroup 数据类
            val jiemengGroup = JiemengGroup().apply {
                name = "热门解梦"
                keywordList = hotKeywords
            }
            groups.add(0, jiemengGroup)
            // 插入类型为 2 的条目
            groups.add(1, JiemengGroup().apply { itemType = 2 })
            // 取下标 2～13 的分类数据
            val subGroups = groups.subList(2, minOf(14, groups.size))
            adapter.setSubGroups(subGroups)
            adapter.setListener(object : JiemengGroupAdapter.OnGroupActionListener {
                override fun onKeywordClick(keyword: JiemengKeyword) {
                    Analytics.onEvent("calendar_olive_dream")
                    val intent = Intent(this@JiemengActivity, JiemengDetailActivity::class.java)
                    intent.putExtra("jiemengId", keyword.id)
                    startActivity(intent)
                }

                override fun onGroupClick(group: JiemengGroup) {
                    val intent = Intent(this@JiemengActivity, JiemengGroupActivity::class.java)
                    intent.putExtra("jiemengGroupId", group.id)
                    intent.putExtra("jiemengGroupName", group.name)
                    startActivity(intent)
                }

            })

            mDataBinding.recyclerView.layoutManager = LinearLayoutManager(this)
            mDataBinding.recyclerView.adapter = adapter
        }

    }

    /**
     * Starts as an adapter built with null, so onDestroy has an adapter to call even when no list
     * was ever emitted.
     */
    private var adapter: JiemengGroupAdapter = JiemengGroupAdapter(null)

    override fun initView() {
        Analytics.onEvent("jiemeng_activity")
        // 显示加载对话框
        LoadingUtils.showLoadingDialog(this)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        mDataBinding.searchBar.setOnClickListener { openSearch(it) }
        mDataBinding.ivBack.setOnClickListener { closeActivity(it) }
    }

    override fun loadData() {
        // 获取所有解梦分类列表
        mViewModel.jiemengGroupGetAll()

    }

    private fun openSearch(view: View) {
        startActivity(Intent(this, JiemengSearchActivity::class.java))
    }


    /**
     * 关闭当前页面
     */
    private fun closeActivity(view: View) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.clearAdHolder()
        // Also closes the dialog when the screen is destroyed before any list arrives.
        LoadingUtils.closeDialog()
    }
}
