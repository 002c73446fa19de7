/*
 * Shows a calendar screen whose content and behaviour switch on FeatureFlags. The article variant
 * fills an HcCalendarAdapter list with articles fetched off the main thread. The other variants
 * drive a calendar view with a holiday adapter and a banner ad; the plan variant adds plan pop-ups
 * and tool entries behind interstitials, and the almanac variant adds yi/ji terms and day and week
 * progress bars. Tapping the month header opens one of three TimePickerView styles, each stored in
 * mTimePickerView; a confirmed pick is saved to selectedDate and then moves the calendar or goes
 * to the adapter's date callback. As a StartupInterceptor it answers agreement and permission
 * steps, and VIP change events reload or remove ads, deferred through needsRefresh until onResume
 * when the fragment is not current.
 */
package com.jallenia.calendar.ui.calendar.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.allen.library.shape.ShapeTextView
import com.jallenia.base.VipChangeEvent
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.extension.toColor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.ToolsLibUtils
import com.jallenia.base.util.Utils
import com.jallenia.base.util.getChannel
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentCalendarZyBinding
import com.jallenia.calendar.ui.calendar.activity.DateTurnDateActivity
import com.jallenia.calendar.ui.calendar.activity.HoroscopeArticleActivity
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.calendar.base.InsertAdHelper
import com.jallenia.calendar.ui.calendar.adapter.HcCalendarAdapter
import com.jallenia.calendar.ui.calendar.viewmodel.CalendarViewModel2
import com.jallenia.calendar.ui.knowledge.KnowledgeCalendarActivity
import com.jallenia.calendar.ui.login.activity.SmsLoginActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import com.jallenia.calendar.ui.plan.viewmodel.FlagCache
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.tools.charactertest.CharacterTestActivity
import com.ralterix.android.tools.network.getApiLib
import com.ralterix.android.tools.network.model.Article
import com.ralterix.android.tools.widget.zodiac.ZodiacTextDetailActivity
import com.necer.calendar.BaseCalendar
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdHelper
import unnamed.AgreementChain
import unnamed.FeatureFlags
import unnamed.TextSpanUtil
import unnamed.DateUtil
import unnamed.DateFormatter
import unnamed.HolidayCalendarAdapter
import unnamed.PermissionChain
import unnamed.FragmentVisibilityTracker
import unnamed.StartupFlow
import unnamed.StartupInterceptor
import org.greenrobot.eventbus.Subscribe
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.nlf.calendar.Lunar
import com.necer.enumeration.DateChangeBehavior
import org.joda.time.LocalDate
import unnamed.setDebouncedClickListener
import unnamed.CommonDialogs

/**
 * The type parameters bind CalendarViewModel2 to mViewModel and FragmentCalendarZyBinding to
 * mDataBinding; StartupInterceptor adds the agreement, permission and onInit hooks overridden
 * below.
 */
class ZyCalendarFragment : AdBaseLazyFragment<CalendarViewModel2, FragmentCalendarZyBinding>(), StartupInterceptor {

    /**
     * Created only in the article variant in initView, so it stays null otherwise and every use
     * goes through a safe call.
     */
    private var adapter: HcCalendarAdapter? = null
    /**
     * Set by the adapter's onDateSelected; until then it is null and a picked date is only kept in
     * selectedDate. A null result from DateUtil.format is passed on as "".
     */
    private var dateJumpCallback: ((String) -> Unit)? = null
    /**
     * Lets the plan branch of onCalendarChanged skip its first callback, so no plan dialog opens
     * for that change.
     */
    private var firstLoad: Boolean = true
    /**
     * Set when VIP status is lost while this fragment is not current; onResume clears it and
     * reloads ads once.
     */
    private var needsRefresh: Boolean = false
    /**
     * Holds the chain between onPermissionRequested and onLoginResult; it is answered and cleared
     * only on an OK result carrying isNextFlow.
     */
    private var pendingChain: PermissionChain? = null
    /**
     * Starting date for the date and holiday pickers; every confirmed pick overwrites it.
     */
    private var selectedDate: Date = Date()
    /**
     * Reassigned by each show*Picker call before show(), so every click handler that touches it
     * assumes a picker has already been built.
     */
    private lateinit var mTimePickerView: TimePickerView
    /**
     * Registered only in the article variant, the only variant in which onPermissionRequested
     * launches it.
     */
    private lateinit var mLauncher: ActivityResultLauncher<Intent>

