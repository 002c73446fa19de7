/*
 * Binds the home weather screen's seven row types from one shared HomeWeatherTotalData. convert
 * maps itemType to a bind method: 0 realtime, 1 ad card, 2 hourly line, 3 fifteen-day list, 4
 * forty-day trend, 5 life index, 6 sun and moon. totalData must be set before rows are bound,
 * because the bind and open methods read it and return early when it or a nested bean they need is
 * null. The life index, fifteen-day and hourly binds each build a new child adapter, store it in a
 * field and then fill it. Click handlers start detail pages through hostActivity, passing the
 * selected place's name, id and coordinates as extras; the forty-day path may show a reward or
 * interstitial ad first.
 */
package com.jallenia.calendar.ui.weather.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.allen.library.shape.ShapeLinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.HomeWeatherItemData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.InsertAdHelper
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.my.activity.FeedbackActivity
import com.jallenia.calendar.ui.weather.activity.WeatherActivity
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.LifeDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherDetailActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherLineActivity
import com.jallenia.calendar.ui.weatherdetail.WeatherWarningActivity
import com.jallenia.calendar.ui.weatherdetail.fragment.Future15DaysWeatherFragment
import com.jallenia.calendar.ui.web.StubActivity
import com.jallenia.calendar.weight.SunAnimationView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import unnamed.AdHelper
import unnamed.Analytics
import unnamed.DisplayMetricsHelper
import unnamed.FeatureFlags
import unnamed.TextSpanUtil
import unnamed.setDebouncedClickListener
import unnamed.WeatherResources

/**
 * The null passed to the base constructor means the adapter starts with no rows; rows and their
 * itemType values come from whoever fills it later.
 */
