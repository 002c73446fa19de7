/*
 * Shows a swipeable pager with one almanac page per day and a header with solar and lunar details
 * for the selected day. The start date comes from the intent (or today), and the adapter is filled
 * with a date list whose middle index becomes the current page. When a drag starts near either
 * end, the page callback adds pageOffset + 1 more dates at that end. The isLoading flag blocks
 * further growth and arrow taps until a posted reset runs. The title opens a year/month/day picker
 * with solar and lunar tabs, and confirming it rebuilds the list around the chosen date.
 */
package com.jallenia.calendar.ui.calendar.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.toColor
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.databinding.ActivityOldAlmanacBinding
import com.jallenia.calendar.ui.calendar.adapter.OldAlmanacAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.OldAlmanacViewModel
import com.jallenia.calendar.ui.login.activity.WxLoginActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import unnamed.CalendarApp
import unnamed.FeatureFlags
import unnamed.LunarData
import unnamed.TextSpanUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.setDebouncedClickListener
import java.util.Calendar
import java.util.Date
import kotlin.math.max

/**
 * 黄历页
 */
class OldAlmanacActivity : AdBaseActivity<OldAlmanacViewModel, ActivityOldAlmanacBinding>() {

    /**
     * The day to centre the pager on at start-up. It is assigned in initVar and must be set before
     * initView reads it.
     */
    private lateinit var mDate: Date
    /**
     * True from the moment pages are appended or prepended until the posted reset runs. While it
     * is set, edge growth is skipped and arrow taps are ignored.
     */
    private var isLoading = false
    private val adapter by lazy { OldAlmanacAdapter() }
    /**
     * The number of pages from either end that counts as near the edge. Each growth step also adds
     * pageOffset + 1 (4) new dates.
     */
    private val pageOffset = 3
    /**
     * Rebuilt on each showDatePicker call. The tab handlers and confirm/dismiss handlers use this
     * field, so they only run after a picker has been built.
     */
    private lateinit var picker: TimePickerView

    companion object {}

    override fun isStatusBarDarkFont() = FeatureFlags.isDarkMode()

    override fun getLayoutId() = R.layout.activity_old_almanac

    override fun initVar() {
        // Falls back to the current time when the "key_date" extra is missing or is not a Date.
        mDate = intent.getSerializableExtra("key_date") as? Date ?: Date()
    }

    override fun getStatusBarView() = mDataBinding.vStatusBar

    override fun initView() {
        setupPager()
        mDataBinding.ivBack.setDebouncedClickListener { finish() }
        // Non-members see the back button. With VIP enabled it opens the VIP page when logged in
        // and the login page otherwise. With VIP disabled it shows an interstitial and finishes
        // the other activities once it closes.
        if (ProjectConfig.config.isNotMember) {
            mDataBinding.backButton.setOnClickListener {
                if (FeatureFlags.isVipEnabled()) {
                    if (UserInfoManager.isLogin()) {
                        startActivity(Intent(selfActivity(), VipActivity::class.java))
                    } else {
                        startActivity(Intent(selfActivity(), WxLoginActivity::class.java))
                    }
                } else {
                    AdHelper.AdLoader.showInterstitial(
                        this,
                        showInsertAD = false,
                        onInsertClose = {
                            CalendarApp.finishAllActivitiesExcept()
                        }
                    )

                }
            }
            mDataBinding.backButton.visibility = View.VISIBLE
        } else {
            mDataBinding.backButton.visibility = View.GONE
        }
        // Moves to the previous page by faking an 800 px drag to the right. endFakeDrag is called
        // only when fakeDragBy reports that the drag was applied.
        mDataBinding.ivLast.setDebouncedClickListener(500) {
            if (isLoading) {
                return@setDebouncedClickListener
            }
            mDataBinding.viewPager.beginFakeDrag() //假装拖拽之前要调这方法
            // 单位像素
            val move = 800
            if (mDataBinding.viewPager.fakeDragBy(move.toFloat())) {
                mDataBinding.viewPager.endFakeDrag() //假装结束要调这方法
            }
        }
        // Mirror of the previous-page arrow: a -800 px fake drag moves to the next page.
        mDataBinding.ivNext.setDebouncedClickListener(500) {
            if (isLoading) {
                return@setDebouncedClickListener
            }
            mDataBinding.viewPager.beginFakeDrag() //假装拖拽之前要调这方法
            // 单位像素
            val move = -800
            if (mDataBinding.viewPager.fakeDragBy(move.toFloat())) {
                mDataBinding.viewPager.endFakeDrag() //假装结束要调这方法
            }
        }
        // A confirmed picker date updates the header straight away and replaces the whole list,
        // discarding pages that were grown earlier.
        mDataBinding.titleText.setOnClickListener { showDatePicker { date ->
            updateDateViews(date)
            val newData = TextSpanUtil.buildDateList(date, 1)
            adapter.setList(newData)
            // Jumps to the middle index of the new list without animation, the same way the first
            // list is positioned.
            mDataBinding.viewPager.setCurrentItem(newData.size / 2, false)
        } }
        // Builds the first list the same way the picker path does. Because setCurrentItem runs
        // after the adapter is attached, onPageSelected fills the header for the starting page.
        val pageDates = TextSpanUtil.buildDateList(mDate, 1)
        adapter.setList(pageDates)
        mDataBinding.viewPager.setCurrentItem(pageDates.size / 2, false)

        // In dark mode the R.id.huzyf view is made invisible for users who were ever members and
        // shown for everyone else. Its tap shows an interstitial and then opens the VIP page.
        if (FeatureFlags.isDarkMode()) {
            if (UserInfoManager.isEverMember()) {
                // 曾开通过会员
                mDataBinding.root.findViewById<View>(R.id.huzyf)?.setInVisibility()
            } else {
                // 从未开通过会员
                mDataBinding.root.findViewById<View>(R.id.huzyf)?.setVisibility()
            }
            // setDebouncedClickListener is used so a second tap does not start the interstitial flow
            // again.
            mDataBinding.root.findViewById<View>(R.id.huzyf)?.setDebouncedClickListener {
                AdHelper.AdLoader.showInterstitial(
                    this@OldAlmanacActivity,
                    showInsertAD = false,
                    onInsertClose = {
                        startActivity(Intent(selfActivity(), VipActivity::class.java))
                    }
                )
            }
        }
    }

