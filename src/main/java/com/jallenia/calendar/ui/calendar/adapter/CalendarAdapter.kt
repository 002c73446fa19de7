/*
 * Renders a scrolling home feed in which every row is a CalendarItemData whose integer itemType
 * picks both the layout registered in init and the branch of convert that binds it. Most types go
 * to a private bind method that casts item.data to the type that row expects, fills its views and
 * wires clicks. Types 11, 13, 16 and 17 have no branch in convert; their content is a fragment
 * placed into the row's container when the holder is attached. The host talks back through
 * listener interfaces it registers with the setters. The calendar view captured while binding the
 * type-0 row is what scrollToDate later drives.
 */
package com.jallenia.calendar.ui.calendar.adapter

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CommonItemData
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.base.InsertAdHelper
import com.jallenia.calendar.data.CalendarItemData
import com.jallenia.calendar.share.ShareActivity
import com.jallenia.calendar.ui.almanac.activity.TimeAvoidDetailsActivity
import com.jallenia.calendar.ui.almanac.adapter.NewLunarAvoidAdapter
import com.jallenia.calendar.ui.almanac.adapter.TimeAvoidShouldAdapter
import com.jallenia.calendar.ui.calendar.activity.DateTurnDateActivity
import com.jallenia.calendar.ui.calendar.activity.FestivalAndSolarTermActivity
import com.jallenia.calendar.ui.calendar.activity.HoroscopeActivity
import com.jallenia.calendar.ui.calendar.activity.RestrictionRulesActivity
import com.jallenia.calendar.ui.calendar.activity.SmartLotActivity
import com.jallenia.calendar.ui.calendar.activity.TodayInHistoryActivity
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.MoreToolsActivity
import com.jallenia.calendar.view.decoration.GridDividerItemDecoration
import com.google.gson.Gson
import com.ralterix.android.tools.charactertest.CharacterTestActivity
import com.ralterix.android.tools.conversion.UnitConvertActivity
import com.ralterix.android.tools.date.CountdownFragment
import com.ralterix.android.tools.date.DateCountFragment
import com.ralterix.android.tools.date.DateIntervalActivity
import com.ralterix.android.tools.widget.encourage.EncouragementFragment
import com.ralterix.android.tools.widget.joke.JokeFragment
import com.ralterix.android.tools.widget.zodiac.ZodiacQueryActivity
import com.necer.calendar.Miui10Calendar
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.necer.enumeration.DateChangeBehavior
import unnamed.ConstellationHelper
import unnamed.DateUtil
import unnamed.DisplayMetricsHelper
import unnamed.FeatureFlags
import unnamed.HolidayCalendarAdapter
import unnamed.LunarData
import unnamed.PermissionUtil
import unnamed.PlateDateFormatter
import unnamed.ScreenshotHelper
import unnamed.TextSpanUtil
import unnamed.WeatherResources
import unnamed.setDebouncedClickListener
import java.util.ArrayList
import java.util.Date

/**
 * item.data is star-projected, so each bind method casts it to the concrete type its itemType
 * implies. A row whose data does not match its type throws ClassCastException when bound.
 */
class CalendarAdapter : BaseMultiItemQuickAdapter<CalendarItemData<*>, BaseViewHolder>() {
    private var markerListener: MarkerListener? = null
    /**
     * Invoked by any of the three constellation views (switch icon, sign icon, sign name).
     */
    private var actionListener: ActionListener? = null
    /**
     * Receives one fixed keyword string from whichever type-20 button was tapped.
     */
    private var textClickListener: TextClickListener? = null
    /**
     * Receives the sign's dbInsertId when the detail icon is tapped; that listener is only
     * attached when sign.id is non-zero.
     */
    private var dbIdListener: DbIdListener? = null
    /**
     * Fired from the calendar change callback installed in bindAdView, once per date change.
     */
    private var dateSelectListener: DateSelectListener? = null
    /**
     * Shared by the empty-state area and the change-city view of the traffic restriction row.
     */
    private var buttonListener: ButtonListener? = null
    /**
     * Shared by the daily-push text and the location hint of the type-15 weather row.
     */
    private var itemClickListener : ItemClickListener? = null
    /**
     * Holds the calendar from the most recent type-0 bind. It stays null until that row is bound,
     * and scrollToDate does nothing while it is null.
     */
    private var calendarView: Miui10Calendar? = null
    fun setItemClickListener(listener: ItemClickListener){
        itemClickListener = listener
    }
    /**
     * The keys here are the same itemType values that convert and onViewAttachedToWindow switch
     * on. Types 3 and 4 share one layout, as do types 16 and 17.
     */
    init {
        addItemType(0, R.layout.item_home_calendar)
        addItemType(1, R.layout.item_home_calendar_card)
        addItemType(3, R.layout.item_home_common)
        addItemType(4, R.layout.item_home_common)
        addItemType(5, R.layout.item_home_constellation)
        addItemType(6, R.layout.item_home_time_avoid)
        addItemType(7, R.layout.item_home_festival)
        addItemType(8, R.layout.item_home_traffic_restriction)
        addItemType(9, R.layout.item_home_spiritual_sign)
        addItemType(10, R.layout.item_home_today_history)
        addItemType(11, R.layout.item_home_date_count)
        addItemType(12, R.layout.item_home_tools)
        addItemType(13, R.layout.item_home_encouragement)
        addItemType(14, R.layout.item_home_gregorian)
        addItemType(15, R.layout.item_home_weather_daily)
        addItemType(16, R.layout.item_home_fragment)
        addItemType(17, R.layout.item_home_fragment)
        addItemType(18, R.layout.item_home_zodiac)
        addItemType(19, R.layout.item_home_almanac)
        addItemType(20, R.layout.item_home_almanac_action)
    }

