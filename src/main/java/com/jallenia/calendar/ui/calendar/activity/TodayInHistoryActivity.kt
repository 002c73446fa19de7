/*
 * Shows today's Gregorian date, weekday and lunar date, and a list of events that happened on this
 * day in past years. initView computes the header locally. The list comes from MyViewModel:
 * loadData asks it for the current month and day, and the observer hands mTodayInHistoryData to
 * the adapter.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityTodayInHistoryBinding
import com.jallenia.calendar.ui.almanac.adapter.TodayInHistoryAdapter
import com.jallenia.calendar.ui.my.viewmodel.MyViewModel
import com.nlf.calendar.Solar
import java.util.Calendar

/**
 * 历史上的今天：今天的日期、星期，以及历史上这一天发生的事
 */
class TodayInHistoryActivity : AdBaseActivity<MyViewModel, ActivityTodayInHistoryBinding>() {

    /**
     * Starts empty; setList swaps in the events once they arrive.
     */
    private val historyAdapter by lazy { TodayInHistoryAdapter(R.layout.item_today_in_history, mutableListOf()) }

    override fun getLayoutId(): Int = R.layout.activity_today_in_history

    override fun initView() {
        val today = Solar.fromDate(Calendar.getInstance().time)
        mDataBinding.apply {
            imageBack.setOnClickListener { finish() }
            imageShare.visibility = View.GONE
            titleText.text = "历史上的今天"
            dateText.text = "${today.month}月${today.day}日"
            weekText.text = "星期${today.weekInChinese}"
            contentText.text = "农历${today.lunar.monthInChinese}月${today.lunar.dayInChinese}"
            recyclerHistory.layoutManager = LinearLayoutManager(this@TodayInHistoryActivity)
            recyclerHistory.adapter = historyAdapter
        }
    }

    override fun initDataObserver() {
        mViewModel.mTodayInHistoryData.observe(this) { historyAdapter.setList(it) }
    }

    override fun loadData() {
        super.loadData()
        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added: the fifth of March gives MONTH 2 and sends
        // "3" and "5".
        mViewModel.todayInHistory((calendar.get(Calendar.MONTH) + 1).toString(), calendar.get(Calendar.DAY_OF_MONTH).toString())
    }
}
