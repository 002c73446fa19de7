package com.ralterix.android.tools.widget.emoticons

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 页面适配器：addFragment 把页面放到 index 处，itemId 为该页面的稳定 id
 */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    private val fragments = ArrayList<Fragment>()
    private val itemIds = ArrayList<Long>()

    fun addFragment(fragment: Fragment, index: Int, itemId: Long) {
        fragments.add(index, fragment)
        itemIds.add(index, itemId)
        notifyItemInserted(index)
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
}