class HomeWeatherAdapter(private val childFragmentManager: FragmentManager) :
    BaseMultiItemQuickAdapter<HomeWeatherItemData, BaseViewHolder>(null) {

    /**
     * Each number registered here must match a case in convert, which uses the same numbers to
     * choose the bind method for a row.
     */
    init {
        // 实时天气
        addItemType(0, R.layout.kaic)
        //卡片
        addItemType(1, R.layout.I5fo)
        //未来十五天逐小时
        addItemType(2, R.layout.t9g4T)

        //未来十五天
        addItemType(3, R.layout.XL)
        //40天趋势
        addItemType(4, R.layout.oudV)

        //生活指数
        addItemType(5, R.layout.MG0xqZ)

        //日月
        addItemType(6, R.layout.SEOY)
    }

    /** 首页天气汇总数据（含地点/天气/40天趋势等） */
    var totalData: HomeWeatherTotalData? = null


    /** 宿主 Activity：按开关取 WeatherActivity 或 MainActivity */
    private fun hostActivity(): Context =
        if (FeatureFlags.isWeatherActivity) context as WeatherActivity else context as MainActivity


    // ========== 生活指数区域 ==========

    private var lifeStatusAdapter: LifeStatusAdapter? = null

    /**
     * 打开生活指数详情页
     *
     * @param umengKey 生活指数类型（取自条目的友盟 key）
     */
    private fun openLifeDetail(umengKey: String?) {
        // Both the total data and the selected place are required; if either is missing, no page
        // opens and no error is shown.
        val total = totalData ?: return
        val select = total.selectPlace ?: return
        val intent = Intent(context, LifeDetailActivity::class.java)
        intent.putExtra("areaName", select.areaName)
        // The area id is sent in its String form here, while the other pages in this adapter put
        // areaId under "code" without converting it.
        intent.putExtra("code", select.areaId.toString())
        intent.putExtra("lat", select.lat)
        intent.putExtra("lon", select.lon)
        // umengKey was written onto each list entry by bindLifeStatus, so it is null for any entry
        // past the length of Analytics.umengKeys().
        intent.putExtra("lifeIndexType", umengKey)
        // Temperature is read through the nullable chain on totalData, so a missing realtime bean
        // gives a null extra instead of a crash.
        intent.putExtra("tem", totalData?.weatherHomeBean?.realtimeData?.temperature)
        // hostActivity casts the adapter context to WeatherActivity or MainActivity, depending on
        // FeatureFlags.isWeatherActivity, so the context must be that activity or the cast throws.
        hostActivity().startActivity(intent)
    }

    /**
     * 生活指数区域 item 点击事件
     */
    private fun onLifeItemClick(position: Int) {
        // 友盟埋点：首页生活指数点击
        Analytics.onEvent("home_life_index")

        // 获取当前的生活指数列表，并获取position对应的项目
        val items = totalData?.weatherHomeBean?.realtimeData?.lifeList
        // A missing or empty list stops here. position comes from the child adapter that was given
        // this same lifeList, so it indexes the list the grid shows.
        if (items.isNullOrEmpty()) return
        val item = items[position]

        // 根据类型决定跳转逻辑
        if (item.isWebPage) {
            // Web-page entries only log an analytics event under their own key, and entries
            // without a key log nothing. No page is opened in this branch.
            val key = item.umengKey
            if (key.isNullOrEmpty()) return

            Analytics.onEvent(key)
        } else if (item.brief.isNullOrEmpty()) {
            // Entries with no brief show a short toast and do not open a detail page.
            ToastUtil.showShort("暂无数据")
        } else {
            openLifeDetail(item.umengKey)
        }
    }

    /**
     * Rebuilds the life index grid on every bind. It creates a new LifeStatusAdapter with four
     * columns, tags each entry with an analytics key by index, and then passes the list to the
     * adapter.
     */
    private fun bindLifeStatus(holder: BaseViewHolder) {
        val total = totalData ?: return
        val weatherHomeBean = total.weatherHomeBean ?: return
        val realtimeData = weatherHomeBean.realtimeData ?: return

        // The new adapter replaces any previous one held in lifeStatusAdapter, so the field always
        // refers to the grid bound most recently.
        val adapter = LifeStatusAdapter(arrayListOf())
        lifeStatusAdapter = adapter

        val recyclerView = holder.getView<RecyclerView>(R.id.Hb8SH)
        recyclerView.layoutManager = GridLayoutManager(holder.itemView.context, 4)

        // 条目点击
        adapter.setOnItemClickListener { _, _, position -> onLifeItemClick(position) }

        // 绑定友盟key
        for (i in realtimeData.lifeList.indices) {
            // Keys are paired with entries by index only while keys remain. With 10 entries and 8
            // keys, entries 8 and 9 keep whatever umengKey they already held.
            if (i < Analytics.umengKeys().size) {
                // This writes onto the shared entry objects, so onLifeItemClick and openLifeDetail
                // later read the key from the same list.
                realtimeData.lifeList[i].umengKey = Analytics.umengKeys()[i]
            }
        }

        recyclerView.adapter = lifeStatusAdapter
        // The adapter is attached before the list is set, so the grid fills as soon as
        // setNewInstance delivers the entries.
        lifeStatusAdapter?.setNewInstance(realtimeData.lifeList)
    }

    // ========== 未来15天区域 ==========

    private var recentWeatherLineAdapter: RecentWeatherLineAdapterV2? = null

    /**
     * 打开15天天气折线图
     */
    fun openWeatherLinePage() {
        val total = totalData ?: return
        val select = total.selectPlace ?: return

        // Large screens open the fifteen-day fragment inside StubActivity and pass the whole
        // weatherHomeBean as a Serializable. Other screens start WeatherLineActivity with only the
        // place fields.
        if (FeatureFlags.isLargeScreen) {
            StubActivity.start(context, Future15DaysWeatherFragment::class.java.name, true, true) {
                it.putString("city", select.areaName)
                it.putSerializable("data", totalData?.weatherHomeBean)
            }
        } else {
            val intent = Intent(context, WeatherLineActivity::class.java)
            intent.putExtra("city", select.areaName)
            // Unlike openLifeDetail, areaId goes in without conversion under the "code" key.
            intent.putExtra("code", select.areaId)
            intent.putExtra("lat", select.lat)
            intent.putExtra("lon", select.lon)
            hostActivity().startActivity(intent)
        }
    }

    /**
     * The title click is wired before the null checks, so it is set even when there is no data
     * yet. openWeatherLinePage then returns without doing anything if there is no selected place.
     */
    private fun bindRecentWeather(holder: BaseViewHolder) {
        // 标题点击事件：打开折线图
        holder.getView<TextView>(R.id.X5).setOnClickListener {
            // Tapping the title opens the same page whichever layout mode is active.
            openWeatherLinePage()
        }

        val total = totalData ?: return
        val weatherHomeBean = total.weatherHomeBean ?: return

        val adapter = RecentWeatherLineAdapterV2(arrayListOf())
        recentWeatherLineAdapter = adapter

        // 条目点击埋点
        adapter.setOnItemClickListener { _, _, _ ->
            Analytics.onEvent("tab_fifteen_weather_click")
        }

        val recyclerView = holder.getView<RecyclerView>(R.id.xgZbZ)
        // In large-screen mode a divider decoration is added only when the RecyclerView has none.
        val layoutManager = if (FeatureFlags.isLargeScreen) {
            // 纵向列表，带分隔线
            if (recyclerView.itemDecorationCount == 0) recyclerView.addItemDecoration(
                HorizontalDividerItemDecoration.Builder(holder.itemView.context)
                    .size(DisplayMetricsHelper.dp2px(1))
                    .color(Color.parseColor("#33FFFFFF"))
                    .build()
            )
            // Both orientations prefetch seven items, which matches the seven days passed in
            // large-screen mode.
            val manager = LinearLayoutManager(holder.itemView.context)
            manager.initialPrefetchItemCount = 7
            manager
        } else {
            // 横向滚动
            val manager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
            manager.initialPrefetchItemCount = 7
            manager
        }

        recyclerView.layoutManager = layoutManager
        holder.getView<RecyclerView>(R.id.xgZbZ).adapter = recentWeatherLineAdapter
        // All four temperature bounds are set before setNewInstance, so they are already in place
        // when the list arrives.
        recentWeatherLineAdapter?.setHighMaxValue(weatherHomeBean.maxTop)
        recentWeatherLineAdapter?.setHighMinValue(weatherHomeBean.minTop)
        recentWeatherLineAdapter?.setLowMaxValue(weatherHomeBean.maxBottom)
        recentWeatherLineAdapter?.setLowMinValue(weatherHomeBean.minBottom)
        // Large-screen mode passes only indices 0 to 6 of the daily list; other modes pass the
        // full list.
        recentWeatherLineAdapter?.setNewInstance(
            if (FeatureFlags.isLargeScreen) weatherHomeBean.weatherDailyList.subList(0, 7)
            else weatherHomeBean.weatherDailyList
        )
        recentWeatherLineAdapter?.notifyItemInserted(0)
    }

    // ========== 日月/日出日落区域 ==========

    /**
     * 打开天气详情页
     */
    fun openWeatherDetail(maxTemperature: Int, minTemperature: Int) {
        // Callers in this adapter pass the max and min temperature of the daily list's index-1
        // entry, taken from bindRealtimeWeather.
        val total = totalData ?: return
        val select = total.selectPlace ?: return
        val intent = Intent(context, WeatherDetailActivity::class.java)
        intent.putExtra("city", select.areaName)
        intent.putExtra("code", select.areaId)
        intent.putExtra("lat", select.lat)
        intent.putExtra("lon", select.lon)
        intent.putExtra("maxTemperature", maxTemperature)
        intent.putExtra("minTemperature", minTemperature)
        hostActivity().startActivity(intent)
    }

    /**
     * Fills the sun arc and the moon arc from epoch-millisecond times on the home bean. It formats
     * each time as HH:mm and shows day length and moon phase name as given.
     */
    private fun bindSunMoon(holder: BaseViewHolder) {
        val total = totalData ?: return
        val weatherHomeBean = total.weatherHomeBean ?: return

        // 按开关使用固定的日出日落时间（7:00 / 19:00）
        if (FeatureFlags.isMockData) {
            // In mock mode the current date is kept and only hour and minute change. Sunrise and
            // moonDown become 07:00 today, and sunset and moonrise become 19:00 today; seconds and
            // milliseconds stay at the current time.
            val cal = Calendar.getInstance()
            cal.set(Calendar.HOUR_OF_DAY, 7)
            cal.set(Calendar.MINUTE, 0)
            weatherHomeBean.sunrise = cal.timeInMillis
            // moonDown reuses the 07:00 instant, and moonrise below reuses the 19:00 instant, so
            // in mock mode the moon arc matches the sun's times.
            weatherHomeBean.moonDown = cal.timeInMillis
            cal.set(Calendar.HOUR_OF_DAY, 19)
            cal.set(Calendar.MINUTE, 0)
            weatherHomeBean.sunset = cal.timeInMillis
            weatherHomeBean.moonrise = cal.timeInMillis
        }

        val nowMillis = System.currentTimeMillis()
        // SimpleDateFormat uses the device's default time zone, so a time such as 06:42 is shown
        // on the local clock.
        val sdf = SimpleDateFormat("HH:mm")

        // 日出日落
        val rise = weatherHomeBean.sunrise
        val set = weatherHomeBean.sunset
        // The view is given start, end and current time, all in epoch milliseconds.
        holder.getView<SunAnimationView>(R.id.Pvy1z1x).setSunTimes(rise, set, nowMillis)
        holder.setText(R.id.I807GDcNW, sdf.format(Date(rise)))
        holder.setText(R.id.zr, sdf.format(Date(set)))
        holder.setText(R.id.U9sA1s, weatherHomeBean.dayLen)

        // 日出日落拼接到一行
        if (FeatureFlags.isAdVisible) {
            // getViewOrNull lets layouts without this combined sunrise and sunset line skip it,
            // and the line is filled only when ads are visible.
            holder.getViewOrNull<TextView>(R.id.rBF3o)?.text =
                "日出：${sdf.format(Date(rise))} 日落：${sdf.format(Date(set))}"
        }

        // 月出月落
        val moonrise = weatherHomeBean.moonrise
        val moonDown = weatherHomeBean.moonDown
        // The moon uses the same view class, with moonrise as start and moonDown as end.
        holder.getView<SunAnimationView>(R.id.I6ur).setSunTimes(moonrise, moonDown, nowMillis)
        holder.setText(R.id.EniE2Jj, sdf.format(Date(moonrise)))
        holder.setText(R.id.c8zBTw, sdf.format(Date(moonDown)))
        holder.setText(R.id.UQGnv, weatherHomeBean.phaseName)
    }

    // ========== 实时天气区域 ==========

    private fun bindRealtimeWeather(holder: BaseViewHolder) {
        // Fills the realtime block and the next two days' summaries, then wires the warning and
        // feedback clicks. It stops only when totalData or weatherHomeBean is null.
        val total = totalData ?: return
        val weatherHomeBean = total.weatherHomeBean ?: return
        val realtimeData = weatherHomeBean.realtimeData
        val weatherDailyList = weatherHomeBean.weatherDailyList

        // 进度条禁用
        val seek = holder.getViewOrNull<SeekBar>(R.id.EPw)
        // The seek bar is display-only: it is made non-clickable, non-focusable and disabled, so
        // the user cannot drag it.
        seek?.let {
            it.isClickable = false
            it.isEnabled = false
            it.isFocusable = false
        }

        // 日期与农历信息
        if (FeatureFlags.isAirQualityVisible) {
            // Both strings are parsed with toInt and reduced by one to index the name lookups. For
            // monthStr "3" and dayStr "15", the lookups use 2 and 14.
            val monthStr = TimeUtil.getMonthDayString()
            val dayStr = TimeUtil.getSunString()
            val monthCN = TextSpanUtil.getMonthName(monthStr.toInt() - 1)
            val dayCN = TextSpanUtil.getLunarDayName(dayStr.toInt() - 1)

            holder.setText(R.id.PlZGKy64, "${monthStr}月${dayStr}日")
            holder.setText(R.id.va78B0, "${monthCN}月${dayCN}")
            holder.setImageResource(R.id.Gus, WeatherResources.getAirQualityIcon(realtimeData.aqiEnum))
        }

        // 实时数据
        holder.setText(R.id.odL, realtimeData.temperature)
        val skycon = WeatherResources.getDescription(realtimeData.skycon)
        holder.setText(R.id.QE, skycon)
        // Large screens show a prefix plus the air quality name. Other modes show the name
        // followed by the numeric aqi, for example the name and then 58.
        holder.setText(
            R.id.sYPQ6aDGs,
            if (FeatureFlags.isLargeScreen) "空气${WeatherResources.getAirQualityName(realtimeData.aqiEnum)}"
            else "${WeatherResources.getAirQualityName(realtimeData.aqiEnum)}${realtimeData.aqi}"
        )
        holder.setText(R.id.zjxV, WeatherResources.getDescription(realtimeData.skycon))

        // A wind speed of 0 or less shows a breeze label instead of a level; a speed of 3 gives
        // "3级".
        val wind = if (realtimeData.windSpeed > 0) "${realtimeData.windSpeed}级" else "微风"
        // The trailing " | " belongs to the wind text, so it appears between the wind and the
        // humidity.
        holder.setText(R.id.OVTx, "${realtimeData.windDirection} $wind | ")
        holder.setText(R.id.OVSPDcnr, "湿度 ${realtimeData.humidity}")

        // 天气图片
        val topImg = holder.getView<ImageView>(R.id.SEOY)
        WeatherResources.applyImageLevel(topImg, realtimeData.skycon)

        // 预警
        if (realtimeData.alertShortTitle.isEmpty()) {
            // An empty short title hides the warning view. A non-empty title shows it with that
            // text.
            holder.setVisible(R.id.XUM, false)
        } else {
            holder.setVisible(R.id.XUM, true)
            holder.setText(R.id.XUM, realtimeData.alertShortTitle)
        }

        // 天气描述
        if (TextUtils.isEmpty(realtimeData.skyconDescription)) {
            // The description row is shown only when skyconDescription has text.
            holder.setVisible(R.id.xQjsK63cd, false)
        } else {
            holder.setVisible(R.id.xQjsK63cd, true)
            holder.setText(R.id.ilyk, realtimeData.skyconDescription)
        }

        // 列表第 1、2 天的温度与天气
        if (weatherDailyList.size > 2) {
            // Index 1 is read as tomorrow and index 2 as the day after, so at least three days are
            // needed. With two or fewer, none of these views are updated during this bind.
            val tomorrow = weatherDailyList[1]
            val dayAfterTomorrow = weatherDailyList[2]

            // The sky text is built from the index-2 entry's morning and afternoon codes. When the
            // two descriptions differ they are joined with 转; when they are the same, only one is
            // shown.
            val tomorrowDesc = WeatherResources.getDescription(dayAfterTomorrow.morningSkyconNum)
            val tomorrowAfternoonDesc = WeatherResources.getDescription(dayAfterTomorrow.afternoonSkyconNum)
            val tomorrowSkycon = if (tomorrowDesc != tomorrowAfternoonDesc) "${tomorrowDesc}转$tomorrowAfternoonDesc" else tomorrowDesc

            // Equal min and max collapse to one value: 20 and 20 give "20°C", while 15 and 22 give
            // "15/22°C".
            val tomorrowTemp = if (tomorrow.minTemperature == tomorrow.maxTemperature)
                "${tomorrow.maxTemperature}°C"
            else "${tomorrow.minTemperature}/${tomorrow.maxTemperature}°C"
            holder.setText(R.id.zB2ZfDoP, tomorrowTemp)
            holder.setText(R.id.eyV, tomorrowSkycon)

            val dayAfterTomorrowTemp = if (dayAfterTomorrow.minTemperature == dayAfterTomorrow.maxTemperature)
                "${dayAfterTomorrow.maxTemperature}°C"
            else "${dayAfterTomorrow.minTemperature}/${dayAfterTomorrow.maxTemperature}°C"
            holder.setText(R.id.DonF, dayAfterTomorrowTemp)

            // The first label pairs the index-1 air quality name with the realtime aqi number. The
            // second uses the index-2 entry's own air value.
            holder.setText(R.id.KJPiNT9A2Q, "${WeatherResources.getAirQualityName(tomorrow.airQuality)}${realtimeData.aqi}")
            holder.setText(R.id.dgd, "${WeatherResources.getAirQualityName(dayAfterTomorrow.airQuality)}${dayAfterTomorrow.air}")

            // 底部点击区域跳转天气详情
            holder.getView<ShapeLinearLayout>(R.id.RyO).setOnClickListener {
                // Both click areas open the detail page with the index-1 entry's max and min
                // temperature.
                openWeatherDetail(tomorrow.maxTemperature, tomorrow.minTemperature)
            }
            holder.getView<View>(R.id.G6SoTRVw).setOnClickListener {
                openWeatherDetail(tomorrow.maxTemperature, tomorrow.minTemperature)
            }

            // getViewOrNull lets layouts without these labels skip them.
            holder.getViewOrNull<TextView>(R.id.G4)?.text = "${tomorrow.maxTemperature}℃"
            holder.getViewOrNull<TextView>(R.id.kxhID2Yd6s)?.text = "${tomorrow.minTemperature}℃"
        }

        // 明天天气图标
        if (weatherDailyList.size > 2) {
            // The icon uses the index-2 entry's morning sky code.
            val tomorrow = weatherDailyList[2]
            WeatherResources.applyLevelByCode(holder.getView(R.id.hbuAu), tomorrow.morningSkyconNum)
        }

        // The warning listener is attached whether or not the title is shown, and it logs an event
        // before opening the page.
        holder.getView<TextView>(R.id.XUM).setOnClickListener {
            Analytics.onEvent("home_lightning_warning")
            openWeatherWarning()
        }

        holder.getView<TextView>(R.id.ir).setOnClickListener {
            val intent = Intent(context, FeedbackActivity::class.java)
            hostActivity().startActivity(intent)
        }
    }

    /**
     * 打开天气预警页面
     */
    private fun openWeatherWarning() {
        val total = totalData ?: return
        val selectPlace = total.selectPlace ?: return

        val intent = Intent(context, WeatherWarningActivity::class.java)
        intent.putExtra("city", selectPlace.areaName)
        intent.putExtra("code", selectPlace.areaId)
        intent.putExtra("lat", selectPlace.lat)
        intent.putExtra("lon", selectPlace.lon)
        hostActivity().startActivity(intent)
    }

    // ========== 逐小时天气区域 ==========

    /** 逐小时折线适配器，用于数据更新 */
    private var lineAdapter: HomeWeatherLineAdapter? = null

    /** 折线图条目点击回调 */
    fun onWeatherTapped() { }

    /**
     * 更新折线图的温度最大/最小值
     * @param list 逐小时天气列表
     */
    private fun updateForecastRange(list: ArrayList<WeatherDailyBeanV2.ItemFutureWeatherV2>) {
        // The max starts at 0 and the min at 30, and each parsed temperature can only raise the
        // max or lower the min. For 12, 18 and 25, the result is 25 and 12, which become 26 and 11
        // after the one-degree padding below.
        var maxT = 0
        var minT = 30
        list.forEach {
            // Temperatures that are not plain integers, such as "18.5" or an empty string, make
            // toInt throw, and the catch skips that entry.
            try {
                val t = it.temperature.toInt()
                if (t > maxT) maxT = t
                if (t < minT) minT = t
            } catch (e: Exception) {}
        }
        lineAdapter?.setMaxValue(maxT + 1)
        lineAdapter?.setMinValue(minT - 1)
    }

    /**
     * 绑定逐小时天气数据
     */
    private fun bindFutureForecast(holder: BaseViewHolder) {
        // The feedback link is wired before the data checks, so it is set even when there is no
        // selected day.
        holder.getViewOrNull<View>(R.id.gZg)?.let {
            it.setDebouncedClickListener {
                val intent = Intent(context, FeedbackActivity::class.java)
                hostActivity().startActivity(intent)
            }
        }

        val total = totalData ?: return
        val selectDayData = total.selectDayData ?: return

        val adapter = HomeWeatherLineAdapter(arrayListOf(), true)
        lineAdapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
            if (!FeatureFlags.isLargeScreen) onWeatherTapped()
        }

        // 横向列表
        val manager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        manager.initialPrefetchItemCount = 7
        
        val recyclerView = holder.getView<RecyclerView>(R.id.I4FUh1l)
        recyclerView.layoutManager = manager
        recyclerView.adapter = lineAdapter

        // The range is computed before setNewInstance and written through lineAdapter, which now
        // refers to the adapter created just above, so the bounds are in place before the list
        // arrives.
        updateForecastRange(selectDayData.futureWeatherList)
        lineAdapter?.setNewInstance(selectDayData.futureWeatherList)
        lineAdapter?.notifyItemInserted(0)
    }

    // ========== 卡片区域（广告卡片） ==========

    private var cardContainerFirst: ViewGroup? = null
    /**
     * Containers are remembered only for card rows whose position is 1, 4 or 7, so
     * hideCardContainers and showCardContainers can reach them later.
     */
    private var cardContainerFourth: ViewGroup? = null
    private var cardContainerSeventh: ViewGroup? = null

    /** 隐藏所有广告卡片容器 */
    fun hideCardContainers() {
        // Returns at once while FeatureFlags.isAdVisible is true, so hiding acts only when that
        // flag is false. Containers never bound are null and are skipped.
        if (FeatureFlags.isAdVisible) return
        cardContainerFirst?.let { ViewUtil.hide(it) }
        cardContainerFourth?.let { ViewUtil.hide(it) }
        cardContainerSeventh?.let { ViewUtil.hide(it) }
    }

    /** 显示所有广告卡片容器 */
    fun showCardContainers() {
        // Same flag check as hideCardContainers: showing acts only when isAdVisible is false.
        if (FeatureFlags.isAdVisible) return
        cardContainerFirst?.let { ViewUtil.show(it) }
        cardContainerFourth?.let { ViewUtil.show(it) }
        cardContainerSeventh?.let { ViewUtil.show(it) }
    }

    /**
     * Styles the card first. Only when weatherHomeBean exists does it record the container for the
     * fixed positions and request a banner into it.
     */
    private fun bindCardLayout(holder: BaseViewHolder, item: HomeWeatherItemData) {
        holder.itemView.setBackgroundColor(Color.parseColor("#F5F6F8"))
        val container = holder.getView<View>(R.id.GMV8X20c)
        // Rounded mode gives an 8dp corner radius and 12dp side margins. Otherwise both are 0, so
        // the card spans the full row width.
        if (container is CardView) {
            container.radius = if (FeatureFlags.isRoundedCards) DisplayMetricsHelper.dp2px(8).toFloat() else 0f
            // 按开关设置卡片左右边距
            val lp = container.layoutParams as ViewGroup.MarginLayoutParams
            lp.leftMargin = if (FeatureFlags.isRoundedCards) DisplayMetricsHelper.dp2px(12) else 0
            lp.rightMargin = if (FeatureFlags.isRoundedCards) DisplayMetricsHelper.dp2px(12) else 0
            // The layout params are assigned back to the card so the new margins are applied.
            container.layoutParams = lp
        }
        // Styling has already been applied at this point; saving the container and loading an ad
        // wait until weatherHomeBean exists.
        totalData?.weatherHomeBean ?: return

        // 保存当前广告容器引用
        if (item.position == 1) cardContainerFirst = holder.getView(R.id.GMV8X20c)
        if (item.position == 4) cardContainerFourth = holder.getView(R.id.GMV8X20c)
        if (item.position == 7) cardContainerSeventh = holder.getView(R.id.GMV8X20c)

        item.position.toString()

        // 加载广告
        val ad = holder.getView<ViewGroup>(R.id.GMV8X20c)
        // A banner is requested only when the container is empty or GONE, so rebinding a card that
        // already holds a child does not request another.
        if (ad.childCount <= 0 || ad.visibility == View.GONE) {
            // The adapter context must be an AdBaseActivity here, or the cast throws.
            InsertAdHelper.showBannerAd(context as AdBaseActivity<*, *>, ad)
        }
    }

    // ========== 40天趋势区域 ==========

    private fun bindFortyDayTrend(holder: BaseViewHolder) {
        // Fills the temperature and rain summaries for forty days and wires the entry click. It
        // stops when totalData or fortyDayTrendBean is null.
        val total = totalData ?: return
        val fortyDayTrend = total.fortyDayTrendBean ?: return

        // 温度趋势
        if (fortyDayTrend.dropTempDay == 0 && fortyDayTrend.upTempDay == 0) {
            holder.setText(R.id.TkmVNMJiL, "平均温度${fortyDayTrend.avgTemp}")
        } else {
            // With both counts non-zero, for example 3 and 5, the text is "3天降温/5天升温"; with only
            // one non-zero, only that count is shown.
            if (fortyDayTrend.dropTempDay != 0 && fortyDayTrend.upTempDay != 0) {
                holder.setText(R.id.TkmVNMJiL, "${fortyDayTrend.dropTempDay}天降温/${fortyDayTrend.upTempDay}天升温")
            } else if (fortyDayTrend.dropTempDay != 0 && fortyDayTrend.upTempDay == 0) {
                holder.setText(R.id.TkmVNMJiL, "${fortyDayTrend.dropTempDay}天降温")
            } else if (fortyDayTrend.upTempDay != 0 && fortyDayTrend.dropTempDay == 0) {
                holder.setText(R.id.TkmVNMJiL, "${fortyDayTrend.upTempDay}天升温")
            }
        }

        // 雨雪趋势
        if (fortyDayTrend.rainDay == 0) {
            // Zero rain days shows a no-rain label. Otherwise the count is shown, for example 6
            // gives "6天降雨".
            holder.setText(R.id.rT, "无雨雪天")
        } else {
            holder.setText(R.id.rT, "${fortyDayTrend.rainDay}天降雨")
        }

        holder.getView<View>(R.id.WTqxfX9).setOnClickListener {
            // With ads visible, requestFortyWeather runs from the first callback given to
            // showRewardAd, and the other two callbacks are empty. If the context is not an
            // AdBaseActivity, the tap does nothing.
            if (FeatureFlags.isAdVisible) {
                // 先展示广告，回调后再走跳转流程
                (context as? AdBaseActivity<*, *>)?.let { activity ->
                    activity.showRewardAd(false, {
                        requestFortyWeather(activity)
                    }, {}, {})
                }
            } else {
                // 根据会员状态决定是否先展示插屏
                requestFortyWeather(context as? AdBaseActivity<*, *>)
            }
        }
    }

    /**
     * 跳转40天天气页：
     * 非会员每天首次进入需先展示插屏广告，否则直接跳转
     */
    private fun requestFortyWeather(activity: AdBaseActivity<*, *>?) {
        Analytics.onEvent("home_forty_weather")

        // The stored value is a date string, and it is compared with today's date string; a match
        // means the interstitial was already shown today.
        val userConfig = MMKVUtil.get("Temporary40WeatherTime", "")?.toString() ?: ""
        val currentDate = TimeUtil.getCurrDayString()
        val showed = currentDate == userConfig

        // Non-members who have not yet seen it today get the interstitial. Today's date is saved
        // only inside its callback, so the date is recorded, and the page opens, only when that
        // callback runs. A null activity opens nothing in this branch.
        if (ProjectConfig.config.isNotMember && !showed) {
            activity?.let {
                InsertAdHelper.showInsertAd(it, false) {
                    MMKVUtil.save("Temporary40WeatherTime", currentDate)
                    startFortyWeatherActivity()
                }
            }
        } else {
            // 会员或今天已经看过了，直接跳转
            startFortyWeatherActivity()
        }
    }

    /**
     * 跳转到40天天气页
     */
    private fun startFortyWeatherActivity() {
        // Like the other open methods, it needs totalData and a selected place, and it passes the
        // place's name, id and coordinates.
        val total = totalData ?: return
        val selectPlace = total.selectPlace ?: return
        val intent = Intent(context, FortyWeatherActivity::class.java)
        intent.putExtra("city", selectPlace.areaName)
        intent.putExtra("code", selectPlace.areaId)
        intent.putExtra("lat", selectPlace.lat)
        intent.putExtra("lon", selectPlace.lon)
        hostActivity().startActivity(intent)
    }

    // ========== 主 convert ==========

    override fun convert(holder: BaseViewHolder, item: HomeWeatherItemData) {
        // An itemType outside 0 to 6 matches no branch, and the holder keeps the views of its
        // inflated layout without being filled.
        LogUtil.d("xcy", "position:${holder.layoutPosition}")
        when (item.itemType) {
            0 -> bindRealtimeWeather(holder)    // 实时天气
            1 -> bindCardLayout(holder, item)   // 广告卡片
            2 -> bindFutureForecast(holder)     // 逐小时天气
            3 -> bindRecentWeather(holder)      // 未来15天
            4 -> bindFortyDayTrend(holder)      // 40天趋势
            5 -> bindLifeStatus(holder)         // 生活指数
            6 -> bindSunMoon(holder)            // 日月/日出日落
        }
    }
}
