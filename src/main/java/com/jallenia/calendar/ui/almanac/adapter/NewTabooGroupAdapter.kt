/*
 * Binds each group row of the old almanac yi/ji list as a title over a three-column grid of child
 * strings drawn by TabooChildAdapter. The mode chooses the child layout. It also decides whether a
 * tapped string opens OldAlmanacFilterActivity as a yi filter (mode 0) or a ji filter (any other
 * mode). The overrides at the end return the ad start row, interval, layout, container and span
 * count to BaseListAdAdapter.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.data.bean.NewExpandGroupData
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacFilterActivity
import com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
import com.jallenia.calendar.ui.calendar.adapter.BaseListAdViewHolder

/**
 * 旧黄历宜忌分组列表适配器
 * mode: 0-宜入口，1-忌入口
 */
class NewTabooGroupAdapter(
    val activity: FragmentActivity,
    private val mode: Int
) : BaseListAdAdapter<NewExpandGroupData>(activity) {

    override fun getItemLayoutId() = R.layout.xdRnS0s1G

    /**
     * A new layout manager and child adapter are created on every bind, so a recycled row never
     * shows the previous group's children.
     */
    override fun bindItem(holder: BaseListAdViewHolder, data: NewExpandGroupData) {
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.rd)
        val rvChild = holder.itemView.findViewById<RecyclerView>(R.id.t7O01mo0)

        // 设置父分组标题
        data.name?.let { tvTitle.text = it }

        // 根据 mode 设置子布局
        val childLayoutId = if (mode == 0) R.layout.hSyCGKEY else R.layout.Dvo5Q

        // 设置子 RecyclerView
        val layoutManager = GridLayoutManager(rvChild.context, 3)
        rvChild.layoutManager = layoutManager

        // A null childList becomes an empty grid, and toMutableList gives the child adapter its
        // own copy rather than the group's list.
        val gridData = data.childList?.toMutableList() ?: mutableListOf()
        val adapter = TabooChildAdapter(childLayoutId, mode, gridData)

        rvChild.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, itemView, position ->
            val item = adapter.data?.getOrNull(position) as String
            // Only mode 0 counts as yi; for example, mode 1 sends key_is_yi = false.
            val isYi = mode == 0
            val context = rvChild.context
            val intent = Intent(rvChild.context, OldAlmanacFilterActivity::class.java)
            // key_luck carries the tapped child string, and key_is_yi tells whether it came from
            // the yi grid.
            intent.putExtra("key_luck", item)
            intent.putExtra("key_is_yi", isYi)
            context.startActivity(intent)
        }
    }


    // ========== 信息流广告配置 ==========

    override fun getAdStartRow(): Int = 1

    override fun getAdRowInterval(): Int = 1

    override fun getAdLayoutId(): Int = R.layout.pfC

    override fun getAdContainerId(): Int = R.id.r9DifF

    override fun getSpanCount(): Int = 1
}
