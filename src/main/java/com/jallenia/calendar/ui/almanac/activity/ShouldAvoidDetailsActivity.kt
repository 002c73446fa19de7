/*
 * Shows the days on which an activity is marked 宜 or 忌, using a key and a flag read from the
 * intent, in a list fed by ShouldAvoidViewModel. initView wires the back button, the title, the
 * list and the weekend checkbox, then asks the view model for the default data with "yi" or "ji"
 * and the key. initDataObserver keeps the date-range label and the adapter in step with the view
 * model's LiveData. Toggling the checkbox calls switchWeek, and any new detail list reaches the
 * adapter through the same yiJiDetail observer.
 */
package com.jallenia.calendar.ui.almanac.activity

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityShouldAvoidDetailsBinding
import com.jallenia.calendar.ui.almanac.adapter.ShouldAvoidDetailsAdapter
import com.jallenia.calendar.ui.almanac.viewmodel.ShouldAvoidViewModel

/**
 * 宜忌详情：今后三个月中宜（或忌）某事的日子，可只看周末。
 * 由宜忌列表打开，"key" 为事项，"isYi" 为 true 时查“宜”，否则查“忌”。
 */
class ShouldAvoidDetailsActivity : AdBaseActivity<ShouldAvoidViewModel, ActivityShouldAvoidDetailsBinding>() {

    /**
     * Created on first use and shared by the RecyclerView set up in initView and the yiJiDetail
     * observer, so both work on the same instance.
     */
    private val detailsAdapter by lazy { ShouldAvoidDetailsAdapter() }

    override fun getLayoutId(): Int = R.layout.activity_should_avoid_details

    override fun initView() {
        val root = mDataBinding.root
        // A missing key becomes an empty string, so the title shows only 宜 or 忌 and
        // initDefaultData receives an empty key.
        val key = intent.getStringExtra("key").orEmpty()
        // Defaults to true, so a launch without the extra shows 宜 days.
        val isYi = intent.getBooleanExtra("isYi", true)
        root.findViewById<TextView>(R.id.tv_back)?.setOnClickListener { finish() }
        // The title is the mark followed by the key; for example, isYi true and key 嫁娶 gives 宜嫁娶.
        root.findViewById<TextView>(R.id.tv_should_avoid_title)?.text = (if (isYi) "宜" else "忌") + key
        root.findViewById<RecyclerView>(R.id.rv_should_avoid)?.apply {
            layoutManager = LinearLayoutManager(this@ShouldAvoidDetailsActivity)
            adapter = detailsAdapter
        }
        root.findViewById<CheckBox>(R.id.cb_weekend)?.setOnCheckedChangeListener { _, checked ->
            mViewModel.switchWeek(checked)
        }
        // The view model takes the string "yi" or "ji" rather than the boolean.
        mViewModel.initDefaultData(if (isYi) "yi" else "ji", key)
    }

    override fun initDataObserver() {
        val dateRange = mDataBinding.root.findViewById<TextView>(R.id.tv_date_range)
        // Each date observer reads the other date's current value, so the label is right whichever
        // of startDate and endDate arrives first; until the other is set, that side shows as
        // empty, as in "X 至 ".
        mViewModel.startDate.observe(this) {
            dateRange?.text = "$it 至 ${mViewModel.endDate.value.orEmpty()}"
        }
        mViewModel.endDate.observe(this) {
            dateRange?.text = "${mViewModel.startDate.value.orEmpty()} 至 $it"
        }
        // Each new value replaces the whole adapter list.
        mViewModel.yiJiDetail.observe(this) { detailsAdapter.setList(it.list) }
    }
}
