/*
 * Builds a two-tab screen in code on top of the bound layout: a row of equal-width tab labels,
 * then a fragment container that fills the rest. Tapping a label restyles every tab and swaps a
 * new list fragment into the container. The first tab shows PublicVacationFragment and the second
 * SolarTermFragment. initView fills the tabs list once, and selectTab reads it; each tab's index
 * matches the order of the titles.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityFestivalAndSolarTermBinding
import com.jallenia.calendar.ui.calendar.fragment.PublicVacationFragment
import com.jallenia.calendar.ui.calendar.fragment.SolarTermFragment

/**
 * 节日节气：上方“节日 / 节气”两个标签，下方显示对应列表
 */
class FestivalAndSolarTermActivity : AdBaseActivity<BaseViewModel<*>, ActivityFestivalAndSolarTermBinding>() {

    private val tabs = mutableListOf<TextView>()

    private var container: FrameLayout? = null

    override fun getLayoutId(): Int = R.layout.activity_festival_and_solar_term

    override fun initView() {
        val root = mDataBinding.root as ViewGroup
        val tabBar = LinearLayout(this).apply { orientation = LinearLayout.HORIZONTAL }
        listOf("节日", "节气").forEachIndexed { index, title ->
            val tab = TextView(this).apply {
                text = title
                gravity = Gravity.CENTER
                textSize = 16f
                setPadding(0, 24, 0, 24)
                setOnClickListener { selectTab(index) }
            }
            tabs.add(tab)
            // Width 0 with weight 1 splits the row evenly between the two labels.
            tabBar.addView(tab, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        root.addView(tabBar, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // A fixed id, so a fragment restored after recreation finds its container again.
        container = FrameLayout(this).apply { id = R.id.fl_container }
        // Height 0 with weight 1 makes the container take the height left below the tab bar when
        // the root is a vertical LinearLayout.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        // Selecting tab 0 here gives the screen its first list before any tap.
        selectTab(0)
    }

    override fun initDataObserver() {
    }

    /**
     * 选中的标签加粗变红，列表换成对应的页面
     */
    private fun selectTab(index: Int) {
        tabs.forEachIndexed { i, tab ->
            tab.setTextColor(if (i == index) Color.parseColor("#D94D45") else Color.parseColor("#333333"))
            tab.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        // A fresh fragment is created on every selection, even a tap on the tab already shown, and
        // replace removes the fragments added to that container before it.
        val fragment: Fragment = if (index == 0) PublicVacationFragment.newInstance() else SolarTermFragment.createInstance()
        // container is null only before initView assigns it, and then no transaction is made.
        container?.let {
            supportFragmentManager.beginTransaction().replace(it.id, fragment).commit()
        }
    }
}