    /**
     * This and openOldAlmanacAction open OldAlmanacActivity without a key_date extra, unlike the
     * date click handled in onCalendarChanged.
     */
    private fun openOldAlmanacClick(view: View) {
        startActivity(Intent(requireActivity(), OldAlmanacActivity::class.java))
    }

    private fun openOldAlmanacAction(view: View) {
        startActivity(Intent(requireActivity(), OldAlmanacActivity::class.java))
    }

    /**
     * Requests page 1 with up to 20 articles of the given type on Dispatchers.IO. onResult then
     * runs exactly once on the main thread, with the response data or, if the request threw, an
     * empty list.
     */
    private fun loadArticlesFor(
        articleType: String,
        onResult: (List<Article>) -> Unit
    ) {
        launch(Dispatchers.IO) {
            val params = HashMap<String, String>()
            params["type"] = articleType
            params["page"] = "1"
            params["size"] = "20"
            // Only the network call is wrapped, so an exception thrown from onResult is not turned
            // into the empty-list fallback.
            val apiCallResult = runCatching {
                getApiLib().getArticleData(params)
            }
            apiCallResult.onSuccess { baseResponse ->
                withContext(Dispatchers.Main) {
                    onResult(baseResponse.data)
                }
            }
            if (apiCallResult.isFailure) {
                withContext(Dispatchers.Main) {
                    onResult(emptyList())
                }
            }
        }
    }

    /**
     * Result callback of showDatePicker: stores the pick, then hands the formatted date to the
     * adapter's jump callback if one is registered.
     */
    private fun onDatePicked(date: Date) {
        this.selectedDate = date
        val dateString = DateUtil.format(date)
        dateJumpCallback?.invoke(dateString ?: "")
    }

    /**
     * returnData() runs before dismiss(), so the picked date is delivered through the TimePickerBuilder callback before
     * the picker closes.
     */
    private fun onPickerConfirmClick(view: View) {
        mTimePickerView.returnData()
        mTimePickerView.dismiss()
    }

    /**
     * Cancel of the holiday layout closes the picker without returnData, so selectedDate stays as
     * it was.
     */
    private fun onPickerCancelClick(view: View) {
        mTimePickerView.dismiss()
    }

    /**
     * Cancel of the almanac layout; it likewise closes without delivering a date.
     */
    private fun onPickerCancelClick2(view: View) {
        mTimePickerView.dismiss()
    }

    /**
     * Confirm of the almanac layout, with the same deliver-then-close order as
     * onPickerConfirmClick.
     */
    private fun onPickerOkClick(view: View) {
        mTimePickerView.returnData()
        mTimePickerView.dismiss()
    }

    /**
     * Only moves the wheels to the current time; nothing is delivered until confirm calls
     * returnData.
     */
    private fun onTodayClick(view: View) {
        mTimePickerView.setDate(Calendar.getInstance())
    }

    /**
     * Gives the lunar tab the filled, bold, white-text style and clears the other tab, then
     * switches the wheels to lunar dates. Tab state lives only in these styles, so repeated taps
     * re-apply the same look.
     */
    private fun onLunarTabClick(
        otherTab: ShapeTextView?,
        selectedTab: ShapeTextView,
        fragment: ZyCalendarFragment,
        view3: View
    ) {
        otherTab?.apply {
            // shapeBuilder may be null; then the background is left as is while text colour and
            // typeface still change.
            shapeBuilder?.setSolidColor("#00000000".toColor())?.applyTo(this)
            setTextColor("#999999".toColor())
            typeface = Typeface.DEFAULT
        }
        selectedTab.apply {
            shapeBuilder?.setSolidColor("#FF4F13".toColor())?.applyTo(this)
            setTextColor("#FFFFFF".toColor())
            typeface = Typeface.DEFAULT_BOLD
        }
        mTimePickerView.setLunarCalendar(true)
    }

