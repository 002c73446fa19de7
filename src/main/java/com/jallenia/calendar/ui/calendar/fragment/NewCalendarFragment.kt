/*
 * Runs a calendar screen made of a NewCalendarAdapter list, a title showing the selected year and
 * month, and an ad-free button. Date changes reported by the adapter go into the view model, the
 * title and every old-almanac item. Tapping the title opens a year/month/day picker, and a
 * confirmed date is stored and scrolled to. EventBus events fill the recent-weather item with at
 * most seven forecast days, and on VIP changes they reset the adapter's ads, deferring the reset
 * to onResume when this fragment is not the tracked current one. As the privacy callback, its
 * agreement dialog stores the flag that later gates the tool-library privacy init.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.jallenia.base.VipChangeEvent
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToolsLibUtils
import com.jallenia.base.util.Utils
import com.jallenia.base.view.divider.divider
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentNewCalendarBinding
import com.jallenia.calendar.ui.WidgetFragmentActivity
import com.jallenia.calendar.ui.almanac.activity.AuspiciousDayActivity
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.calendar.ui.calendar.adapter.NewCalendarAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.birth.BirthdayPersonActivity
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.ThreadMode
import unnamed.AgreementChain
import unnamed.CommonDialogs
import unnamed.FragmentVisibilityTracker
import unnamed.LunarData
import unnamed.PermissionChain
import unnamed.PrivacyPermissionCallback
import unnamed.PrivacyPermissionHelper
import org.greenrobot.eventbus.Subscribe
import unnamed.TextSpanUtil
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.TotalWeatherEvent
import unnamed.setDebouncedClickListener
import com.jallenia.base.extension.getResColor

/**
 * initView wires the list, the picker and the buttons. lazyLoadData only fetches year holidays,
 * and initDataObserver and loadData are empty.
 */
class NewCalendarFragment : AdBaseLazyFragment<CalendarViewModel2, FragmentNewCalendarBinding>(), PrivacyPermissionCallback {

    /**
     * Created in initView. Every later use goes through ?., so events that arrive before then
     * change nothing.
     */
    private var adapter: NewCalendarAdapter? = null
    /**
     * Replaced by each showTimePicker call. The companion handlers and onTimeSelected reach the
     * current picker through the fragment.
     */
    private lateinit var mTimePickerView: TimePickerView
    /**
     * Set by onVipChangeEvent while another screen is current, and consumed once by the next
     * onResume.
     */
    private var pendingRefresh = false

