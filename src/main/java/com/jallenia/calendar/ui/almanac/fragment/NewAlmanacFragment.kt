/*
 * Shows one almanac page per date in a ViewPager2 whose date list grows at either end as the user
 * drags near an edge, so paging seems endless. initView fills the adapter with a window of dates
 * around today and opens on its middle; onPageSelected then redraws the header from that page's
 * date. prependPages and appendPages share the loading flag, which blocks further loads and the
 * arrow buttons until a posted runnable clears it. The header date opens showDatePicker, where OK
 * and cancel set confirmed before dismissing, so the dismiss listener decides whether the picked
 * date is handed back and the window rebuilt around it.
 */
package com.jallenia.calendar.ui.almanac.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentNewAlmanacBinding
import com.jallenia.calendar.ui.almanac.viewmodel.AlmannacHomeViewModel
import com.jallenia.calendar.ui.calendar.adapter.NewOldAlmanacAdapter
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar
import java.util.Date
import unnamed.LunarData
import unnamed.TextSpanUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.setDebouncedClickListener
import com.jallenia.base.extension.getResColor

/**
 * 无限滚动的viewpager 按日期加载老黄历页面
 */
class NewAlmanacFragment :
    AdBaseLazyFragment<AlmannacHomeViewModel, FragmentNewAlmanacBinding>() {

    companion object

    /**
     * Set by prependPages and appendPages and cleared by a posted runnable, so the scroll callback
     * and arrow taps ignore input while the adapter is being extended.
     */
    private var loading = false
    /**
     * Edge distance that triggers a load; each load adds windowSize + 1 dates, so 4 with the value
     * 3.
     */
    private val windowSize = 3
    private val adapter by lazy { NewOldAlmanacAdapter() }
    /**
     * Set true only by the OK button, then read and reset by the picker's dismiss listener.
     */
    private var confirmed = false
    /**
     * Assigned in showDatePicker, so the picker's button and tab handlers must only run after it
     * has been built.
     */
    private lateinit var picker: TimePickerView
    /**
     * Fills the three header views for one date; the detail line joins the lunar year, month and
     * day parts, zodiac, weekday name and the week-of-year number.
     */
    private fun updateDateHeader(date: Date) {
        mDataBinding.tvDate.text = TextSpanUtil.formatSolarDate(date)
        val lunar = LunarData.fromDate(date)
        mDataBinding.tvLunarDate.text = lunar.lunarMonthName() + "月" + lunar.lunarDayName()
        val weekIndex = TextSpanUtil.weekOfYear(date)
        mDataBinding.tvDetail.text = lunar.ganYear() + lunar.zhiYear() + "年 " +
                lunar.monthChinese() + lunar.monthSuffix() + "月 " +
                lunar.dayChinese() + lunar.dayPrefix() + "日〔属" + lunar.zodiac() + "〕 周" + lunar.weekName() + " 第" + weekIndex + "周"
    }

    private fun showDatePicker(onDateSelected: (Date) -> Unit) {
        val selectedCal = Calendar.getInstance()
        val currentPosition = mDataBinding.viewPager.currentItem
        // Opens the wheels at the date of the page on screen rather than at today.
        val currentDate = adapter.data[currentPosition]
        selectedCal.time = currentDate

        var currentNlTv: TextView? = null
        // The custom layout's OK button does not call this callback itself; it is reached through
        // returnData in the dismiss listener below, and date!! relies on a non-null date there.
        picker = TimePickerBuilder(activity) { date: Date?, v: View? -> onDateSelected(date!!) }
            .setTitleColor(getResColor(R.color.Xw89EP))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setSubmitColor(getResColor(R.color.R5))
            .setCancelColor(getResColor(R.color.YF))
            .setContentTextSize(14)
            .setDividerSize(3)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(
                R.layout.LeT67bJZ
            ) { v: View -> currentNlTv = bindPickerView(selectedCal, v) }
            .setTimeSelectChangeListener { date: Date -> updatePickerLabel(currentNlTv, date) }
            .setDate(selectedCal).setDecorView(
                activity?.window?.decorView?.findViewById(android.R.id.content) as ViewGroup
            ).build()
        picker.show()
        // This listener is set after show() and only acts when OK set confirmed. It hands the
        // wheels' date to the builder callback.
        picker.setOnDismissListener {
            if (confirmed) {
                picker.returnData()
            }
            // Reset on every dismiss so a later cancel or outside dismissal cannot reuse an
            // earlier OK.
            confirmed = false
        }
    }

    /**
     * Returns the label view even when selectedCal is null; the label then stays empty until the
     * first wheel change.
     */
    private fun bindPickerView(
        selectedCal: Calendar?,
        contentView: View
    ): TextView? {
        val tvCancel = contentView.findViewById<TextView>(R.id.RUgVZH3JVZ)
        val tvSubmit = contentView.findViewById<TextView>(R.id.lLnf)
        val tvSolar = contentView.findViewById<TextView>(R.id.An2UxrEnEf)
        val tvLunar = contentView.findViewById<TextView>(R.id.bt70)
        val labelView = contentView.findViewById<TextView>(R.id.kR2bZeQ)
        val pickerAreaPlaceholder = contentView.findViewById<View>(R.id.l7)

        // 收起占位区域
        pickerAreaPlaceholder.layoutParams.let {
            it.height = 0
            pickerAreaPlaceholder.layoutParams = it
        }

        tvCancel.setOnClickListener { v: View -> onPickerCancelClick(v) }
        tvSubmit.setOnClickListener { v: View -> onPickerOkClick(v) }
        // The solar tab starts selected, matching the picker's non-lunar start; the two tab
        // handlers keep exactly one tab selected.
        tvSolar.isSelected = true

        tvLunar.isSelected = false
        tvSolar.setOnClickListener { v: View? ->
            onSolarTabClick(
                tvSolar,
                tvLunar,
                v
            )
        }
        tvLunar.setOnClickListener { v: View? ->
            onLunarTabClick(
                tvLunar,
                tvSolar,
                v
            )
        }

        selectedCal?.let { updatePickerLabel(labelView, it.time) }
        return labelView
    }

    private fun updatePickerLabel(labelView: TextView?, date: Date) {
        val lunar = LunarData(date)
        // Turns the 1-based lunar month and day into indices for TextSpanUtil, clamped at 0; month
        // 1 gives 0 and month 12 gives 11.
        val safeMonth = if (lunar.lunarMonth() - 1 > 0) lunar.lunarMonth() - 1 else 0
        val safeDay = if (lunar.lunarDay() - 1 > 0) lunar.lunarDay() - 1 else 0
        // The label is left as it is when the month or day is not positive, or the week (0 is
        // Sunday) is negative.
        if (lunar.lunarMonth() > 0 && lunar.lunarDay() > 0 && lunar.week() >= 0) {
            val month = TextSpanUtil.monthText(safeMonth)
            val day = TextSpanUtil.dayText(safeDay)
            val week = TextSpanUtil.weekText(lunar.week())
            labelView?.text =
                "${lunar.lunarYear()}年${month}月$day $week"
        }
    }

    // ========== 预加载/滚动 ==========
    private fun prependPages() {
        loading = true

        val firstDate = adapter.data.first()
        // With windowSize 3 and a first date of the 10th, start is the 6th and end the 9th, so
        // four dates go in at index 0.
        val start = TextSpanUtil.addDays(firstDate, -(windowSize + 1))
        val end = TextSpanUtil.addDays(firstDate, -1)
        val newPages = TextSpanUtil.dateRange(start, end)

        adapter.addData(0, newPages)
        // The flag clears only when the posted runnable runs, after the insert, so a single drag
        // cannot start a second load at once.
        mDataBinding.viewPager.post {
            loading = false
        }
    }

    private fun appendPages() {
        loading = true

        val lastDate = adapter.data.last()
        val start = TextSpanUtil.addDays(lastDate, 1)
        // Mirror of prependPages: with a last date of the 20th, the 21st to the 24th are added at
        // the end of the list.
        val end = TextSpanUtil.addDays(lastDate, windowSize + 1)
        val newPages = TextSpanUtil.dateRange(start, end)

        adapter.addData(newPages)
        mDataBinding.viewPager.post {
            loading = false
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_almanac

    override fun initView() {

        initPager()
        initClicks()
        // 初始化页面数据
        val today = Calendar.getInstance().time
        val pages = TextSpanUtil.buildWindow(today, 1)
        adapter.setList(pages)
        // smoothScroll is false, so no in-between pages are selected; when the index changes,
        // onPageSelected draws the header. With 3 pages the pager opens on index 1.
        mDataBinding.viewPager.setCurrentItem(
            pages.size/2 ,
            false
        )
    }

    private fun initPager() {
        mDataBinding.viewPager.adapter = adapter
        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // 预加载策略
                if (loading) return
                // Loads are decided when a drag starts, not when it settles. With 7 pages and
                // windowSize 3, items 4 to 6 append and items 0 to 3 prepend.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    val currentItem = mDataBinding.viewPager.currentItem
                    // maxOf keeps the threshold at zero or above for lists shorter than
                    // windowSize.
                    if (currentItem >= maxOf(adapter.data.size - windowSize, 0)) {
                        appendPages()
                    } else if (currentItem <= windowSize) {
                        prependPages()
                    }
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Reads the date straight from the adapter list, so position must already be in
                // it.
                val date = adapter.data[position]
                updateDateHeader(date)
            }

        })
    }

    private fun initClicks() {
        val binding = mDataBinding

        binding.tvDate.setOnClickListener(::onDateButtonClick)

        // Opens VipActivity from the onShown callback of showAdThen.
        binding.tvFreeAd.setDebouncedClickListener {
            showAdThen(
                onShown = {
                    startActivity(Intent(requireActivity(), VipActivity::class.java))
                }
            )
        }
        // A positive fake drag of 800 px moves toward the previous page and also reports a
        // dragging state, so preloading runs as for a finger drag; endFakeDrag is called only when
        // fakeDragBy returns true.
        binding.ivLast.setDebouncedClickListener(500L) {
            if (loading) return@setDebouncedClickListener
            mDataBinding.viewPager.beginFakeDrag()
            if(mDataBinding.viewPager.fakeDragBy(800f)){
                mDataBinding.viewPager.endFakeDrag()
            }
        }

        // Same as the previous-page button, with a negative offset that moves toward the next
        // page.
        binding.ivNext.setDebouncedClickListener(500L) {
            if (loading) return@setDebouncedClickListener
            mDataBinding.viewPager.beginFakeDrag()
            if(mDataBinding.viewPager.fakeDragBy(-800f)){
                mDataBinding.viewPager.endFakeDrag()
            }
        }
    }

    private fun onDateButtonClick(v: View?) {
        showDatePicker { date: Date ->
            updateDateHeader(date)
            // Replaces the whole list with a new window around the picked date, dropping the pages
            // loaded earlier; the header is set directly because the pager may already sit on the
            // middle index.
            val pages = TextSpanUtil.buildWindow(date, 1)
            adapter.setList(pages)
            mDataBinding.viewPager.setCurrentItem(
                pages.size / 2,
                false
            )
        }
    }

    private fun onPickerCancelClick(v: View?) {
        // With confirmed false, the dismiss listener skips returnData, so the picked date is
        // discarded.
        confirmed = false
        picker.dismiss()
    }

    private fun onPickerOkClick(v: View?) {
        // confirmed is set before dismiss so the dismiss listener can tell OK from cancel.
        confirmed = true
        picker.dismiss()
    }

    private fun onSolarTabClick(tvSolar: TextView, tvLunar: TextView, v: View?) {
        // Toggles only when the tab is not already selected, so repeated taps do not call
        // setLunarCalendar again.
        if (!tvSolar.isSelected) {
            tvSolar.isSelected = true
            tvLunar.isSelected = false
            picker.setLunarCalendar(false)
        }
    }

    private fun onLunarTabClick(tvLunar: TextView, tvSolar: TextView, v: View?) {
        if (!tvLunar.isSelected) {
            tvLunar.isSelected = true
            tvSolar.isSelected = false
            picker.setLunarCalendar(true)
        }
    }

    override fun initDataObserver() {
    }

    override fun lazyLoadData() {

    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // Checked on every resume, for example after returning from VipActivity: users who have
        // ever been members get setInVisibility on the ad-free entry, others get setVisibility.
        if (UserInfoManager.isEverMember())
            mDataBinding.tvFreeAd.setInVisibility()
        else
            mDataBinding.tvFreeAd.setVisibility()
    }
}
