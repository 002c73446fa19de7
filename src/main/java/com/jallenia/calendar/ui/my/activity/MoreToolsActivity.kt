/*
 * Shows every tool from the groups on the My page in a four-column grid and opens the one tapped.
 * loadData asks MyViewModel for the groups, and the observer flattens them into one list in group
 * order. The click handler turns an entry's schema into an intent.
 */
package com.jallenia.calendar.ui.my.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityMoreToolsBinding
import com.jallenia.calendar.ui.my.adapter.MyChildAdapter
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel

/**
 * 更多工具：“我的”页各分组中的全部工具，四列网格，点击打开对应页面
 */
class MoreToolsActivity : AdBaseActivity<MyViewModel, ActivityMoreToolsBinding>() {

    private val toolsAdapter by lazy { MyChildAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_more_tools

    override fun initView() {
        val root = mDataBinding.root
        root.findViewById<TextView>(R.id.tv_back)?.setOnClickListener { finish() }
        // The safe call skips the setup if the layout has no view with that id.
        root.findViewById<RecyclerView>(R.id.rv_more_tools)?.apply {
            layoutManager = GridLayoutManager(this@MoreToolsActivity, 4)
            adapter = toolsAdapter
        }
        // An entry's schema is either a screen's class name or a web page's URL.
        toolsAdapter.setOnItemClickListener { _, _, position ->
            val item = toolsAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
            // Any schema starting with http, https included, opens the web page activity by class
            // name, with the address as its url extra.
            if (item.schema.startsWith("http")) {
                val intent = Intent().setClassName(this, "com.jallenia.calendar.ui.web.WebViewActivity")
                intent.putExtra("url", item.schema)
                startActivity(intent)
            } else {
                // setClassName with this context targets a class in the app's own package; a name
                // with no matching activity makes startActivity throw.
                startActivity(Intent().setClassName(this, item.schema))
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.itemListLiveDate.observe(this) { groups ->
            toolsAdapter.setList(groups.flatMap { it.list })
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.doGetItemList()
    }
}