    /**
     * Shows the day-month heading and at most the first two events. The second-row divider, dot
     * and line are visible only when there are at least two entries. With an empty list, only
     * those decorations are hidden and the event text views are left as they are.
     */
    private fun bindHistory(helper: BaseViewHolder, item: CalendarItemData<*>){
        // The activity starts only when the adapter's context is a MainActivity; with any other
        // context the tap does nothing.
        helper.getView<View>(R.id.tv_more).setOnClickListener {
            val intent = Intent(context, TodayInHistoryActivity::class.java)
            (context as? MainActivity)?.startActivity(intent)
        }
        helper.setText(R.id.tv_day_month, (item.data as TodayInHistoryData).dayMonth)
        if ((item.data as TodayInHistoryData).list.size > 1) {
            val bean2 = (item.data as TodayInHistoryData).list[1]
            val bean1 = (item.data as TodayInHistoryData).list[0]
            // Each event line is the event's date with the 年 suffix, a space, then the title.
            helper.setText(R.id.tv_history_first, "${bean1.date}年 ${bean1.title}")
            helper.setText(R.id.tv_history_second, "${bean2.date}年 ${bean2.title}")
            helper.setVisible(R.id.view_history_divider, true)
            helper.setVisible(R.id.iv_history_second_dot, true)
            helper.setVisible(R.id.view_history_second_line, true)
        } else if ((item.data as TodayInHistoryData).list.size == 1) {
            val bean1 = (item.data as TodayInHistoryData).list[0]
            helper.setText(R.id.tv_history_first, "${bean1.date}年 ${bean1.title}")
            helper.setVisible(R.id.view_history_divider, false)
            helper.setVisible(R.id.iv_history_second_dot, false)
            helper.setVisible(R.id.view_history_second_line, false)
        } else {
            helper.setVisible(R.id.view_history_divider, false)
            helper.setVisible(R.id.iv_history_second_dot, false)
            helper.setVisible(R.id.view_history_second_line, false)
        }
    }