    /**
     * Builds a new picker on each call, starting at mViewModel.selectDate. onConfirm gets a date
     * only through returnData, which calls the select listener and so onDateSelected.
     */
    private fun showTimePicker(onConfirm: (date: Date) -> Unit) {
        val calendar = Calendar.getInstance().apply {
            time = mViewModel.selectDate
        }
        // Assigned inside the layout callback and read by the change listener, so the lunar
        // heading follows the wheels as they scroll.
        var lunarTitleView: TextView? = null
        // The type array turns on the year, month and day wheels and turns off hour, minute and
        // second.
        mTimePickerView = TimePickerBuilder(requireActivity()) { date, v -> onDateSelected(onConfirm, date, v) }
            .setDividerColor(getResColor(R.color.picker_divider))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(getResColor(R.color.picker_text_center))
            .setTextColorOut(getResColor(R.color.picker_text_out))
            .setContentTextSize(14).setItemVisibleCount(3)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.pickerview_lunar_time) { v -> lunarTitleView = bindPickerView(calendar, this@NewCalendarFragment, v) }
            .setTimeSelectChangeListener { date -> updateTitle(lunarTitleView, date) }
            .setDate(calendar)
            .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup).build()
        mTimePickerView.show()
        // Confirm and cancel both end in dismiss(). The dismiss listener hands the wheels' date on
        // (returnData) only when the confirm button set confirmOnPick just before; cancel clears
        // the flag first.
        mTimePickerView.setOnDismissListener { onTimeSelected(this, onConfirm, it) }
    }

    /**
     * The select listener that returnData triggers. It forwards only the date and ignores the
     * view.
     */
    private fun onDateSelected(onConfirm: (date: Date) -> Unit, date: Date, v: View?) {
        onConfirm.invoke(date)
    }

    /**
     * Written by the confirm and cancel handlers, and read and cleared by onTimeSelected when the
     * picker is dismissed.
     */
    private var confirmOnPick = false

    companion object {
        /**
         * Wires the custom picker layout. It starts in solar mode with the solar tab selected,
         * fills the lunar heading from the start date, and returns that heading view for later
         * updates.
         */
        private fun bindPickerView(calendar: Calendar, f: NewCalendarFragment, v: View): TextView? {
            val cancel = v.findViewById<TextView>(R.id.tv_cancel)
            val confirm = v.findViewById<TextView>(R.id.tv_confirm)
            val solarTab = v.findViewById<TextView>(R.id.tv_solar)
            val lunarTab = v.findViewById<TextView>(R.id.tv_lunar)
            val lunarTitleView = v.findViewById<TextView>(R.id.tv_current_lunar)
            val monthRow = v.findViewById<View>(R.id.ll_month)
            // Forcing ll_month to height 0 keeps the row in the layout but gives it no space.
            monthRow.updateLayoutParams { height = 0 }
            cancel.setOnClickListener { onCancelClick(f, it) }
            confirm.setOnClickListener { onConfirmClick(f, it) }

            solarTab.isSelected = true
            lunarTab.isSelected = false
            solarTab.setOnClickListener { onSolarTabClick(solarTab, lunarTab, f, it) }
            lunarTab.setOnClickListener { onLunarTabClick(lunarTab, solarTab, f, it) }
            updateTitle(lunarTitleView, calendar.time)
            return lunarTitleView
        }

        /**
         * Switches only when the tab is not already selected, so repeated taps never call
         * setLunarCalendar again. onLunarTabClick mirrors this.
         */
        private fun onSolarTabClick(solarTab: TextView, lunarTab: TextView, f: NewCalendarFragment, it: View) {
            if (!solarTab.isSelected) {
                solarTab.isSelected = true
                lunarTab.isSelected = false
                f.mTimePickerView.setLunarCalendar(false)
            }
        }

        private fun onLunarTabClick(lunarTab: TextView, solarTab: TextView, f: NewCalendarFragment, v: View) {
            if (!lunarTab.isSelected) {
                lunarTab.isSelected = true
                solarTab.isSelected = false
                f.mTimePickerView.setLunarCalendar(true)
            }
        }

        /**
         * The text is rewritten only when month - 1, day - 1 and hour are not negative. A leap
         * month (negative in LunarData) fails the check, and the view keeps its previous text.
         */
        private fun updateTitle(titleView: TextView?, date: Date) {
            // The flag names do not match their checks: year tests month, month tests day, and day
            // tests hour.
            val calendar = LunarData(date)
            val year = calendar.month - 1 >= 0
            val month = calendar.day - 1 >= 0
            val day = calendar.hour >= 0

            if (year && month && day) {
                val lunarYear = calendar.year
                // With month 3 and day 15, getMonthName(2) and getDayName(14) are used, and the
                // hour name comes from hourIndex(). The text is the year, 年, the month name, 月,
                // the day name, a space and the hour name.
                val monthChinese = TextSpanUtil.getMonthName(calendar.month - 1)
                val leapFlag = TextSpanUtil.getDayName(calendar.day - 1)
                val dayChinese = TextSpanUtil.getHourName(calendar.hourIndex())
                titleView?.text = "${lunarYear}年${monthChinese}月${leapFlag} ${dayChinese}"
            }
        }

        private fun onCancelClick(f: NewCalendarFragment, v: View) {
            f.confirmOnPick = false
            f.mTimePickerView.dismiss()
        }

        private fun onConfirmClick(f: NewCalendarFragment, v: View) {
            f.confirmOnPick = true
            f.mTimePickerView.dismiss()
        }
    }

    private fun onTimeSelected(f: NewCalendarFragment, onConfirm: (date: Date) -> Unit, it: Any) {
        // 只在确认时提交
        if (f.confirmOnPick) {
            // Clearing the flag before returnData keeps a later dismiss without a confirm from
            // submitting the old date again.
            f.confirmOnPick = false
            f.mTimePickerView.returnData()
        }
    }

    /**
     * The dialog's first callback opens VipActivity, and the second passes the refusal back to the
     * chain.
     */
    override fun onPermissionDenied(chain: PermissionChain) {
        CommonDialogs.showPrivacyAgreeDialog(requireActivity(), {
            startActivity(Intent(requireActivity(), VipActivity::class.java))
        }, {
            chain.onDenied()
        })
    }

    override fun onPermissionGranted() {
        super.onPermissionGranted()
        // showAgreementDialog stores this flag. With its default of false, the privacy init is
        // skipped until the agreement has been accepted.
        if (CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)) {
            ToolsLibUtils.INSTANCE.initPrivacy(Utils.app)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_calendar

    override fun initView() {
        // Passes this fragment as the PrivacyPermissionCallback whose overrides below handle the
        // outcome.
        PrivacyPermissionHelper.check(requireActivity(), this)
        val recyclerView = mDataBinding.calendarList
        recyclerView.divider {
            setDivider(12, true)
        }
        adapter = NewCalendarAdapter(requireActivity()).also {
            it.attachToRecyclerView(recyclerView)
        }
        adapter?.loadItems()
        adapter?.setOnChangeListener(object : NewCalendarAdapter.OnChangeListener {
            override fun onItemClick(data: Any, id: Int) {

                // Dispatches on the clicked view id. Ids not listed here do nothing.
                when (id) {
                    R.id.cl_old_almanac -> {

                        if (data is NewCalendarAdapter.OldAlmanacItemBean) {
                            val intent = Intent(requireActivity(), OldAlmanacActivity::class.java)
                            intent.putExtra("key_date", data.date)
                            startActivity(intent)
                        }
                    }
                    R.id.cl_weather -> {
                        (requireActivity() as? MainActivity)?.run {
                            this.selectTab(2)
                        }
                    }
                    R.id.ll_birthday -> {
                        // Each VIP-gated entry launches its screen only from onSuccess.
                        tryToCheckVIP(onSuccess = {
                            BirthdayPersonActivity.LAUNCHER.startActivity(requireActivity(), null, false, 1)
                        })
                    }
                    R.id.ll_zodiac -> {
                        tryToCheckVIP(onSuccess = {
                            ZodiacQueryActivity.Companion.startActivityWithDefaults(ZodiacQueryActivity.Companion, requireActivity(), null, 0, true, false, 30, null)
                        })
                    }
                    R.id.ll_auspicious_day -> {
                        tryToCheckVIP(onSuccess = {
                            AuspiciousDayActivity.companion.startActivity(requireActivity())
                        })
                    }
                    R.id.ll_widget -> {
                        tryToCheckVIP(onSuccess = {
                            WidgetFragmentActivity.startActivity(requireActivity(), 1)
                        })
                    }
                }
            }

            override fun onDateChanged(date: Date, calendar: LunarData, data: String, isClick: Boolean) {
                mViewModel.mSelectDate = date
                // The pattern gives the year, 年, a two-digit month and 月, so month 3 prints as 03.
                mDataBinding.tvTitleDate.text = SimpleDateFormat("yyyy年MM月").format(date)

                // 更新 adapter 中老黄历item的date等内容
                adapter?.getData()?.apply {
                    forEachIndexed { index, itemData ->
                        if (itemData is NewCalendarAdapter.OldAlmanacItemBean) {
                            // Fetches the item again by index and casts it, although the is check
                            // has already matched the type.
                            val oldAlmanacItem = adapter?.getData()?.get(index) as? NewCalendarAdapter.OldAlmanacItemBean
                            if (oldAlmanacItem != null) {
                                oldAlmanacItem.date = date
                                // lunar is the month name plus 月 plus the day name. ganzhi joins
                                // the year, month and day stem-branch pairs with 年, 月 and 日, and
                                // ends with the zodiac animal after 属 in brackets.
                                oldAlmanacItem.lunar = "${calendar.monthInChinese}月${calendar.dayInChinese}"
                                oldAlmanacItem.ganzhi = "${calendar.yearGan}${calendar.yearZhi}年 ${calendar.monthGan}${calendar.monthZhi}月 ${calendar.dayGan}${calendar.dayZhi}日[属${calendar.yearShengXiao}]"
                                // Each yi and ji entry is mapped through toDisplayText and joined
                                // with single spaces, so an empty list gives an empty string.
                                oldAlmanacItem.yi = calendar.dayYi.joinToString(" ") { TextSpanUtil.toDisplayText(it) }
                                oldAlmanacItem.ji = calendar.dayJi.joinToString(" ") { TextSpanUtil.toDisplayText(it) }
                            }
                            // Only the positions of old-almanac items are redrawn.
                            adapter?.notifyItemChanged(index)
                        }
                    }
                }
            }
        })

        mDataBinding.tvTitleDate.setDebouncedClickListener {
            // Runs only on confirm. It stores the picked date and scrolls the list to it.
            showTimePicker {
                mViewModel.mSelectDate = it
                adapter?.scrollToDate(it)
            }
        }

        mDataBinding.tvFreeAd.setDebouncedClickListener {
            // The ad-free button opens VipActivity only after the VIP check succeeds.
            tryToCheckVIP(onSuccess = {
                startActivity(Intent(requireActivity(), VipActivity::class.java))
            })
        }
    }

    override fun initDataObserver() {

    }
    override fun regEvent(): Boolean = true
    override fun lazyLoadData() {
        // Year holidays are requested only when the lazy fragment first loads.
        mViewModel.getYearHoliday()
    }

    override fun showAgreementDialog(chain: AgreementChain, forceShow: Boolean) {
        // The flag is stored before chain.proceed, so onPermissionGranted can already read it as
        // true.
        CommonDialogs.showPrivacyDialog(requireActivity() as AdBaseActivity<*, *>, true) {
            CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
            chain.proceed {

            }
        }
    }

    override fun loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onRecentWeatherToolResultEvent(result: TotalWeatherEvent) {
        // An empty list returns early and leaves the weather item as it was.
        var forecast: List<WeatherHomeBean.ItemDailyBean>? = result.data.weatherHomeBean.weatherDailyList as ArrayList<WeatherHomeBean.ItemDailyBean>
        if (forecast?.isEmpty() == true) {
            return
        }
        adapter?.getData()?.forEachIndexed { index, itemData ->
            if (itemData is NewCalendarAdapter.RecentWeatherItemBean) {
                val item = adapter?.getData()?.get(index) as? NewCalendarAdapter.RecentWeatherItemBean
                // Keeps at most seven days. Fifteen days become subList(0, 7), the first seven,
                // and five days are used as they are.
                if ((forecast?.size ?: 0) >= 7){
                    item?.forecasts = forecast!!.subList(0, 7)
                }else{
                    item?.forecasts = forecast!!
                }
                adapter?.notifyItemChanged(index)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The dark status-bar font is applied again on every resume.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        val simpleName = NewCalendarFragment::class.java.simpleName
        // Records this class's simple name as current. onVipChangeEvent compares against it to
        // choose between an immediate and a deferred reset.
        FragmentVisibilityTracker.setCurrent(simpleName)
        // Ever-members have the ad-free button hidden, and everyone else sees it.
        if (UserInfoManager.isEverMember()) {
            mDataBinding.tvFreeAd.setInVisibility()
        } else {
            mDataBinding.tvFreeAd.setVisibility()
        }
        // Applies a reset that was deferred while the fragment was not current, then clears the
        // flag.
        if (pendingRefresh) {
            pendingRefresh = false
            resetAdapterAds()
        }
    }

    private fun resetAdapterAds() {
        adapter?.resetAds()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onVipChangeEvent(event: VipChangeEvent) {
        // Gaining VIP resets the ads at once. Losing it resets them at once only while this
        // fragment is current, and otherwise marks the reset pending.
        if (event.isVip) {
            resetAdapterAds()
        } else {
            if (FragmentVisibilityTracker.isCurrent(NewCalendarFragment::class.java.simpleName)){
                resetAdapterAds()
            }else{
                pendingRefresh = true
            }
        }
    }

}