    override fun shouldLoadInsertAd(): Boolean {
        // 黑暗风格显示插屏
        return FeatureFlags.isDarkMode()
    }

    override fun initDataObserver() {
    }

    private fun setupPager() {
        mDataBinding.viewPager.adapter = adapter

        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Growth is checked only when a user drag begins, not on every scroll frame, and
                // never while an earlier growth is still pending.
                if (!isLoading && state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    when (mDataBinding.viewPager.currentItem) {
                        in max(adapter.data.size - pageOffset, 0)..adapter.data.size -> {
                            appendPages()
                        }

                        in 0..pageOffset -> {
                            prependPages()
                        }
                    }

                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Assumes every adapter item is a Date; any other item type would make this cast
                // throw.
                val date = adapter.data[position] as Date
                updateDateViews(date)
            }
        })
    }

    /**
     * Fills the three header texts for one day. The title is formatted by TextSpanUtil, and
     * dateText shows LunarData's month and day. weekText joins stem+branch year, lunar month,
     * lunar day, zodiac, weekday name and week-of-year into one line.
     */
    private fun updateDateViews(currentDate: Date) {
        mDataBinding.titleText.text = TextSpanUtil.formatTitle(currentDate)
        val lunar = LunarData.of(currentDate)
        mDataBinding.dateText.text = "${lunar.month}月${lunar.day}"
        val weekOfYear = TextSpanUtil.weekOfYear(currentDate)
        mDataBinding.weekText.text =
            lunar.heavenlyStem +
                    lunar.earthlyBranch +
                    "年 " +
                    lunar.lunarMonth +
                    lunar.lunarMonthSuffix +
                    "月 " +
                    lunar.lunarDayPrefix +
                    lunar.lunarDaySuffix +
                    "日" +
                    "〔属${lunar.zodiac}〕 " +
                    "周${lunar.weekdayName}"+
                    " 第${weekOfYear}周"
    }

    private fun showDatePicker(onConfirm: (Date) -> Unit) {
        val calendar = Calendar.getInstance().apply {
            // Opens the picker on the date of the page currently shown, not on mDate.
            time = adapter.data[mDataBinding.viewPager.currentItem] as Date
        }

        // Only the year, month and day wheels are enabled, and five rows are visible. Text size
        // and line spacing depend on the simple style (14 and 3.5 versus 18 and 2.5).
        picker = TimePickerBuilder(this) { time, _ ->
            onConfirm(time)
        }.setSubmitColor(if (FeatureFlags.isSimpleStyle()) {
                "#EFEFEF".toColor()
            } else {
                ContextCompat.getColor(selfActivity(), R.color.CSqyB47)
            }
        ).setType(booleanArrayOf(true, true, true, false, false, false)).setTextColorCenter(
            Color.parseColor("#333333")
        ).setTextColorOut(Color.parseColor("#999999")).setContentTextSize(
            if (FeatureFlags.isSimpleStyle()) {
                14
            } else {
                18
            }
        ).setItemVisibleCount(5)
            .setLineSpacingMultiplier(if (FeatureFlags.isSimpleStyle()) {
                3.5F
            } else {
                2.5F
            }// 设置滚轮文字框文字上下间距
            ).setLayoutRes(R.layout.wPIdFMEbtI) { v ->
                v.findViewById<TextView>(R.id.RUgVZH3JVZ)
                    .setOnClickListener { onPickerConfirm(it) }
                // The custom layout supplies its own confirm and cancel buttons. Confirm calls
                // returnData, which delivers the selection to the builder callback and so to
                // onConfirm, then dismisses.
                v.findViewById<TextView>(R.id.lLnf).setOnClickListener { dismissPicker(it) }
                // 阳历和阴历切换
                val mSolar = v.findViewById<TextView>(R.id.An2UxrEnEf)
                val mLunar = v.findViewById<TextView>(R.id.bt70)
                val tvSolar = v.findViewById<TextView>(R.id.Atl)
                val tvLunar = v.findViewById<TextView>(R.id.IZqlVKupku)
                // Every new picker opens on the solar tab with the solar label visible.
                mSolar.isSelected = true
                mLunar.isSelected = false
                tvSolar.visibility = View.VISIBLE
                tvLunar.visibility = View.GONE
                mSolar.setOnClickListener {
                    selectSolarTab(mSolar, mLunar, this@OldAlmanacActivity, tvSolar, tvLunar)
                }
                // 阴历
                mLunar.setOnClickListener {
                    selectLunarTab(mLunar, mSolar, this@OldAlmanacActivity, tvSolar, tvLunar)
                }
            }.setDecorView(window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        // Must follow build(), because the picker field is only reassigned by that call.
        picker.setDate(calendar)
        picker.show()
    }

    /**
     * Switches the picker wheels back to the solar calendar and swaps the visible label from the
     * lunar one to the solar one.
     */
    private fun selectSolarTab(
        mSolar: TextView,
        mLunar: TextView,
        oldAlmanacActivity: OldAlmanacActivity,
        tvSolar: TextView,
        tvLunar: TextView
    ) {
        // Returns early when the tab is already selected, so setLunarCalendar is not called again for
        // the same mode.
        if (mSolar.isSelected) {
            return
        }
        mSolar.isSelected = true
        mLunar.isSelected = false
        picker.setLunarCalendar(false)
        tvSolar.visibility = View.VISIBLE
        tvLunar.visibility = View.GONE
    }

    /**
     * Switches the picker wheels to lunar mode and shows the lunar label. It returns early when
     * lunar is already selected, so setLunarCalendar(true) is not repeated.
     */
    private fun selectLunarTab(
        mLunar: TextView,
        mSolar: TextView,
        oldAlmanacActivity: OldAlmanacActivity,
        tvSolar: TextView,
        tvLunar: TextView
    ) {
        if (mLunar.isSelected) {
            return
        }
        mLunar.isSelected = true
        mSolar.isSelected = false
        picker.setLunarCalendar(true)
        tvSolar.visibility = View.GONE
        tvLunar.visibility = View.VISIBLE
    }

    /**
     * The order matters: returnData must run before dismiss so the selected date is passed on to
     * onConfirm.
     */
    private fun onPickerConfirm(it: View?) {
        picker.returnData()
        picker.dismiss()
    }

    private fun dismissPicker(it: View?) {
        picker.dismiss()
    }

    /**
     * Example: if the last date is D, the dates from D+1 to D+4 are added after it.
     */
    private fun appendPages() {
        isLoading = true
        val lastDate = adapter.data.last() as Date
        val nextDates = TextSpanUtil.dateRange(
            start = TextSpanUtil.addDays(lastDate, 1),
            end = TextSpanUtil.addDays(lastDate, pageOffset + 1)
        )
        adapter.addData(nextDates)

        // isLoading is cleared on a later message-loop turn, after the current drag-state callback
        // and the adapter update have been handled.
        mDataBinding.viewPager.post { resetLoadingAfterAppend() }
    }

    /**
     * Example: if the first date is D, the dates from D-4 to D-1 are inserted at index 0, ahead of
     * the existing items.
     */
    private fun prependPages() {
        isLoading = true
        val firstDate = adapter.data.first() as Date
        val prevDates = TextSpanUtil.dateRange(
            start = TextSpanUtil.addDays(firstDate, -(pageOffset + 1)),
            end = TextSpanUtil.addDays(firstDate, -1)
        )
        adapter.addData(0, prevDates)

        mDataBinding.viewPager.post { resetLoadingAfterPrepend() }
    }

    /**
     * Clears the loading flag once the posted append has run, so growth and arrow navigation can
     * happen again.
     */
    private fun resetLoadingAfterAppend() {
        isLoading = false
    }

    private fun resetLoadingAfterPrepend() {
        isLoading = false
    }

}