    /**
     * Binds the type-0 row, which holds three things: an optional banner ad, the almanac entry,
     * and the month calendar. Changes on that calendar both rewrite the header texts and notify
     * dateSelectListener.
     */
    private fun bindAdView(helper: BaseViewHolder, item: CalendarItemData<*>){
        val projectConfig = ProjectConfig
        // A banner is requested only when the config reports a non-member and neither the tablet
        // flag nor the VIP flag is set. In every other case the ad container is emptied.
        if(projectConfig.config.isNotMember && !FeatureFlags.isTablet() && !FeatureFlags.isVip()){
            val activity = context as? MainActivity
            if(activity != null) {
                val container = helper.itemView.findViewById<FrameLayout>(R.id.fl_ad_container)
                // A new banner is requested only if the container is empty or hidden and the
                // item's load flag is set. Rebinding a row that already shows an ad therefore does
                // not request a second one.
                if((container.childCount <= 0 || container.visibility == View.GONE) && (item.data as CalendarHoliday).load){
                    container.let {
                        InsertAdHelper.showBannerAd(activity, it)
                    }
                    container.visibility = View.VISIBLE
                }
            }
        }else{
            val container = helper.itemView.findViewById<FrameLayout>(R.id.fl_ad_container)
            container.removeAllViews()
        }
        //调试模式或开启占卜时显示黄历入口
        if (projectConfig.config.isDevelop){
            helper.getView<View>(R.id.view_almanac_divider).visibility = View.VISIBLE
            helper.getView<View>(R.id.tv_almanac_entry).visibility = View.VISIBLE
        }else{
            if (projectConfig.config.isShowDivination) {
                helper.getView<View>(R.id.view_almanac_divider).visibility = View.VISIBLE
                helper.getView<View>(R.id.tv_almanac_entry).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.view_almanac_divider).visibility = View.GONE
                helper.getView<View>(R.id.tv_almanac_entry).visibility = View.GONE
            }
        }
        // The entry does not open a screen; it switches MainActivity to tab index 1.
        helper.getView<View>(R.id.tv_almanac_entry).setOnClickListener {
            val activity = context as? MainActivity
            activity?.selectTab(1)
        }
        // The holiday JSON is re-read from shared preferences and parsed with Gson on every bind.
        // The parsed YearByHoliday feeds the calendar's HolidayCalendarAdapter, which marks days.
        val holiday = CacheUtil.getSharedPreferences("holiday")
        val yearByHoliday = Gson().fromJson(holiday, YearByHoliday::class.java)
        val calendar = helper.getView<Miui10Calendar>(R.id.calendar_view)
        // Captured so scrollToDate can drive this calendar. Each rebind of the type-0 row replaces
        // the reference.
        calendarView = calendar
        calendar.setCalendarAdapter(HolidayCalendarAdapter(yearByHoliday))
        // userTouch is true only when the change came from a CLICK; every other DateChangeBehavior
        // reports false.
        calendar.setOnCalendarChangedListener { baseCalendar, year, month, localDate, clickType ->
            if (localDate != null) {
                val date = DateUtil.parseDate(localDate.toString())
                val lunarTools = LunarData.fromDate(date)
                // The compact form is year.month.day without zero padding. The other form is
                // year年month月 and omits the day.
                if (FeatureFlags.isCompactDate()) {
                    dateSelectListener?.onDateSelected(date, lunarTools, "${localDate.year}.${localDate.monthOfYear}.${localDate.dayOfMonth}", clickType == DateChangeBehavior.CLICK)
                } else {
                    dateSelectListener?.onDateSelected(date, lunarTools, localDate.year.toString() + "年" + localDate.monthOfYear + "月", clickType == DateChangeBehavior.CLICK)
                }
                // On tablets the lunar, ganzhi, detail and card views are hidden and none of the
                // header text below is computed.
                if (FeatureFlags.isTablet()) {
                    helper.setGone(R.id.tv_lunar_month_day, true)
                    helper.setGone(R.id.tv_ganzhi_date, true)
                    helper.setGone(R.id.layout_day_detail, true)
                    helper.setGone(R.id.card_container, true)
                } else {
                    // Despite the view id, this text is the solar month and day taken from
                    // LunarData.
                    helper.setText(R.id.tv_lunar_month_day, lunarTools.getSolarMonth().toString() + "月" + lunarTools.getSolarDay())
                    LogUtil.d("dev", "localDate：$localDate")
                    LogUtil.d("dev", "date：$date")
                    LogUtil.d("dev", "周：${lunarTools.getWeekInfo().list[3]}")
                    LogUtil.d("dev", "lunar：${lunarTools.getLunarDate()}")
                    LogUtil.d("dev", "时间差：${date.time - Date().time}")
                    // 与今天相差的整天数
                    val difDate = Math.abs(date.time - DateUtil.parseDate(DateUtil.toLocalDate(Date()).toString()).time)
                    val difDay = difDate / (1000 * 60 * 60 * 24)
                    LogUtil.d("dev", "difDay：$difDay")
                    // A zero difference shows the plain label. Otherwise the selected time is
                    // compared with the current instant: 天后 (days later) for future dates, 天前
                    // (days ago) for past ones. Because the zero check runs first, today never
                    // takes a direction suffix.
                    if (difDay == 0L) {
                        helper.setText(R.id.tv_week_info, "第" + lunarTools.getWeekInfo().list[3] + "周" + " 周" + lunarTools.getWeekName() + " 宜忌")
                    } else if (date.time > Date().time) {
                        helper.setText(R.id.tv_week_info, "第" + lunarTools.getWeekInfo().list[3] + "周" + " 周" + lunarTools.getWeekName() + " " + difDay + "天后" + " 宜忌")
                    } else {
                        helper.setText(R.id.tv_week_info, "第" + lunarTools.getWeekInfo().list[3] + "周" + " 周" + lunarTools.getWeekName() + " " + difDay + "天前" + " 宜忌")
                    }
                    var festival = ""
                    // A holiday takes priority over a solar term. With neither, the text falls
                    // back to the lunar year, month and day plus the zodiac animal.
                    festival = if (lunarTools.getHoliday() != null) "·" + lunarTools.getHoliday().getName() + "第" + lunarTools.getHoliday().getDays() + "天"
                    else if (lunarTools.getSolarTerm() != null) "·" + lunarTools.getSolarTerm() + "第" + lunarTools.getSolarTerm().getDay() + "天"
                    else "${lunarTools.getYear()}年 ${lunarTools.getMonth()}月 ${lunarTools.getDay()}日 [属${lunarTools.getZodiac()}]"
                    helper.setText(R.id.tv_festival_info, festival)
                }
            }
        }
    }

    /**
     * Binds the type-9 sign row from SpiritualSwaData: luck grade, title, up to four poem lines, a
     * detail tap and a link to the lot-drawing screen.
     */
    private fun bindSpiritualSign(helper: BaseViewHolder, item: CalendarItemData<*>){
        val sign = (item.data as SpiritualSwaData).sign
        helper.setText(R.id.tv_sign_luck, "【" + sign.jixiong + "】")
        helper.setText(R.id.tv_sign_title, sign.biaoti.toString())
        val poemList = mutableListOf<CharSequence>()
        if (sign.qianshi != null) {
            // qianshi is an array-like string. Stripping the quotes and square brackets and then
            // splitting on commas turns ["a","b"] into the lines a and b.
            val content = sign.qianshi
                ?.replace("\"", "")
                ?.replace("[", "")
                ?.replace("]", "")
                ?.split(",")
            content?.forEach { sentence ->
                poemList.add(sentence)
            }
        }
        // Only the first four lines are shown and any extra lines are dropped. With fewer lines,
        // the remaining poem views are not written.
        if(poemList.size > 0) helper.setText(R.id.tv_poem_first, poemList[0])
        if(poemList.size > 1) helper.setText(R.id.tv_poem_second, poemList[1])
        if(poemList.size > 2) helper.setText(R.id.tv_poem_third, poemList[2])
        if(poemList.size > 3) helper.setText(R.id.tv_poem_fourth, poemList[3])
        // The listener sends dbInsertId rather than sign.id; sign.id only decides whether the
        // listener is attached.
        if(sign.id != 0){
            helper.getView<ImageView>(R.id.iv_sign_detail).setOnClickListener {
                dbIdListener?.onDbIdSelected((item.data as SpiritualSwaData).dbInsertId)
            }
        }
        helper.getView<TextView>(R.id.tv_draw_lot).setOnClickListener {
            val intent = Intent(context, SmartLotActivity::class.java)
            (context as? MainActivity)?.startActivity(intent)
        }
    }

    /**
     * Binds the type-5 horoscope row. It draws a five-star rating, fills the text fields, and
     * routes taps either to actionListener (to switch the sign) or to HoroscopeActivity for
     * details.
     */
    private fun bindConstellation(helper: BaseViewHolder, item: CalendarItemData<*>){
        FeatureFlags.hideView(helper.getView(R.id.tv_share))
        val constellationData = item.data
        val view = helper.getView<View>(R.id.ll_fortune_stars)
        var i: Int
        // fortuneLevel is clamped into 0..5 and written back into the item, so the two loops below
        // always add exactly five icons in total. For example, a level of 7 becomes 5 filled
        // stars, and a level of 3 gives 3 filled and 2 gray.
        if ((constellationData as ConstellationData).fortuneLevel > 5) {
            constellationData.fortuneLevel = 5
        }
        if (constellationData.fortuneLevel < 0) {
            constellationData.fortuneLevel = 0
        }
        var image: ImageView
        (view as LinearLayout).removeAllViews()
        i = 0
        while (i < constellationData.fortuneLevel) {
            image = ImageView(this.context)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.leftMargin = DisplayMetricsHelper.dp2px(2)
            image.layoutParams = lp
            image.background = context.resources.getDrawable(R.drawable.icon_star)
            view.addView(image)
            i++
        }
        i = 0
        while (i < 5 - constellationData.fortuneLevel) {
            image = ImageView(this.context)
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.leftMargin = DisplayMetricsHelper.dp2px(2)
            image.layoutParams = lp
            image.background = context.resources.getDrawable(R.drawable.icon_gray_start)
            view.addView(image)
            i++
        }
        helper.setText(R.id.tv_paired_constellation, constellationData.paired_constellations)
        helper.setText(R.id.tv_lucky_number, constellationData.lucky_number)
        helper.setText(R.id.tv_lucky_color, constellationData.lucky_color)
        helper.setText(R.id.tv_constellation_content, constellationData.content)
        helper.setText(
            R.id.tv_constellation_name, ConstellationHelper.INSTANCE.getSign(constellationData.index).desc)

        ConstellationHelper.INSTANCE.setSignIcon(
            helper.getView<ImageView>(R.id.iv_constellation_icon),
            constellationData.index
        )
        helper.getView<ImageView>(R.id.iv_constellation_switch).setOnClickListener {
            actionListener?.onActionClick()
        }
        helper.getView<ImageView>(R.id.iv_constellation_icon).setOnClickListener {
            actionListener?.onActionClick()
        }
        helper.getView<TextView>(R.id.tv_constellation_name).setOnClickListener {
            actionListener?.onActionClick()
        }
        // The detail screen receives the sign index under the extra key ConstellationIndex. It is
        // started from the adapter's context directly, with no MainActivity check.
        helper.getView<ConstraintLayout>(R.id.cl_constellation_detail).setOnClickListener {
            val intent = Intent(context, HoroscopeActivity::class.java)
            intent.putExtra("ConstellationIndex", constellationData.index)
            context.startActivity(intent)
        }
        val share = helper.getView<TextView>(R.id.tv_share)
        share.setOnClickListener {
            ScreenshotHelper.capture(helper.itemView)
            val intent = Intent(share.context, ShareActivity::class.java)
            share.context.startActivity(intent)
        }
    }

    /**
     * Binds the type-6 hourly almanac row. item.data is treated as a List of TimeAvoidData; every
     * entry goes into the horizontal strip, and the header is taken from the first entry marked
     * isCurrentTime.
     */
    private fun bindTimeAvoid(helper: BaseViewHolder, item: CalendarItemData<*>){
        FeatureFlags.hideView(helper.getView(R.id.tv_share))
        // Tapping anywhere on the row opens TimeAvoidDetailsActivity, but only when the context is
        // a MainActivity.
        helper.itemView.setOnClickListener {
            val intent = Intent(context, TimeAvoidDetailsActivity::class.java)
            (context as? MainActivity)?.startActivity(intent)
        }
        val avoidList: RecyclerView = helper.getView(R.id.rv_time_avoid)
        // A fresh adapter and layout manager are created on every bind, so the strip is rebuilt
        // from the current list each time.
        val avoidAdapter: BaseQuickAdapter<TimeAvoidData, BaseViewHolder> =
            NewLunarAvoidAdapter(R.layout.item_new_lunar_avoid, null)
        val linearLayoutManager = LinearLayoutManager(avoidList.context)
        linearLayoutManager.orientation = RecyclerView.HORIZONTAL
        avoidList.layoutManager = linearLayoutManager
        avoidList.adapter = avoidAdapter
        avoidAdapter.setList(item.data as Collection<TimeAvoidData>)
        // The loop stops at the first current-hour entry. If no entry is marked, the header,
        // clash, gods and yi/ji views keep what they already held.
        for (data in (item.data as List<TimeAvoidData>)) {
            if(data.isCurrentTime == true){
                helper.setText(R.id.tv_current_time, data.tianZhi + data.time + "时")
                helper.setText(R.id.tv_solar_time, data.solarTime.toString() + "")
                // Only an exact 吉 (auspicious) value picks the ji background; anything else,
                // including null, picks xiong.
                if ("吉" == data.jiXiong) {
                    helper.setBackgroundResource(R.id.view_ji_xiong, R.drawable.bg_item_morn_day_ji)
                } else {
                    helper.setBackgroundResource(R.id.view_ji_xiong, R.drawable.bg_item_morn_day_xiong)
                }
                helper.setText(R.id.tv_clash_sha, "冲"+ data.lunar?.getClashZodiac() +"("+ data.lunar?.getGanPart() +""+ data.lunar?.getBranchPart() +")"+"煞"+ data.lunar?.getSha())
                helper.setText(R.id.tv_gods, "财神-"+ data.lunar?.getWealthGod() + " 喜神-"+ data.lunar?.getJoyGod() + " 福神-"+ data.lunar?.getLuckGod() + " 阳贵-"+ data.lunar?.getYangGui())
                val shouldDo: RecyclerView = helper.getView(R.id.rv_should)
                // Both the yi and ji word lists use six-column grids. A null lunar value yields an
                // empty list instead of leaving the grid unset.
                shouldDo.setLayoutManager(GridLayoutManager(context, 6))
                val shouldAdapter: BaseQuickAdapter<String, BaseViewHolder> =
                    TimeAvoidShouldAdapter(R.layout.item_time_avoid_should, null)
                shouldDo.setAdapter(shouldAdapter)
                shouldAdapter.setList(data.lunar?.getTimeYi() ?: ArrayList<String>())
                val shouldntLook: RecyclerView = helper.getView(R.id.rv_avoid)
                shouldntLook.setLayoutManager(GridLayoutManager(context, 6))
                val shouldntLookAdapter: BaseQuickAdapter<String, BaseViewHolder> =
                    TimeAvoidShouldAdapter(R.layout.item_time_avoid_should, null)
                shouldntLook.setAdapter(shouldntLookAdapter)
                shouldntLookAdapter.setList(data.lunar?.getTimeJi() ?: ArrayList<String>())
                break
            }
        }
        val share = helper.getView<TextView>(R.id.tv_share)
        share.setOnClickListener {
            ScreenshotHelper.capture(helper.itemView)
            val intent = Intent(share.context, ShareActivity::class.java)
            share.context.startActivity(intent)
        }
    }

    /**
     * Binds the type-7 festival row. The presence of a layout manager on the list marks whether
     * one-time setup has already happened.
     */
    private fun bindFestival(helper: BaseViewHolder, item: CalendarItemData<*>){
        FeatureFlags.hideView(helper.getView(R.id.tv_share))
        helper.itemView.setOnClickListener {
            val intent = Intent(context, FestivalAndSolarTermActivity::class.java)
            context.startActivity(intent)
        }
        val list: RecyclerView = helper.getView(R.id.rv_festival)
        val layoutManager = list.layoutManager
        val adapter: BaseQuickAdapter<*, *>?
        if (layoutManager == null) {
            adapter = FestivalAdapter(R.layout.item_festival, null)
            val linearLayoutManager = LinearLayoutManager(list.context)
            linearLayoutManager.orientation = RecyclerView.VERTICAL
            list.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(list.context).size(DisplayMetricsHelper.dp2px(10))
                    .color(list.context.resources.getColor(R.color.transparent)).build())
            list.layoutManager = linearLayoutManager
            list.adapter = adapter
        } else {
            // On later binds the existing adapter is reused. If it is not a FestivalAdapter,
            // adapter stays null and the new data is not applied.
            if (list.adapter is FestivalAdapter) {
                adapter = list.adapter as FestivalAdapter
            } else {
                adapter = null
            }
        }
        // 元素类型由 FestivalAdapter 决定，这里只做不检查的转换
        adapter?.setList(item.data as Collection<Nothing>?)
        val share = helper.getView<TextView>(R.id.tv_share)
        share.setOnClickListener {
            ScreenshotHelper.capture(helper.itemView)
            val intent = Intent(share.context, ShareActivity::class.java)
            share.context.startActivity(intent)
        }
    }

    /**
     * Binds the type-8 row. At least two limits (today, then tomorrow) are needed for the info
     * panel; with fewer, the empty state with a city prompt is shown instead.
     */
    private fun bindTrafficRestriction(helper: BaseViewHolder, item: CalendarItemData<*>){
        helper.itemView.setOnClickListener {
            // The rules screen opens only when both days exist. The whole result is passed as a
            // Serializable extra under trafficRestriction_data.
            if ((item.data as TrafficRestrictionResult).limits.size >= 2) {
                val intent = Intent(context, RestrictionRulesActivity::class.java)
                intent.putExtra("trafficRestriction_data", item.data as java.io.Serializable)
                (context as? MainActivity)?.startActivity(intent)
            }
        }
        helper.setText(R.id.tv_title, "车辆限行尾号  " + (item.data as TrafficRestrictionResult).city)

        if ((item.data as TrafficRestrictionResult).limits.size >= 2) {
            helper.setVisible(R.id.cl_restriction_info, true)
            helper.setVisible(R.id.cl_restriction_empty, false)
            val today = (item.data as TrafficRestrictionResult).limits[0]
            val tomorrow = (item.data as TrafficRestrictionResult).limits[1]
            // When the VIP or compact flag is set, the date strings are reformatted through
            // PlateDateFormatter; otherwise they are shown as received.
            if(FeatureFlags.isVip() || FeatureFlags.isCompactDate()){
                helper.setText(R.id.tv_today_date, PlateDateFormatter.format(PlateDateFormatter.parse(today.date)))
                helper.setText(R.id.tv_tomorrow_date, PlateDateFormatter.format(PlateDateFormatter.parse(tomorrow.date)))
            }else{
                helper.setText(R.id.tv_today_date, today.date)
                helper.setText(R.id.tv_tomorrow_date, tomorrow.date)
            }


            // Each plate is prefixed with a comma and the first character is then dropped. Plates
            // 1 and 6 build ",1,6" and display as "1,6". No plates leaves the buffer empty, which
            // shows 不限行 (no restriction).
            val s1 = StringBuffer()
            for (`val` in today.plates) {
                s1.append(",")
                s1.append(`val`)
            }
            if (s1.length == 0) {
                helper.setText(R.id.tv_today_plates, "不限行")
            } else {
                helper.setText(R.id.tv_today_plates, s1.substring(1))
            }
            val s = StringBuffer()
            for (`val` in tomorrow.plates) {
                s.append(",")
                s.append(`val`)
            }
            if (s.length == 0) {
                helper.setText(R.id.tv_tomorrow_plates, "不限行")
            } else {
                helper.setText(R.id.tv_tomorrow_plates, s.substring(1))
            }
        } else {
            helper.setVisible(R.id.cl_restriction_info, false)
            helper.setVisible(R.id.cl_restriction_empty, true)
            // The title set above is rewritten here. With a non-empty city the text stays the
            // same; a blank city gets a generic prompt for drivers instead.
            if ((item.data as TrafficRestrictionResult).city.length > 0) {
                helper.setText(
                    R.id.tv_title,
                    "车辆限行尾号  " + (item.data as TrafficRestrictionResult).city
                )
            } else {
                helper.setText(R.id.tv_title, "有车一族请关注限行信息")
            }
        }

        helper.getView<ConstraintLayout>(R.id.cl_restriction_empty).setOnClickListener {
            buttonListener?.onButtonClick()
        }

        helper.getView<View>(R.id.view_change_city)
            .setOnClickListener { buttonListener?.onButtonClick() }
    }

    /**
     * Binds types 3 and 4, which share one layout. item.data is cast without a check to
     * CommonItemData of WelfareData.
     */
    private fun bindCommonItem(helper: BaseViewHolder, item: CalendarItemData<*>){
        @Suppress("UNCHECKED_CAST")
        val data2 = item.data as CommonItemData<WelfareData>
        helper.setText(R.id.tv_title, data2.title)
        val more = helper.getView<TextView>(R.id.tv_more)
        more.setOnClickListener {
            val intent = Intent(context, MoreToolsActivity::class.java)
            context.startActivity(intent)
        }
        val list: RecyclerView = helper.getView(R.id.rv_common)
        // A new adapter and a four-column staggered manager are installed on every bind. Nested
        // scrolling is turned off so the outer feed handles scrolling.
        val btnAdaPter =
            CalendarCommonItemAdapter()
        list.isNestedScrollingEnabled = false
        list.layoutManager =
            StaggeredGridLayoutManager(
                4, StaggeredGridLayoutManager.VERTICAL
            )
        // The grid divider is added only when the list has no decoration yet, so recycled holders
        // do not collect extra spacing.
        if (list.itemDecorationCount == 0) list.addItemDecoration(GridDividerItemDecoration(DisplayMetricsHelper.dp2px(20), DisplayMetricsHelper.dp2px(10), 0))
        list.adapter = btnAdaPter
        btnAdaPter.setList(data2.list)
    }

    fun setButtonListener(listener: ButtonListener) {
        this.buttonListener = listener
    }

    interface ButtonListener {
        fun onButtonClick()
    }

    /**
     * Jumps the calendar captured by the last type-0 bind. It does nothing if that row has not
     * been bound yet.
     */
    fun scrollToDate(date: Date){
        calendarView?.jumpDate(DateUtil.toLocalDate(date))
    }

    /**
     * content carries the header text in either the compact or the year-month form chosen in
     * bindAdView. userTouch is true only for taps.
     */
    interface DateSelectListener {
        fun onDateSelected(date: Date, lunar: LunarData, content: String, userTouch: Boolean)
    }

    fun setDateSelectListener(listener: DateSelectListener) {
        this.dateSelectListener = listener
    }

    /**
     * Walks the whole list and requests a rebind of each type-1 row, so convert re-applies the
     * card styling and the member check.
     */
    fun notifyType1Changed(){
        data.forEachIndexed{index, data->
            if(data.itemType == 1){
                notifyItemChanged(index)
            }
        }
    }

    /**
     * value is one of the six fixed keywords sent by the type-20 buttons.
     */
    interface TextClickListener{
        fun onTextClick(value:String)
    }

    fun setTextClickListener(listener: TextClickListener){
        this.textClickListener = listener
    }

    interface DbIdListener{
        fun onDbIdSelected(id:Long)
    }

    fun setDbIdListener(listener: DbIdListener){
        this.dbIdListener = listener
    }

    interface ActionListener{
        fun onActionClick()
    }

    fun setActionListener(listener: ActionListener){
        this.actionListener = listener
    }

    interface MarkerListener{

    }

    fun setMarkerListener(listener: MarkerListener){
        this.markerListener = listener
    }

    /**
     * Returns the item's own itemType so the layouts registered in init are matched by the same
     * integers. An index outside the list throws from get.
     */
    override fun getItemViewType(position: Int): Int {
        return data.get(position).itemType
    }

    /**
     * Types without a branch here, such as the fragment types 11, 13, 16 and 17, bind nothing in
     * this method.
     */
    override fun convert(helper: BaseViewHolder, item: CalendarItemData<*>) {
        when (item.itemType) {
            0 -> {
                bindAdView(helper, item)
            }
            1 -> {
                // Type-1 cards get an 8dp corner radius and 12dp side margins on tablets, and both
                // are zero otherwise. The margins are written back through layoutParams so they
                // take effect.
                val cardView = helper.getView<View>(R.id.card_container)
                if(cardView is CardView){
                    cardView.radius = if (FeatureFlags.isTablet()) DisplayMetricsHelper.dp2px(8).toFloat() else 0F
                    val cardViewParams = cardView.layoutParams as ViewGroup.MarginLayoutParams
                    cardViewParams.leftMargin = if (FeatureFlags.isTablet()) DisplayMetricsHelper.dp2px(12) else 0
                    cardViewParams.rightMargin = if (FeatureFlags.isTablet()) DisplayMetricsHelper.dp2px(12) else 0
                    cardView.layoutParams = cardViewParams
                }
                // For members the card's children are removed and the item's loadingState is set
                // back to 0.
                if (!ProjectConfig.config.isNotMember) {
                    val container = helper.itemView.findViewById<ViewGroup>(R.id.card_container)
                    container.removeAllViews()
                    item.loadingState = 0
                }
            }
            3 -> {
                bindCommonItem(helper, item)
            }
            4 -> {
                bindCommonItem(helper, item)
            }
            5 -> {
                bindConstellation(helper, item)
            }
            6 -> {
                bindTimeAvoid(helper, item)
            }
            7 -> {
                bindFestival(helper, item)

            }
            8 -> {
                bindTrafficRestriction(helper, item)

            }
            9 -> {
                bindSpiritualSign(helper, item)
            }
            10 -> {
                bindHistory(helper, item)
            }
            12 -> {
                // These views are looked up as nullable because a layout may omit some of them.
                // setDebouncedClickListener keeps rapid taps from opening a screen twice.
                val dateIntervalView = helper.getViewOrNull<View>(R.id.tv_date_interval)
                val unitConvertView = helper.getViewOrNull<View>(R.id.tv_unit_convert)
                val gregorianConvertView = helper.getViewOrNull<View>(R.id.tv_gregorian_convert)

                dateIntervalView?.setDebouncedClickListener { DateIntervalActivity.start(context = context, isFromHome = true) }
                unitConvertView?.setDebouncedClickListener { UnitConvertActivity.start(context = context, type = 1) }
                gregorianConvertView?.setDebouncedClickListener { context.startActivity(Intent(context, DateTurnDateActivity::class.java)) }
            }
            14 -> {
                val gregorianConvertView = helper.getViewOrNull<View>(R.id.view_gregorian_convert)

                gregorianConvertView?.setDebouncedClickListener { context.startActivity(Intent(context, DateTurnDateActivity::class.java)) }
            }
            // Type 15 shows up to six daily forecast columns. Both the push text and the location
            // hint report to itemClickListener.
            15 -> {
                val dailyPush = helper.getViewOrNull<View>(R.id.tv_daily_push)
                val linearLayout = helper.getViewOrNull<LinearLayout>(R.id.ll_weather_daily)
                val locationHint = helper.getViewOrNull<View>(R.id.tv_location_hint)

                dailyPush?.setDebouncedClickListener { itemClickListener?.onClick() }
                locationHint?.setDebouncedClickListener { itemClickListener?.onClick() }

                // Without the fine location permission this block is skipped, and the hint and
                // forecast visibility stay as they were.
                if (PermissionUtil.isGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    locationHint?.visibility = View.GONE
                    linearLayout?.visibility = View.VISIBLE
                    // Old columns are removed first so a rebind does not append a second set.
                    linearLayout?.removeAllViews()
                    // A zero width with weight 1 splits the row evenly; with six entries, each
                    // column takes one sixth.
                    val layoutParams =
                        LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                    (item.data as HomeWeatherTotalData).weatherHomeBean.let { data ->
                        if (data.weatherDailyList.isNotEmpty()) {
                            // Builds up to six columns from forecast entries 0 to 5. The weekday label
                            // uses index - 1, so column 0 gets offset -1 and column 1 gets offset
                            // 0.
                            for (index in 0 until minOf(6, data.weatherDailyList.size)) {
                                val weatherDaily = data.weatherDailyList[index]
                                val layout = LinearLayout(context)
                                layout.gravity = Gravity.CENTER_HORIZONTAL
                                layout.orientation = LinearLayout.VERTICAL

                                val tvWeek = TextView(context)
                                tvWeek.textSize = 14f
                                tvWeek.setTextColor("#333333".toColor())
                                tvWeek.text = DateUtil.getWeekDay(index - 1)
                                tvWeek.gravity = Gravity.CENTER
                                layout.addView(tvWeek)

                                val imageView = ImageView(context)
                                val imgLayoutParams =
                                    LinearLayout.LayoutParams(DisplayMetricsHelper.dp2px(28), DisplayMetricsHelper.dp2px(28))
                                imgLayoutParams.setMargins(0, DisplayMetricsHelper.dp2px(14), 0, DisplayMetricsHelper.dp2px(9))
                                imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
                                // A default icon is set first, and applyLevelByCode then selects
                                // the drawable level from the morning sky code.
                                imageView.setImageResource(R.drawable.icon_weather_moren2)
                                layout.addView(imageView, imgLayoutParams)
                                WeatherResources.applyLevelByCode(
                                    imageView,
                                    weatherDaily.morningSkyconNum
                                )

                                val tvWeatherText = TextView(context)
                                tvWeatherText.textSize = 14f
                                tvWeatherText.setTextColor("#333333".toColor())
                                tvWeatherText.typeface = Typeface
                                    .DEFAULT_BOLD
                                // A minimum of 12 and a maximum of 20 render as 12°~20°.
                                tvWeatherText.text = "${weatherDaily.minTemperature}°~${weatherDaily.maxTemperature}°"
                                tvWeatherText.gravity = Gravity.CENTER
                                layout.addView(tvWeatherText)

                                linearLayout?.addView(layout, layoutParams)
                            }
                        } else {
                            // An empty forecast list shows the location hint and hides the column
                            // row.
                            locationHint?.visibility = View.VISIBLE
                            linearLayout?.visibility = View.GONE
                        }
                    }
                }
            }
            18 -> {
                val zodiacQueryView = helper.getViewOrNull<View>(R.id.view_zodiac_query)
                val characterTestView = helper.getViewOrNull<View>(R.id.view_character_test)

                zodiacQueryView?.setDebouncedClickListener { ZodiacQueryActivity.Companion.startActivityWithDefaults(ZodiacQueryActivity.Companion, context, null, 0, true, false, 30, null) }
                characterTestView?.setDebouncedClickListener { CharacterTestActivity.startActivity(context, null) }
            }
            // Type 19 always describes the current date, not the date selected on the calendar.
            19 -> {
                val lunar = LunarData.fromDate(Date())

                helper.setText(R.id.tv_today_lunar, lunar.solarMonth.toString() + "月" + lunar.solarDay)
                helper.setText(R.id.tv_today_ganzhi, "${lunar.yearGan}${lunar.yearZhi}年 ${lunar.monthGan}${lunar.monthZhi}月 ${lunar.dayGan}${lunar.dayZhi}日[属${lunar.zodiac}]")
                // Each yi and ji item goes through TextSpanUtil.buildSpan, and the results are
                // joined with single spaces.
                helper.setText(R.id.tv_day_yi, lunar.dayYi.joinToString(" ") { TextSpanUtil.buildSpan(it) })
                helper.setText(R.id.tv_day_ji, lunar.dayJi.joinToString(" ") { TextSpanUtil.buildSpan(it) })
            }
            // Type 20 has six buttons, and each one forwards its own fixed keyword to
            // textClickListener. The host receives exactly these strings.
            20 -> {
                val marryView = helper.getView<TextView>(R.id.tv_marry)
                marryView.setOnClickListener {
                    textClickListener?.onTextClick("结婚")
                }

                val openBusinessView = helper.getView<TextView>(R.id.tv_open_business)
                openBusinessView.setOnClickListener {
                    textClickListener?.onTextClick("开业")
                }

                val engagementView = helper.getView<TextView>(R.id.tv_engagement)
                engagementView.setOnClickListener {
                    textClickListener?.onTextClick("合婚订婚")
                }

                val moveHouseView = helper.getView<TextView>(R.id.tv_move_house)
                moveHouseView.setOnClickListener {
                    textClickListener?.onTextClick("搬新房")
                }

                val installBedView = helper.getView<TextView>(R.id.tv_install_bed)
                installBedView.setOnClickListener {
                    textClickListener?.onTextClick("安床")
                }

                val breakGroundView = helper.getView<TextView>(R.id.tv_break_ground)
                breakGroundView.setOnClickListener {
                    textClickListener?.onTextClick("动土")
                }
            }
        }
    }

    /**
     * Fragment-backed rows are filled on attach rather than in convert. Each attach replaces the
     * container's fragment with a new instance. commitNowAllowingStateLoss runs synchronously, so
     * the content is present right away and no exception is raised once state has been saved. The
     * context must be a MainActivity, or the cast throws. Types 16 and 17 both use the fl_fragment
     * container.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        if(data.get(holder.layoutPosition).itemType == 11){
            val fragmentContainer = holder.getViewOrNull<View>(R.id.fl_date_count)
            fragmentContainer?.let {
                (it.context as MainActivity).supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_date_count, DateCountFragment.newInstance())
                    .commitNowAllowingStateLoss()
            }
        }else if(data.get(holder.layoutPosition).itemType == 13){
            val fragmentContainer = holder.getViewOrNull<View>(R.id.fl_encouragement)
            fragmentContainer?.let {
                (it.context as MainActivity).supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_encouragement, EncouragementFragment.newInstance())
                    .commitNowAllowingStateLoss()
            }
        }else if(data.get(holder.layoutPosition).itemType == 16){
            val fragmentContainer = holder.getViewOrNull<View>(R.id.fl_fragment)
            fragmentContainer?.let {
                (it.context as MainActivity).supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_fragment, JokeFragment.newInstance())
                    .commitNowAllowingStateLoss()
            }
        }else if(data.get(holder.layoutPosition).itemType == 17){
            val fragmentContainer = holder.getViewOrNull<View>(R.id.fl_fragment)
            fragmentContainer?.let {
                (it.context as MainActivity).supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fl_fragment, CountdownFragment.newInstance())
                    .commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Called with no arguments by the type-15 row's push text and location hint.
     */
    interface ItemClickListener {
        fun onClick()
    }
}
