/*
 * Builds the home calendar feed: a vertical list of up to thirteen card slots (0–12), each wrapped
 * in CalendarItemData and tagged with its slot number in `position`. Build config and feature
 * flags decide which slots are kept. initView builds the list and wires the adapter callbacks, and
 * lazyLoadData asks the view model for each card's data. initDataObserver and the EventBus
 * handlers find a card by its slot number (not its adapter index), replace its data and notify
 * only that row. Date choices from the adapter or from either TimePickerView dialog end in
 * mViewModel.mSelectDate plus adapter.scrollToDate, and the FragmentChainHandler overrides answer
 * permission and agreement chains with dialogs.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.AdData
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.model.Sign
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ToolsLibUtils
import com.jallenia.base.util.Utils
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.base.BaseDialogFragment
import com.jallenia.calendar.data.CalendarItemData
import com.jallenia.calendar.databinding.FragmentCalendarBinding
import com.jallenia.calendar.ui.calendar.activity.LuckCompassActivity
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacFilterActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotDetailsActivity
import com.jallenia.calendar.ui.calendar.adapter.CalendarAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2
import com.jallenia.calendar.ui.login.activity.WxLoginActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.view.AdItemVisibleScrollLoadListener
import com.gyf.immersionbar.ImmersionBar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.util.Calendar
import java.util.Date

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.AdSwitchEvent
import unnamed.AdVipDialog
import org.greenrobot.eventbus.EventBus
import unnamed.CalendarShortcutPopup
import unnamed.CommonDialogs
import unnamed.ConstellationHelper
import unnamed.DisplayMetricsHelper
import unnamed.FeatureFlags
import unnamed.FragmentChainHandler
import unnamed.LunarData
import unnamed.TabSelectedEvent
import unnamed.PermissionChain
import unnamed.RefreshEvent
import unnamed.AgreementChain
import unnamed.PrivacyPermissionHelper
import unnamed.TextSpanUtil
import unnamed.toFragment
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.TotalWeatherEvent
import unnamed.UnitObject
import unnamed.WeatherReporter
import unnamed.setDebouncedClickListener

class CalendarFragment : AdBaseLazyFragment<CalendarViewModel2, FragmentCalendarBinding>(),
    FragmentChainHandler {

    /**
     * Set by pageSelectEvent after the first selection of tab 0, so that handler calls
     * notifyType1Changed at most once per fragment instance.
     */
    private var pageSelectedOnce = false

    /**
     * Assigned only by showSystemPicker or showCustomPicker. Every picker click and tab handler
     * below dereferences it, so they must only be reached from views inside a picker that was
     * already built.
     */
    private lateinit var picker: TimePickerView

    /**
     * Holds the constellation selection dialog so onDestroyView can dismiss it with the view.
     */
    private var dialog: Dialog? = null

    /**
     * Created on the first menu tap, reused on later taps, and dismissed and cleared in
     * onDestroyView.
     */
    private var popupWindow: CalendarShortcutPopup? = null

    companion object
    /**
     * Set near the end of initView and used again in onResume, so initView must run before
     * onResume reaches scheduleVisibleCheck.
     */
    private lateinit var adItemListener: AdItemVisibleScrollLoadListener

    /**
     * Nullable, and every handler reaches it with `?.`, so events or LiveData values that arrive
     * before initView creates it are dropped.
     */
    private var adapter: CalendarAdapter? = null

    /**
     * Runs on the main thread. It refreshes the adapter's type-1 rows and shows nextButton only
     * while event.isOpen is true, which can override the visibility initView chose.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdSwitchEvent(event: AdSwitchEvent) {
        adapter?.notifyType1Changed()
        mDataBinding.nextButton.visibility = if (event.isOpen) View.VISIBLE else View.GONE
    }

    override fun getLayoutId() = R.layout.fragment_calendar

    /**
     * The order of steps matters here: the slot list is built first, then the adapter that
     * receives it, and then adItemListener, which takes that adapter reference.
     */
    override fun initView() {
        PrivacyPermissionHelper.check(requireActivity(), this)

        mDataBinding.apply {
            // monthText is shown only with the VIP flag, and a tap on it opens
            // LuckCompassActivity.
            if (FeatureFlags.isVipEnabled()) {
                monthText.visibility = View.VISIBLE
                monthText.setDebouncedClickListener {
                    startActivity(Intent(requireActivity(), LuckCompassActivity::class.java))
                }
            } else {
                monthText.visibility = View.GONE
            }

            // nextButton is hidden when isNotMember is false or the VIP flag is on. Otherwise it
            // is shown and routed to onVipBannerClick.
            if (!ProjectConfig.config.isNotMember || FeatureFlags.isVipEnabled()) {
                nextButton.visibility = View.GONE
            } else {
                nextButton.setOnClickListener(::onVipBannerClick)
                nextButton.visibility = View.VISIBLE
            }
            //需要手动设置窗口的状态栏的距离
            val statusBarHeight = ImmersionBar.getStatusBarHeight(requireActivity())
            // Reassigning layoutParams, rather than only mutating the object, makes the view
            // request a new layout with the new height.
            val layoutParams = divider.layoutParams
            divider.layoutParams = layoutParams.apply {
                height = statusBarHeight
            }
            todayButton.setOnClickListener(::onTodayClick)

            // Ends up holding only the slots the current build keeps, in ascending slot order.
            val dataSources = mutableListOf<CalendarItemData<Any>>()
            // Each index is a slot number stored in `position`. The observers later look a slot up
            // with `position == N`, so these numbers must stay in step with those lookups.
            for (index in 0..12) {
                // Filtering happens only when isDevelop and isShowDivination are both false;
                // otherwise all thirteen slots are kept. The flag branches are tested in order and
                // the first match wins. The weather flag keeps slots 0–6, the VIP flag 0–4, the
                // simple flag 0 and 5–9, the full flag 0, 5, 6 and 12, and the remaining case 0,
                // 5–9 and 12.
                if (!ProjectConfig.config.isDevelop
                    && !ProjectConfig.config.isShowDivination
                ) {
                    //天气版本
                    if (FeatureFlags.isWeatherEnabled()) {
                        if (arrayOf(7, 8, 9, 10, 11, 12).contains(index)) {
                            continue
                        }
                    }
                    else if (FeatureFlags.isVipEnabled()) {
                        if (arrayOf(5, 6, 7, 8, 9, 10, 11, 12).contains(index)) {
                            continue
                        }
                    }
                    else if(FeatureFlags.isSimpleVariant()){
                        if(arrayOf( 1, 2, 3, 4, 10, 11, 12).contains(index)){
                            continue
                        }
                    }
                    else if (FeatureFlags.isFullVariant()) {
                        if (arrayOf(
                                1, 2, 3, 4, 7, 8, 9, 10, 11
                            ).contains(index)
                        ) {
                            continue
                        }
                    }  else {
                        if (arrayOf( 1, 2, 3, 4, 10, 11).contains(index)) {
                            continue
                        }
                        if(index == 1 ||index == 11){
                            continue
                        }

                    }
                }
                // The starting payload depends on the slot. Slot 0 is a holiday placeholder built
                // with false. Slots 8, 10 and 12 get empty result objects, and every odd slot gets
                // AdData. For slots 2, 4 and 6 under the VIP or weather flag, the payload is the
                // Int slot number itself, except slot 6 with the weather flag, which starts as
                // HomeWeatherTotalData.
                dataSources.add(
                    CalendarItemData<Any>(
                        when (index) {

                            0 -> CalendarHoliday(false)
                            2 -> {
                                if (FeatureFlags.isVipEnabled()) {
                                     index
                                } else if (FeatureFlags.isWeatherEnabled()) {
                                     index
                                } else {
                                    ConstellationData()
                                }
                            }

                            4 -> {
                                if (FeatureFlags.isVipEnabled()) {
                                     index
                                } else if (FeatureFlags.isWeatherEnabled()) {
                                     index
                                } else {
                                    arrayListOf<Any>()
                                }
                            }

                            6 -> {
                                if (FeatureFlags.isVipEnabled()) {
                                     index
                                } else if (FeatureFlags.isWeatherEnabled()) {
                                    HomeWeatherTotalData()
                                } else {
                                    arrayListOf<Any>()
                                }
                            }

                            8 -> TrafficRestrictionResult()
                            10 -> Sign()
                            12 -> TodayInHistoryData()
                            else -> {
                                AdData()
                            }
                        }
                    ).apply {
                        // The slot number, not the adapter index. For example, with the full flag
                        // slot 12 sits at adapter index 3, after slots 0, 5 and 6.
                        position = index
                    }
                )
            }


            calendarList.layoutManager = LinearLayoutManager(requireContext())
                .apply {
                    orientation = LinearLayoutManager.VERTICAL
                    isSmoothScrollbarEnabled = true
                }

            (calendarList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // A cache of 100 is larger than the thirteen possible rows, so rows scrolled off
            // screen can come back without being rebound.
            calendarList.setItemViewCacheSize(100)
            calendarList.setHasFixedSize(true)



            // Puts a 10 dp coloured gap between cards.
            calendarList.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(requireContext())
                    .size(DisplayMetricsHelper.dp2px(10))
                    .color(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.NUz
                        )
                    ).build()
            )

            adapter = CalendarAdapter().apply {
                // Forwards item clicks together with this adapter instance, which
                // onAdapterItemClick reads itemType from.
                setOnItemClickListener { adapter, view, position ->
                    this@CalendarFragment.onAdapterItemClick(this@apply, adapter, view, position)
                }
                setDateSelectListener(object : CalendarAdapter.DateSelectListener {
                    override fun onDateSelected(
                        date: Date,
                        lunar: LunarData,
                        text: String,
                        isVip: Boolean,
                    ) {
                        // Shows the adapter's label text and stores the picked date on the view
                        // model.
                        mDataBinding.weekText.text = text
                        mViewModel.mSelectDate = date
                        val selectedCalendar = Calendar.getInstance()
                        selectedCalendar.time = date
                        // Compares year-month-day strings built from the same Calendar fields for
                        // now and for the picked date, so two times on the same day count as
                        // equal. The Today button is hidden for today, and always hidden under the
                        // VIP flag.
                        if (("${Calendar.getInstance().get(Calendar.YEAR)}-${Calendar.getInstance().get(Calendar.MONTH)+1}-${
                                Calendar.getInstance().get(Calendar.DATE)
                            }" ==
                                    "${selectedCalendar
                                        .get(Calendar.YEAR)}-${selectedCalendar
                                        .get(Calendar.MONTH)+1}-${selectedCalendar
                                        .get(Calendar.DATE)}") or
                            FeatureFlags.isVipEnabled()
                        ) {
                            mDataBinding.todayButton.visibility = View.GONE
                        } else {
                            mDataBinding.todayButton.visibility = View.VISIBLE
                        }
                        // Only under the VIP flag, and only for a date the adapter marks isVip,
                        // the almanac screen opens with the date in the "key_date" extra.
                        if (FeatureFlags.isVipEnabled()) {
                            if (isVip) {
                                val intent = Intent(requireActivity(), OldAlmanacActivity::class.java)
                                intent.putExtra("key_date", date)
                                startActivity(intent)
                            }
                        }
                    }

                })
                setButtonListener(object : CalendarAdapter.ButtonListener {
                    override fun onButtonClick() {
                        mViewModel.showSetCity(requireContext())
                    }
                })
                setDbIdListener(object : CalendarAdapter.DbIdListener {
                    override fun onDbIdSelected(id: Long) {
                        // The coroutine runs in the fragment's lifecycleScope, so it is cancelled
                        // if the fragment is destroyed first. The helper passes the id as
                        // "DBInsertId" together with isAuto = true.
                        lifecycleScope.launch {
                            openSmartLot(this@CalendarFragment, id)
                        }
                    }

                    private fun openSmartLot(fragment: CalendarFragment, id: Long) {
                        val intent = Intent(fragment.requireContext(), SmartLotDetailsActivity::class.java)
                        intent.putExtra("DBInsertId", id)
                        intent.putExtra("isAuto", true)
                        fragment.startActivity(intent)
                    }
                })
                // The empty object compiles only because MarkerListener declares no abstract
                // members.
                setMarkerListener(object : CalendarAdapter.MarkerListener {})
                setActionListener(object : CalendarAdapter.ActionListener {
                    override fun onActionClick() {
                        // The dialog opens on the view model's current constellation. A choice
                        // calls getConstellationData, whose result comes back through the
                        // constellationData observer into slot 2.
                        dialog = CommonDialogs.showConstellationSelectDialog(
                            requireActivity(),
                            mViewModel.currentConstellationPosition,
                            { position -> mViewModel.getConstellationData(position) })
                    }
                })
                setItemClickListener(object : CalendarAdapter.ItemClickListener {
                    override fun onClick() {
                        // Posts a UnitObject on the default EventBus for any subscriber to handle.
                        EventBus.getDefault().post(UnitObject())
                    }
                })
                setTextClickListener(object : CalendarAdapter.TextClickListener {
                    override fun onTextClick(luck: String) {
                        val intent =
                            Intent(requireActivity(), OldAlmanacFilterActivity::class.java)
                        // Passes the tapped luck text to the filter screen under "key_luck".
                        intent.putExtra("key_luck", luck)
                        startActivity(intent)
                    }
                })

                // Hands the filtered slot list to the adapter after all listeners are set, so
                // callbacks are in place before rows bind.
                setList(dataSources)
            }

            calendarList.adapter = adapter

            calendarList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                }
            })

            // A tap on the week label scrolls to the top and opens a date picker; see
            // onScrollTopClick.
            weekText.setOnClickListener(::onScrollTopClick)


        }
        // The listener is also registered for scrolling. An initial visible-item check is
        // scheduled here because no scroll has happened yet to trigger one.
        adItemListener = AdItemVisibleScrollLoadListener(requireContext(), adapter)
        mDataBinding.calendarList.addOnScrollListener(adItemListener)
        adItemListener.scheduleVisibleCheck()

        setupPopupClick()
    }

    private fun setupPopupClick() {
        // prevButton opens the shortcut popup menu.
        mDataBinding.prevButton.setOnClickListener(::onCalendarMenuClick)
    }


    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Each request fills a LiveData that initDataObserver maps to a slot. The first request uses
     * the index of today's solar constellation name in ConstellationHelper.XINGZUO, which is -1 if
     * the name is not in that list.
     */
    override fun lazyLoadData() {
        mViewModel.getConstellationData(
            ConstellationHelper.XINGZUO.indexOf(
                LunarData().toSolar().constellationName()
            )
        )
        mViewModel.getTimeAvoidDataList_2()
        mViewModel.getUpcomingFestivalsList_2()
        mViewModel.initLimitCity()
        mViewModel.getSign()
        mViewModel.getTodayInHistory()
        mViewModel.getYearHoliday()
        // Weather is requested only under the weather flag, for the address WeatherReporter
        // currently reports.
        if (FeatureFlags.isWeatherEnabled()) {
            mViewModel.getRecentWeatherData(WeatherReporter.currentAddress())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: RefreshEvent) {
    }


    /**
     * Under the weather flag both this event and the weatherData observer write slot 6, so
     * whichever arrives last is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecentWeatherToolResultEvent(event: TotalWeatherEvent) {
        if (FeatureFlags.isWeatherEnabled()) {
            // Yields -1 when the adapter is null or slot 6 was filtered out, and then nothing
            // changes.
            val position = adapter?.data?.indexOfFirst { it.position == 6 } ?: -1
            if (position >= 0) {
                (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = event.data
                adapter?.notifyItemChanged(position)
            }
        }
    }


    /**
     * Runs the interface's default step first. The tools library is then initialised only if
     * "has_show_agreement" was stored as true, which handleAgreementChain does on acceptance.
     */
    override fun initPrivacyIfAgreed() {
        super<FragmentChainHandler>.initPrivacyIfAgreed()
        if (CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)) {
            ToolsLibUtils.INSTANCE.initPrivacy(Utils.app)
        }
    }

    /**
     * Every observer follows the same pattern: find the row whose slot number matches, swap its
     * data and notify that one row. A slot missing from the list gives index -1 and the value is
     * ignored. All observers are tied to the fragment's lifecycle.
     */
    override fun initDataObserver() {
        mViewModel.constellationData.observe(this, Observer {
            // Slots 2, 4 and 6 take view-model data only when neither the VIP nor the weather flag
            // is set. Those are the builds where the slots start as ConstellationData or lists
            // instead of an Int placeholder.
            if (!FeatureFlags.isVipEnabled() && !FeatureFlags.isWeatherEnabled()) {
                val position = adapter?.data?.indexOfFirst { it.position == 2 } ?: -1
                if (position >= 0) {
                    (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                    adapter?.notifyItemChanged(position)
                }
            }
        })

        mViewModel.timeAvoidDataList.observe(this, Observer {
            if (!FeatureFlags.isVipEnabled() && !FeatureFlags.isWeatherEnabled()) {
                val position = adapter?.data?.indexOfFirst { it.position == 4 } ?: -1
                if (position >= 0) {
                    (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                    adapter?.notifyItemChanged(position)
                }
            }
        })

        mViewModel.upcomingFestivalsList.observe(this, Observer {
            // Under the weather flag slot 6 holds weather data instead, so festival lists must not
            // overwrite it.
            if (!FeatureFlags.isVipEnabled() && !FeatureFlags.isWeatherEnabled()) {
                val position = adapter?.data?.indexOfFirst { it.position == 6 } ?: -1
                if (position >= 0) {
                    (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                    adapter?.notifyItemChanged(position)
                }
            }
        })
        // Slot 8 is absent with the weather, VIP and full flags, so in those builds the lookup
        // gives -1 and results are dropped.
        mViewModel.trafficRestrictionResult.observe(this, Observer {
            val position = adapter?.data?.indexOfFirst { it.position == 8 } ?: -1
            if (position >= 0) {
                (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                adapter?.notifyItemChanged(position)
            }
        })

        // 一喽签
        mViewModel.currentSign.observe(this, Observer {
            // Slot 10 shows the current sign result.
            val position = adapter?.data?.indexOfFirst { it.position == 10 } ?: -1
            if (position >= 0) {
                (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                adapter?.notifyItemChanged(position)
            }
        })
        // 历史上的今天
        mViewModel.todayInHistoryData.observe(this, Observer {
            // Slot 12 shows the history entry for the day.
            val position = adapter?.data?.indexOfFirst { it.position == 12 } ?: -1
            if (position >= 0) {
                (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                adapter?.notifyItemChanged(position)
            }
        })
        // Only a true value swaps slot 0 for CalendarHoliday(true); false leaves the placeholder
        // as it is.
        mViewModel.refreshHoliday.observe(this, Observer {
            if (it) {
                val position = adapter?.data?.indexOfFirst { it.position == 0 } ?: -1
                if (position >= 0) {
                    (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = CalendarHoliday(true)
                    adapter?.notifyItemChanged(position)
                }
            }
        })
        // The observer is registered only under the weather flag, matching the only build where
        // slot 6 starts as weather data.
        if (FeatureFlags.isWeatherEnabled()) {
            mViewModel.weatherData.observe(this, Observer {
                val position = adapter?.data?.indexOfFirst { it.position == 6 } ?: -1
                if (position >= 0) {
                    (adapter?.data?.get(position) as? CalendarItemData<Any>)?.data = it
                    adapter?.notifyItemChanged(position)
                }
            })
        }
    }

    @Subscribe
    fun pageSelectEvent(event: TabSelectedEvent) {
        // Only the first selection of tab 0 refreshes the type-1 rows; later selections are
        // ignored.
        if (event.position == 0 && !pageSelectedOnce) {
            adapter?.notifyType1Changed()
            pageSelectedOnce = true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Each flag gives its own dialog. Dismissing or denying always ends the chain with onDenied.
     * In the last branch, agreeing instead calls requestReward with ClaimReward bound to that
     * dialog.
     */
    override fun handlePermissionChain(chain: PermissionChain) {
        if (FeatureFlags.isFullVariant()) {
            AdVipDialog.Launcher(requireActivity()) { chain.onDenied() }.show()
        } else if (FeatureFlags.isVipEnabled()) {
            ("com.jallenia.calendar.ui.dialog.OpenVipDialog".toFragment() as BaseDialogFragment<*>).apply {
                onDismissAction = {
                    chain.onDenied()
                }
            }.showWithArgs(childFragmentManager)

        } else {
            CommonDialogs.showPrivacyAgreeDialog(
                requireActivity(),
                { dialog ->
                    chain.requestReward { ClaimReward(dialog) }
                },
                {
                    chain.onDenied()
                }
            )
        }
    }


    private fun onAdapterItemClick(
        calendarAdapter: CalendarAdapter,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Reads itemType from the clicked row. Type 19 opens the almanac and type 20 opens the
        // almanac filter; any other type does nothing.
        when (calendarAdapter.data[position].itemType) {
            19 -> startActivity(Intent(requireActivity(), OldAlmanacActivity::class.java))
            20 -> startActivity(
                Intent(
                    requireActivity(),
                    OldAlmanacFilterActivity::class.java
                )
            )
        }
    }


    /**
     * VIP广告横幅点击回调
     * 功能：处理VIP广告横幅点击事件
     */
    private fun onVipBannerClick(view: View) {
        // Under the VIP flag a logged-in user goes to VipActivity and others to login. Without
        // that flag the tap shows an interstitial ad instead.
        if (FeatureFlags.isVipEnabled()) {
            if (UserInfoManager.isLogin()) {
                startActivity(Intent(requireActivity(), VipActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), WxLoginActivity::class.java))
            }
        } else {
            showInterstitialAd(onClose = { ProjectConfig.config.interstitialClose() })
        }
    }

    /**
     * 今天按钮点击回调
     * 功能：将选中日期重置为今天
     */
    private fun onTodayClick(view: View) {
        // Sets the selection to now and then scrolls to mViewModel.selectDate, read back right
        // after the write.
        mViewModel.mSelectDate = Date()
        adapter?.scrollToDate(mViewModel.selectDate)
    }



    /**
     * 关闭弹窗点击回调
     * 功能：处理关闭弹窗点击事件
     */
    private fun onPickerCloseClick(view: View) {
        // `returnData` runs before `dismiss` so the selection callback fires while the picker
        // is still set up.
        picker.apply {
            returnData()
            dismiss()
        }
    }

    /**
     * today点击回调（自定义Picker）
     */
    private fun onPickerTodayClick(view: View) {
        // Sets today directly and dismisses without `returnData`, so `onPickerDateSelected` is
        // not called for this path.
        mViewModel.mSelectDate = Date()
        adapter?.scrollToDate(mViewModel.selectDate)
        picker.apply {
            dismiss()
        }
    }

    /**
     * apply 按钮点击回调（自定义Picker）
     */
    private fun onPickerCancelClick(view: View) {
        // Delivers the wheels' date to onPickerDateSelected before closing. In the custom picker
        // this is the first (confirm) button.
        picker.apply {
            returnData()
            dismiss()
        }
    }

    private fun onPickerDismissClick(view: View) {
        // Closes without returnData, so no date is delivered and the selection is unchanged.
        picker.apply {
            dismiss()
        }
    }

    /**
     * 阳历/阴历切换回调
     * 功能：处理阳历/阴历切换点击事件
     */
    private fun onLunarTabClick(
        lunarTab: TextView,
        solarTab: TextView,
        llLayout: TextView,
        yinliDate: TextView,
    ) {
        // The first argument is the tab that becomes selected and the second is cleared. Tapping
        // an already selected tab does nothing. This switches the wheels to lunar, hides llLayout
        // and shows yinliDate.
        if (!lunarTab.isSelected) {
            lunarTab.isSelected = true
            solarTab.isSelected = false
            picker.setLunarCalendar(true)
            llLayout.visibility = View.GONE
            yinliDate.visibility = View.VISIBLE
        }
    }

    /**
     * 阳历/阴历切换回调
     * 功能：处理阳历/阴历切换点击事件
     */
    private fun onLunarOnlyTabClick(
        lunarTab: TextView,
        solarTab: TextView,
        llLayout: TextView,
        yinliDate: TextView,

    ) {
        // The mirror of onLunarTabClick: it switches the wheels back to solar, shows llLayout and
        // hides yinliDate.
        if (!lunarTab.isSelected) {
            lunarTab.isSelected = true
            solarTab.isSelected = false
            picker.setLunarCalendar(false)
            llLayout.visibility = View.VISIBLE
            yinliDate.visibility = View.GONE
        }
    }

    /**
     * 阳历/阴历切换回调
     * 功能：处理阳历/阴历切换点击事件
     */
    private fun onSolarTabClick(lunarTab: TextView, solarTab: TextView) {
        // Selects the first argument and clears the second, then switches the wheels to solar.
        // Nothing happens if the first tab is already selected.
        if (!lunarTab.isSelected) {
            lunarTab.isSelected = true
            solarTab.isSelected = false
            picker.setLunarCalendar(false)
        }
    }

    /**
     * 阳历/阴历切换回调
     * 功能：处理切换到阴历模式的点击事件
     */
    private fun onSolarOnlyTabClick(lunarTab: TextView, solarTab: TextView) {
        // Same guard and selection swap as onSolarTabClick, but it switches the wheels to lunar.
        if (!lunarTab.isSelected) {
            lunarTab.isSelected = true
            solarTab.isSelected = false
            picker.setLunarCalendar(true)
        }
    }

    /**
     * 周点击回调
     * 功能：处理周点击事件
     */
    private fun onScrollTopClick(view: View) {
        // Scrolls the list to the top before opening a picker. The VIP flag gets the system-styled
        // picker and other builds get the custom one with a lunar title.
        mDataBinding.calendarList.scrollToPosition(0)
        if (FeatureFlags.isVipEnabled()) {
            showSystemPicker()
        } else {
            showCustomPicker()
        }
    }

    /**
     * 工具按钮点击回调
     * 功能：处理工具按钮点击事件
     */
    private fun onCalendarMenuClick(view: View) {
        // A second tap while the popup is open is ignored, so only one popup shows at a time.
        if (popupWindow?.isShowing == true) {
            return
        }
        if (popupWindow == null) {
            popupWindow = CalendarShortcutPopup(requireContext())
        }
        // Anchors the popup 14 dp below prevButton.
        popupWindow?.showAsDropDown(mDataBinding.prevButton, 0, DisplayMetricsHelper.dp2px(14))
    }

    /**
     * 系统日期选择器绑定回调
     * 功能：绑定和初始化系统日期选择器的自定义布局
     */
    private fun bindPickerViews(view: View) {
        // 使用findViewById查找视图组件，因为当前是自定义布局
        val dialog = view.findViewById<TextView>(R.id.RUgVZH3JVZ)

        // These views come from the picker's custom layout, which exists only inside this
        // callback.
        val today = view.findViewById<TextView>(R.id.lLnf)
        val llLayout = view.findViewById<TextView>(R.id.Atl)
        val lunarTab = view.findViewById<TextView>(R.id.An2UxrEnEf)
        val solarTab = view.findViewById<TextView>(R.id.bt70)
        val yinliDate = view.findViewById<TextView>(R.id.IZqlVKupku)
        // The first button returns the wheels' date and closes, while the second only closes
        // without changing the selection.
        dialog.setOnClickListener(::onPickerCloseClick)
        today.setOnClickListener(::onPickerDismissClick)
        // 不显示阴历：设置为阳历选中（未选中阴历），并显示阳历、隐藏阴历文本
        lunarTab.isSelected = true
        solarTab.isSelected = false
        llLayout.visibility = View.VISIBLE
        yinliDate.visibility = View.GONE

        // 切换到阳历模式
        lunarTab.setOnClickListener { onLunarOnlyTabClick(lunarTab, solarTab, llLayout, yinliDate) }
        // 切换到阴历模式
        solarTab.setOnClickListener { onLunarTabClick(solarTab, lunarTab, llLayout, yinliDate) }
    }

    /**
     * 显示系统日期选择器
     * 功能：显示系统提供的日期选择器，用于选择日期
     */
    private fun showSystemPicker() {
        // The picker starts on the view model's current selection.
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.setTime(mViewModel.selectDate)
        // A TimePickerBuilder type array has six booleans for year, month, day, hour, minute and
        // second, so only date wheels are shown. The picker is attached to the activity's content
        // root.
        picker = TimePickerBuilder(requireContext()) { date, v ->
            onDateSelectedFromPicker(date!!, v)
        }.setDividerColor(ContextCompat.getColor(requireContext(), R.color.CSqyB47))
            .setType(
                booleanArrayOf(
                    true,
                    true,
                    true,
                    false,
                    false,
                    false
                )
            )
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.wPIdFMEbtI) { customLayout ->
                bindPickerViews(customLayout)
            }
            .setDecorView(requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        // The date is set before show so the wheels open on the current selection.
        picker.setDate(selectedCalendar)
        picker.show()
    }

    /**
     * 日期选择回调
     * 功能：处理日期选择器返回的日期
     */
    private fun onDateSelectedFromPicker(date: Date, view: View?) {

        // Scrolls the list to the chosen date, then stores it as the selection.
        adapter?.scrollToDate(date)
        mViewModel.mSelectDate = date
    }

    /**
     * 显示自定义日期选择器
     * 功能：显示带农历标题的日期选择器
     */
    private fun showCustomPicker() {
        // The holder is shared by the layout-binding callback, which finds the title view, and the
        // change listener, which updates it on every wheel move.
        val titleHolder = ConstellationHolder()

        // Initial wheel position taken from the current selection.
        val v = Calendar.getInstance().apply { setTime(mViewModel.selectDate) }
        picker =
            TimePickerBuilder(activity) { date, view ->
                onPickerDateSelected(date!!, view)
            }
                .setDividerColor(resources.getColor(R.color.Xw89EP))
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setTextColorCenter(resources.getColor(R.color.R5)) //设置选中项文字颜色
                .setTextColorOut(resources.getColor(R.color.YF)) //设置没选中项的文字颜色
                .setContentTextSize(20)// 滚轮文字大小
                .setLineSpacingMultiplier(3f).setLayoutRes(
                    R.layout.LeT67bJZ
                ) { customLayout ->
                    bindCustomPickerView(titleHolder, customLayout)
                }
                .setTimeSelectChangeListener { date ->
                    updateLunarTitle(titleHolder, date)
                }
                .setDecorView(activity?.window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
                .build()
        // The wheels are set before show, as in showSystemPicker.
        picker.setDate(v)
        picker.show()
    }


    /**
     * A mutable box, so the title view found in one picker callback can be read by another.
     */
    private class ConstellationHolder {
        var titleView: TextView? = null
    }

    /**
     * 自定义日期选择器绑定回调
     * 功能：绑定和初始化自定义日期选择器的自定义布局
     */
    private fun bindCustomPickerView(titleHolder: ConstellationHolder, view: View) {
        // 使用findViewById查找视图组件，因为当前是自定义布局
        val dialog = view.findViewById<TextView>(R.id.RUgVZH3JVZ)
        // These views come from the picker layout, as in bindPickerViews, and the title view is
        // kept in titleHolder.
        val today = view.findViewById<TextView>(R.id.lLnf)
        val lunarTab = view.findViewById<TextView>(R.id.An2UxrEnEf)
        val solarTab = view.findViewById<TextView>(R.id.bt70)
        titleHolder.titleView = view.findViewById<TextView>(R.id.kR2bZeQ)

        // A height of 0 collapses the week row while keeping it in the layout.
        val weekLayout = view.findViewById<View>(R.id.l7)
        weekLayout.apply {
            val layoutParams = layoutParams
            layoutParams.height = 0
            setLayoutParams(layoutParams)
        }

        dialog.setOnClickListener(::onPickerCancelClick)
        today.setOnClickListener(::onPickerTodayClick)
        // The layout is shared with NewAlmanacFragment (取消 … 确定); here the first button applies
        // the wheels' date and the second jumps to today.
        dialog.setText(R.string.label_picker_confirm)
        today.setText(R.string.label_picker_today)

        // 不显示阴历：选中阳历、不选中阴历
        lunarTab.isSelected = true
        solarTab.isSelected = false
        // As in bindPickerViews, the tabs are passed swapped to the second handler, so each
        // handler selects the tab that was tapped.
        lunarTab.setOnClickListener { onSolarTabClick(lunarTab, solarTab) }
        solarTab.setOnClickListener { onSolarOnlyTabClick(solarTab, lunarTab) }

        // Fills the title once for the selection the picker opens on, before any wheel moves.
        val lunarDate = LunarData(mViewModel.selectDate)

        // The month and day must be at least 1, and the hour index at least 0, because they are
        // turned into zero-based indexes into name tables. If any check fails the title stays as
        // the layout had it. Example: lunar month 1 and day 15 look up monthName(0) and
        // dayName(14).
        val yearCheck = lunarDate.lunarMonth() - 1 >= 0
        val yearMonth = lunarDate.lunarDay() - 1 >= 0
        val yearDay = lunarDate.hourIndex() >= 0

        if (yearCheck && yearMonth && yearDay) {
            val year = lunarDate.lunarYear()
            val month = TextSpanUtil.monthName(lunarDate.lunarMonth() - 1)
            val day = TextSpanUtil.dayName(lunarDate.lunarDay() - 1)
            val dayDate = TextSpanUtil.hourName(lunarDate.hourIndex())
            LogUtil.d("zfj", "date2:$year" + "年" + month + "月" + day + dayDate)
            // The title reads year, 年, month name, 月, day name, then hour name.
            titleHolder.titleView?.text = "${year}年${month}月$day$dayDate"
        }
    }

    private fun updateLunarTitle(
        titleHolder: ConstellationHolder,
        date: Date,
    ) {
        // Runs on every wheel change with the same checks and format as bindCustomPickerView, so
        // the title follows the wheels before confirmation.
        val lunarDate = LunarData(date)

        val yearCheck = lunarDate.lunarMonth() - 1 >= 0
        val yearMonth = lunarDate.lunarDay() - 1 >= 0
        val yearDay = lunarDate.hourIndex() >= 0
        if (yearCheck && yearMonth && yearDay) {
            val year = lunarDate.lunarYear()
            val month = TextSpanUtil.monthName(lunarDate.lunarMonth() - 1)
            val day = TextSpanUtil.dayName(lunarDate.lunarDay() - 1)
            val dayDate = TextSpanUtil.hourName(lunarDate.hourIndex())
            LogUtil.d("zfj", "date3:$year" + "年" + month + "月" + day + dayDate)
            titleHolder.titleView?.text = "${year}年${month}月$day$dayDate"
        }
    }

    /**
     * 自定义日期选择回调
     * 功能：处理自定义日期选择器返回的日期
     */
    private fun onPickerDateSelected(date: Date, v: View?) {
        // Scrolls the list to the confirmed date, then stores it as the selection.
        adapter?.scrollToDate(date)
        mViewModel.mSelectDate = date
        LogUtil.d("zfj", "date:$date")
    }

    /**
     * Refreshes the sign on each resume, then waits 50 ms in lifecycleScope before rechecking
     * visible ad items. That coroutine is cancelled if the fragment is destroyed first.
     */
    override fun onResume() {
        super.onResume()
        //签到
        mViewModel.doRefreshSign()

        lifecycleScope.launch {
            delay(50)
            adItemListener.scheduleVisibleCheck()
        }
    }

    /**
     * The dialog and popup are dismissed and cleared before super, so the next view gets a new
     * popup instead of one tied to the old window.
     */
    override fun onDestroyView() {
        dialog?.dismiss()
        dialog = null

        popupWindow?.dismiss()
        popupWindow = null

        super.onDestroyView()

    }

    /**
     * Used as the reward callback from handlePermissionChain. It shows a toast, stores
     * "VipPrivilegeFlag" as true in MMKV and closes the dialog that asked.
     */
    private fun ClaimReward(dialog: Dialog) {
        ToastUtil.showShort("领取成功")
        MMKVUtil.save("VipPrivilegeFlag", true)
        dialog.dismiss()
    }

    /**
     * The host activity must be an AdBaseActivity, or the cast throws. On acceptance,
     * "has_show_agreement" is stored first, which initPrivacyIfAgreed checks, and only then does
     * the chain proceed.
     */
    override fun handleAgreementChain(
        chain: AgreementChain,
        partxl: Boolean,
    ) {
        CommonDialogs.showPrivacyDialog(requireActivity() as AdBaseActivity<*, *>, true) {
            CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
            chain.proceed {}
        }
    }
}