    /**
     * Mirror of onLunarTabClick: styles the solar tab as selected and turns the lunar display off.
     */
    private fun onSolarTabClick(
        otherTab: ShapeTextView?,
        selectedTab: ShapeTextView,
        fragment: ZyCalendarFragment,
        view3: View
    ) {
        otherTab?.apply {
            shapeBuilder?.setSolidColor("#00000000".toColor())?.applyTo(this)
            setTextColor("#999999".toColor())
            typeface = Typeface.DEFAULT
        }
        selectedTab.apply {
            shapeBuilder?.setSolidColor("#FF4F13".toColor())?.applyTo(this)
            setTextColor("#FFFFFF".toColor())
            typeface = Typeface.DEFAULT_BOLD
        }
        mTimePickerView.setLunarCalendar(false)
    }

    /**
     * Picker choice runs in priority order: almanac wins over article, and any other setup,
     * including one with only isPlan, gets the holiday picker.
     */
    private fun onCalendarButtonClick(view: View) {
        if (FeatureFlags.isAlmanac()) {
            showAlmanacPicker()
        } else if (FeatureFlags.isArticle()) {
            showDatePicker()
        } else {
            showHolidayPicker()
        }
    }

    /**
     * Builds a new year/month/day picker on each call, starting from selectedDate. The tabbed
     * layout's title follows the wheels as they move.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        // Filled by the layout callback; until then it is null and updateTitleText skips the
        // write.
        var titleView: TextView? = null
        val pickerBuilder = TimePickerBuilder(requireContext()) { date, view ->
            onDatePicked(date)
        }
        val pickerView = pickerBuilder
            .setDividerColor("#00000000".toColor())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter("#FF4F13".toColor())
            .setTextColorOut("#999999".toColor())
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.layout_time_picker_tabs) { bindView ->
                titleView = bindPickerView(this@ZyCalendarFragment, bindView)
            }
            .setTimeSelectChangeListener { date ->
                updateTitleText(titleView, date)
            }
            .setDecorView(requireActivity().window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        mTimePickerView = pickerView
        // Sets the starting wheel position after build and before show, so the picker opens on the
        // stored date.
        pickerView.setDate(calendar)
        mTimePickerView.show()
    }

    /**
     * Wires the tabbed layout's controls and returns the title view so the change listener in
     * showDatePicker can keep updating it.
     */
    private fun bindPickerView(fragment: ZyCalendarFragment, view: View): TextView? {
        val solarTab = view.findViewById<ShapeTextView>(R.id.tv_tab_left)
        val lunarTab = view.findViewById<ShapeTextView>(R.id.tv_tab_right)
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        // In this layout tv_cancel is the "today" button: it moves the wheels to today and leaves
        // the picker open, while tv_confirm delivers the date.
        val confirmView = view.findViewById<View>(R.id.tv_confirm)
        val todayView = view.findViewById<View>(R.id.tv_cancel)
        // Each tab passes the other one as otherTab, so a tap swaps the two styles.
        solarTab?.setOnClickListener { onSolarTabClick(lunarTab, solarTab, fragment, it) }
        lunarTab?.setOnClickListener { onLunarTabClick(solarTab, lunarTab, fragment, it) }
        confirmView?.setOnClickListener { onPickerConfirmClick(it) }
        todayView?.setOnClickListener { onTodayClick(it) }
        // Seeds the title with selectedDate, the same date showDatePicker puts on the wheels.
        updateTitleText(titleView, fragment.selectedDate)
        return titleView
    }

    /**
     * Converts the date to a Lunar and treats its month and day as 1-based indexes into the
     * TextSpanUtil tables. For example, month 3 and day 15 use indexes 2 and 14. A month or day of
     * 0 or less, or a negative week, leaves the previous title unchanged.
     */
    private fun updateTitleText(titleView: TextView?, date: Date) {
        val calendar = Lunar(date)
        if (calendar.month - 1 >= 0 &&
            calendar.day - 1 >= 0 &&
            calendar.week >= 0) {
            val year = calendar.year
            val monthCn = TextSpanUtil.monthText(calendar.month - 1)
            val dayCn = TextSpanUtil.dayText(calendar.day - 1)
            val weekday = TextSpanUtil.weekText(calendar.week)
            titleView?.text = "${year}年${monthCn}月$dayCn$weekday"
        }
    }

    /**
     * Holiday-style year/month/day picker starting from selectedDate; a confirmed pick goes to
     * onDatePickedMain.
     */
    private fun showHolidayPicker() {
        val calendar = Calendar.getInstance()
        calendar.time = selectedDate
        val pickerBuilder = TimePickerBuilder(requireContext()) { date, view ->
            onDatePickedMain(date)
        }
        val textSize = 18
        // Centre and outer wheel colours depend on isPlan; every other variant gets the second
        // pair.
        val centerTextColor = if (FeatureFlags.isPlan()) {
            "#333333".toColor()
        } else {
            "#D23C36".toColor()
        }
        val outerColor = if (FeatureFlags.isPlan()) {
            "#999999".toColor()
        } else {
            "#993D3D3D".toColor()
        }
        val pickerView = pickerBuilder
            .setDividerColor("#E5E5E5".toColor())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(centerTextColor)
            .setTextColorOut(outerColor)
            .setContentTextSize(textSize)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f)
            .setLayoutRes(R.layout.layout_time_picker) { bindView ->
                bindPickerButtonsHoliday(this@ZyCalendarFragment, bindView)
            }
            .setDecorView(requireActivity().window?.decorView?.findViewById<View>(android.R.id.content) as ViewGroup)
            .build()
        mTimePickerView = pickerView
        pickerView.setDate(calendar)
        mTimePickerView.show()
    }

    /**
     * The plain layout has only confirm and cancel; confirm delivers the date, cancel just closes.
     */
    private fun bindPickerButtonsHoliday(fragment: ZyCalendarFragment, view: View) {
        val confirmView = view.findViewById<View>(R.id.tv_confirm)
        val cancelView = view.findViewById<View>(R.id.tv_cancel)
        confirmView?.setOnClickListener { onPickerConfirmClick(it) }
        cancelView?.setOnClickListener { onPickerCancelClick(it) }
    }

    /**
     * Stores the pick, then sends it to the adapter callback in the article variant or moves the
     * calendar view in the others.
     */
    private fun onDatePickedMain(date: Date) {
        this.selectedDate = date
        val dateString = DateUtil.format(date)
        if (FeatureFlags.isArticle()) {
            dateJumpCallback?.invoke(dateString ?: "")
        } else {
            mDataBinding.calendarView.jumpDate(dateString)
        }
    }

    /**
     * Almanac-style picker. It starts from mViewModel.selectDate and uses smaller text with wider
     * line spacing than the other two pickers.
     */
    private fun showAlmanacPicker() {
        val calendar = Calendar.getInstance()
        calendar.time = mViewModel.selectDate
        val pickerBuilder = TimePickerBuilder(requireContext()) { date, view ->
            onDatePickedBinding(date, view)
        }
        val styledBuilder = pickerBuilder
            .setDividerColor(Color.parseColor("#EFEFEF"))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999"))
            .setContentTextSize(14)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(3.5f)
            .setLayoutRes(R.layout.layout_time_picker_almanac) { bindView ->
                bindPickerLayout(this@ZyCalendarFragment, bindView)
            }
        val viewGroup = requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
        val pickerView = styledBuilder
            .setDecorView(viewGroup)
            .build()
        mTimePickerView = pickerView
        pickerView.setDate(calendar)
        mTimePickerView.show()
    }

    /**
     * Stores the pick and moves the calendar view to it; the view argument is not read.
     */
    private fun onDatePickedBinding(date: Date, view: View?) {
        this.selectedDate = date
        val dateString = DateUtil.format(date)
        mDataBinding.calendarView.jumpDate(dateString)
    }

    /**
     * Starts with the solar tab selected and its left indicator shown. isSelected is the only tab
     * state, and the tab handlers check it to ignore taps on the tab that is already active.
     */
    private fun bindPickerLayout(fragment: ZyCalendarFragment, view: View) {
        val tvOk = view.findViewById<TextView>(R.id.tv_almanac_confirm)
        val tvCancel = view.findViewById<TextView>(R.id.tv_almanac_cancel)
        val viewLeft = view.findViewById<TextView>(R.id.indicator_left)
        val viewRight = view.findViewById<TextView>(R.id.indicator_right)
        val tvSolarTab = view.findViewById<TextView>(R.id.tv_almanac_tab_left)
        val tvLunarTab = view.findViewById<TextView>(R.id.tv_almanac_tab_right)
        tvOk.setOnClickListener { onPickerOkClick(it) }
        tvCancel.setOnClickListener { onPickerCancelClick2(it) }
        tvSolarTab.isSelected = true
        tvLunarTab.isSelected = false
        viewLeft.visibility = View.VISIBLE
        viewRight.visibility = View.GONE
        tvSolarTab.setOnClickListener { onLeftTabClick(tvSolarTab, tvLunarTab, fragment, viewLeft, viewRight, it) }
        tvLunarTab.setOnClickListener { onRightTabClick(tvLunarTab, tvSolarTab, fragment, viewLeft, viewRight, it) }
    }

    /**
     * Does nothing if the solar tab is already selected; otherwise selects it, turns lunar wheels
     * off and shows the left indicator.
     */
    private fun onLeftTabClick(
        tvSolarTab: TextView,
        tvLunarTab: TextView,
        fragment: ZyCalendarFragment,
        viewLeft: View,
        viewRight: View,
        view: View
    ) {
        if (!tvSolarTab.isSelected) {
            tvSolarTab.isSelected = true
            tvLunarTab.isSelected = false
            mTimePickerView.setLunarCalendar(false)
            viewLeft.visibility = View.VISIBLE
            viewRight.visibility = View.GONE
        }
    }

    /**
     * Lunar counterpart: selects the lunar tab, turns lunar wheels on and shows the right
     * indicator.
     */
    private fun onRightTabClick(
        selectedTab: TextView,
        otherTab: TextView,
        fragment: ZyCalendarFragment,
        viewLeft: View,
        viewRight: View,
        view: View
    ) {
        if (!selectedTab.isSelected) {
            selectedTab.isSelected = true
            otherTab.isSelected = false
            mTimePickerView.setLunarCalendar(true)
            viewLeft.visibility = View.GONE
            viewRight.visibility = View.VISIBLE
        }
    }

    /**
     * Opens VipActivity for a logged-in user and the SMS login screen otherwise; no result is
     * awaited.
     */
    private fun onVipClick(view: View) {
        if (UserInfoManager.isLogin()) {
            startActivity(Intent(requireActivity(), VipActivity::class.java))
        } else {
            startActivity(Intent(requireActivity(), SmsLoginActivity::class.java))
        }
    }

    private fun onKnowledgeClick(view: View) {
        KnowledgeCalendarActivity.start(requireContext())
    }

    /**
     * Hides the banner only for this view instance; nothing is saved, so a recreated view shows it
     * again.
     */
    private fun hideBannerOnClick(binding: FragmentCalendarZyBinding, view: View) {
        binding.vipBanner.visibility = View.GONE
    }

    /**
     * Result of the VipActivity launched from onPermissionRequested. Only RESULT_OK with
     * isNextFlow set to true answers the stored chain; any other result leaves it pending, and a
     * later request replaces it.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null && data.getBooleanExtra("isNextFlow", false)) {
                pendingChain?.onDenied()
                pendingChain = null
            }
        }
    }

    /**
     * In the article variant the chain is kept and VipActivity opened; in every other variant the
     * chain is denied at once. If the launch throws, the trace is printed and the chain stays
     * stored with no answer.
     */
    override fun onPermissionRequested(chain: PermissionChain) {
        if (FeatureFlags.isArticle()) {
            pendingChain = chain
            try {
                val intent = Intent(requireContext(), VipActivity::class.java)
                mLauncher.launch(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            chain.onDenied()
        }
    }

    /**
     * Runs the interface's default onInit first, then initializes privacy handling only once
     * has_show_agreement is stored, which onAgreementRequired writes on acceptance.
     */
    override fun onInit() {
        super<StartupInterceptor>.onInit()
        if (CacheUtil.getSharedPreferencesBoolean("has_show_agreement", false)) {
            ToolsLibUtils.INSTANCE.initPrivacy(Utils.getApp())
        }
    }

    override fun initDataObserver() {
    }

    /**
     * Sets up the variant's content views and click handlers. registerForActivityResult must run
     * before the fragment reaches STARTED, so this has to be called during creation.
     */
    override fun initView() {
        if (FeatureFlags.isArticle()) {
            StartupFlow.attach(requireActivity(), this)
            mLauncher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                onLoginResult(result)
            }
        } else {
            StartupFlow.attachDefault(requireActivity(), this)
        }

        val binding = mDataBinding
        if (FeatureFlags.isArticle()) {
            // The adapter is bound to rv_calendar only if the layout contains it; without the
            // list, data still loads but nothing shows.
            adapter = HcCalendarAdapter(requireActivity())
            binding.root.findViewById<RecyclerView>(R.id.rv_calendar)?.let {
                adapter?.init(it)
            }
            adapter?.setListener(object : HcCalendarAdapter.Listener {
                override fun onTypeSelected(type: String) {
                    // A type change replaces the list with the new results; the second setItems
                    // argument marks this as a reload, unlike the first load below.
                    loadArticlesFor(type) { articles ->
                        adapter?.setItems(articles, true)
                    }
                }

                // Each date report from the adapter updates the month header and replaces the
                // stored jump callback, so later picks go to the latest callback.
                override fun onDateSelected(date: Date, jumpDate: (String) -> Unit) {
                    binding.tvMonth.text = SimpleDateFormat("yyyy年MM月").format(date)
                    dateJumpCallback = jumpDate
                }

                override fun onArticleClick(article: Article) {
                    ZodiacTextDetailActivity.Companion.start(
                        requireContext(),
                        article.type,
                        "",
                        article.title,
                        article.date,
                        article.content
                    )
                }
            })
            // First load on creation, for the hunlian type.
            loadArticlesFor("hunlian") { articles ->
                adapter?.setItems(articles)
            }
        } else {
            // Holiday data comes from the JSON cached under "holiday"; if that getter returns
            // null, Gson gives null and the adapter gets no holiday data.
            val yearByHoliday = Gson().fromJson(
                CacheUtil.getSharedPreferences("holiday"),
                YearByHoliday::class.java
            )
            binding.calendarView.setCalendarAdapter(HolidayCalendarAdapter(yearByHoliday))
            binding.calendarView.setOnCalendarChangedListener { baseCalendar, year, month, localDate, changeBehavior ->
                onCalendarChanged(binding, this, baseCalendar, year, month, localDate, changeBehavior)
            }
            binding.vipBanner.setOnClickListener { onVipClick(it) }
            binding.ivCloseVip.setOnClickListener { hideBannerOnClick(binding, it) }
        }

        // The month header opens the picker in every variant; onCalendarButtonClick picks the
        // style.
        binding.tvMonth.setOnClickListener { onCalendarButtonClick(it) }

        // Each plan tool shows an interstitial first; onClose and onFail open the same screen, so
        // the tool opens whether or not the ad appears.
        if (FeatureFlags.isPlan()) {
            view?.findViewById<View>(R.id.cl_date_convert)?.let {
                it.setDebouncedClickListener {
                    showInterstitialAd(onClose = {
                        val intent = Intent(context, DateTurnDateActivity::class.java)
                        startActivity(intent)
                    }, onFail = {
                        val intent = Intent(context, DateTurnDateActivity::class.java)
                        startActivity(intent)
                    })
                }
            }

            view?.findViewById<View>(R.id.cl_character_test)?.let {
                it.setDebouncedClickListener {
                    showInterstitialAd(onClose = {
                        CharacterTestActivity.startActivity(requireActivity(), null)
                    }, onFail = {
                        CharacterTestActivity.startActivity(requireActivity(), null)
                    })
                }
            }

            // On channel 003 the horoscope entry is hidden; its listener is still attached below
            // but a gone view can't be tapped.
            if (getChannel() == "003") {
                view?.findViewById<View>(R.id.cl_horoscope)?.visibility = View.GONE
            }

            view?.findViewById<View>(R.id.cl_horoscope)?.let {
                it.setDebouncedClickListener {
                    showInterstitialAd(onClose = {
                        val intent = Intent(context, HoroscopeArticleActivity::class.java)
                        startActivity(intent)
                    }, onFail = {
                        val intent = Intent(context, HoroscopeArticleActivity::class.java)
                        startActivity(intent)
                    })
                }
            }
        } else if (FeatureFlags.isAlmanac()) {
            mDataBinding.root.findViewById<View>(R.id.cl_knowledge)?.setOnClickListener { onKnowledgeClick(it) }
            mDataBinding.root.findViewById<View>(R.id.cl_almanac)?.setOnClickListener { openOldAlmanacClick(it) }
            mDataBinding.root.findViewById<View>(R.id.cl_almanac_more)?.setOnClickListener { openOldAlmanacAction(it) }

            val date = Date()
            // Yi and ji terms for the current day, each mapped through TextSpanUtil.termText and
            // joined with spaces.
            val calendar = Lunar.fromDate(date)
            mDataBinding.root.findViewById<TextView>(R.id.tv_yi)?.text =
                calendar.dayYi.joinToString(" ") { TextSpanUtil.termText(it) }
            mDataBinding.root.findViewById<TextView>(R.id.tv_ji)?.text =
                calendar.dayJi.joinToString(" ") { TextSpanUtil.termText(it) }
            mDataBinding.root.findViewById<TextView>(R.id.tv_weekday)?.text =
                "加油！" + SimpleDateFormat("EEEE").format(date)
            mDataBinding.root.findViewById<TextView>(R.id.tv_today_date)?.text =
                SimpleDateFormat("yyyy-MM-dd").format(date)

            // Example: hour 14 and minute 30 give (14 + 0.5) / 24 × 100 = 60.42, so the bar shows
            // 60 and the label 60.42%; minutes divide by 60f so partial hours count.
            val hours = calendar.hour
            val minutes = calendar.minute
            val dayProgress = (hours + minutes / 60f) / 24f * 100
            mDataBinding.root.findViewById<ProgressBar>(R.id.pb_day)?.progress = dayProgress.toInt()
            mDataBinding.root.findViewById<TextView>(R.id.tv_day_progress)?.text =
                "今天已过${String.format("%.2f", dayProgress)}%"
            // The hours label uses whole hours only, so 14:30 reads "14/24".
            mDataBinding.root.findViewById<TextView>(R.id.tv_day_hours)?.text = "$hours/24"

            // Example: a week value of 3 gives 3 / 7 × 100 = 42.86, so the bar shows 42 and the
            // label reads "3/7".
            val weekProgress = calendar.week / 7f * 100
            mDataBinding.root.findViewById<ProgressBar>(R.id.pb_week)?.progress = weekProgress.toInt()
            mDataBinding.root.findViewById<TextView>(R.id.tv_week_progress)?.text =
                "本周已过${String.format("%.2f", weekProgress)}%"
            mDataBinding.root.findViewById<TextView>(R.id.tv_week_days)?.text = "${calendar.week}/7"
        }
    }

    /**
     * Called on every calendar view change. A null date is ignored; otherwise the date is parsed
     * from LocalDate's yyyy-MM-dd text, and the header and info line are rewritten before the
     * variant-specific action.
     */
    private fun onCalendarChanged(
        binding: FragmentCalendarZyBinding,
        fragment: ZyCalendarFragment,
        baseCalendar: BaseCalendar,
        year: Int,
        month: Int,
        localDate: LocalDate?,
        changeBehavior: DateChangeBehavior?
    ) {
        if (localDate == null) return
        val date = DateUtil.parse(localDate.toString())
        val calendar = Lunar.fromDate(date)

        binding.tvMonth.text = SimpleDateFormat("yyyy年MM月").format(date)
        // The almanac variant shows only the lunar month and day; the others show the solar date
        // and weekday, then the ganzhi year and lunar month and day, separated by double tabs.
        binding.tvDateInfo.text = if (FeatureFlags.isAlmanac()) {
            "${calendar.monthInChinese}月${calendar.dayInChinese}"
        } else {
            val dateFormat = SimpleDateFormat("yyyy年MM月dd日\t\tE")
            val formattedDate = dateFormat.format(date)
            "$formattedDate\t\t${calendar.yearInGanZhi}年${calendar.monthInChinese}月${calendar.dayInChinese}"
        }

        // After the first callback, a plan variant change looks up the plan for that month-day key
        // and shows its content in a dialog. A match needs the dateKey stored in loadData to use
        // the format formatDashMonthDay produces.
        if (FeatureFlags.isPlan()) {
            if (fragment.firstLoad) {
                fragment.firstLoad = false
            } else {
                val vardate = DateUtil.parse(localDate.toString())
                val cal = Calendar.getInstance()
                cal.time = vardate
                val key = DateFormatter.formatDashMonthDay(cal.timeInMillis)
                val map = HolidayCalendarAdapter.planMap
                if (map.containsKey(key)) {
                    val calendarPlanBean = map[key]
                    CommonDialogs.showContentDialog(
                        fragment.requireContext(),
                        calendarPlanBean?.content ?: ""
                    ) {}
                }
            }
        } else if (FeatureFlags.isAlmanac() && changeBehavior == DateChangeBehavior.CLICK) {
            val intent = Intent(fragment.requireActivity(), OldAlmanacActivity::class.java)
            // Date is Serializable, so it travels as a Serializable extra under key_date.
            intent.putExtra("key_date", date)
            fragment.startActivity(intent)
        }
    }

    /**
     * Shows the agreement dialog; on acceptance it saves has_show_agreement, which later lets
     * onInit start privacy handling, and then lets the chain proceed.
     */
    override fun onAgreementRequired(chain: AgreementChain, forcePrivacy: Boolean) {
        CommonDialogs.showAgreementDialog(requireActivity() as AdBaseActivity<*, *>, true) {
            CacheUtil.updateSharedPreferencesBoolean("has_show_agreement", true)
            chain.proceed {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_calendar_zy
    }

    /**
     * The article variant only requests the year's holidays. The others show the banner ad, and
     * the almanac variant also requests holidays.
     */
    override fun lazyLoadData() {
        if (FeatureFlags.isArticle()) {
            mViewModel.getYearHoliday()
        } else {
            InsertAdHelper.showBannerAd(adActivity, mDataBinding.mustAdFl)
            if (FeatureFlags.isAlmanac()) {
                mViewModel.getYearHoliday()
            }
        }
    }

    /**
     * Plan variant only: copies cached plans into the shared HolidayCalendarAdapter.planMap keyed
     * by dateKey, then redraws. onResume calls it again on every return.
     */
    override fun loadData() {
        if (FeatureFlags.isPlan()) {
            // Entries are added to or overwritten in the shared static planMap and never removed
            // here, so plans deleted elsewhere stay marked until the map is cleared. notifyCalendar()
            // then redraws the calendar with the map's contents.
            val planBeanList = FlagCache().getPlanList()
            // A null or empty list adds nothing, and the map keeps its existing entries.
            val calendarBeans = if (planBeanList != null && planBeanList.isNotEmpty()) {
                planBeanList.toMutableList()
            } else {
                emptyList()
            }
            for (calendarBean in calendarBeans) {
                HolidayCalendarAdapter.planMap[calendarBean.dateKey] = calendarBean
            }
            mDataBinding.calendarView.notifyCalendar()
        }
    }

    /**
     * Registers this fragment as current, which onVipChangeEvent reads. It sets dark status-bar
     * text for plan and almanac and light text otherwise, then runs any ad reload deferred while
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        FragmentVisibilityTracker.setCurrent(ZyCalendarFragment::class.java.simpleName)
        if (FeatureFlags.isPlan()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
            loadData()
        } else if (FeatureFlags.isAlmanac()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init()
        } else {
            ImmersionBar.with(this).statusBarDarkFont(false).init()
        }

        if (needsRefresh) {
            needsRefresh = false
            if (FeatureFlags.isArticle()) {
                adapter?.resetAds(false)
            } else {
                InsertAdHelper.showBannerAd(adActivity, mDataBinding.mustAdFl)
            }
        }
    }

    /**
     * Gaining VIP removes ads at once. Losing it reloads them only if this fragment is current;
     * otherwise needsRefresh defers the reload to onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (FeatureFlags.isArticle()) {
            if (event.isVip) {
                adapter?.resetAds(true)
            } else {
                val className = ZyCalendarFragment::class.java.simpleName
                if (FragmentVisibilityTracker.isCurrent(className)) {
                    adapter?.resetAds(false)
                } else {
                    needsRefresh = true
                }
            }
        } else {
            if (event.isVip) {
                mDataBinding.mustAdFl.removeAllViews()
            } else {
                val className = ZyCalendarFragment::class.java.simpleName
                if (FragmentVisibilityTracker.isCurrent(className)) {
                    InsertAdHelper.showBannerAd(adActivity, mDataBinding.mustAdFl)
                } else {
                    needsRefresh = true
                }
            }
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object
}
