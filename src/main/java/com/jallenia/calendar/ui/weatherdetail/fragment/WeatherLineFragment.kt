/*
 * Shows one city's weather in detail: a horizontal strip of days, the selected day's conditions
 * and future-weather curve, an almanac card, a forty-day trend card and, in the domestic build,
 * two ad slots. The day list is seeded either from the cached home data in loadData or from a
 * WeatherEvent in syncWeatherEvent. Both build bare day items, hand them to the strip adapter and
 * ask the view model for the detail of index 1. The view model's selectDayData, mLunarDate and
 * mFortyData LiveData then drive the views through the observers in initDataObserver. The city,
 * code, lon and lat come from newInstance arguments and are saved and restored together with the
 * last WeatherEvent.
 */
package com.jallenia.calendar.ui.weatherdetail.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.AirInfoBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.SunInfoBean
import com.jallenia.base.data.bean.TemperatureInfoBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WindInfoBean
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.TimeUtil
import com.jallenia.base.util.UserTimeUtil
import com.jallenia.base.util.ViewUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.base.MemberDialog
import com.jallenia.calendar.databinding.FragmentWeatherLineBinding
import com.jallenia.calendar.ui.weather.adapter.FutureWeatherLineAdapter
import com.jallenia.calendar.ui.weatherdetail.FortyWeatherActivity
import com.jallenia.calendar.ui.weatherdetail.adapter.Recent15WeatherAdapter
import com.jallenia.calendar.ui.weatherdetail.viewmodel.WeatherLineViewModel
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdInfo
import unnamed.Analytics
import unnamed.FeatureFlags
import unnamed.LoginGuard
import unnamed.TextSpanUtil
import unnamed.WeatherEvent
import unnamed.WeatherReporter
import unnamed.WeatherResources
import unnamed.WeatherResources.*
import unnamed.CommonDialogs

class WeatherLineFragment : AdBaseLazyFragment<WeatherLineViewModel, FragmentWeatherLineBinding>() {
    /**
     * Last top ad delivered by loadTopAd; onDestroy drops this and bottomAd.
     */
    private var topAd: AdInfo? = null
    private var goldDialog: Dialog? = null
    private var secondDialog: Dialog? = null

    /**
     * Created in initView; loadData, syncWeatherEvent and the selectDayData observer all use it,
     * so they must not run before initView.
     */
    private lateinit var mRecent15Adapter: Recent15WeatherAdapter

    /**
     * Sent as a string to getDailyWeatherDetail and as the "code" extra to FortyWeatherActivity;
     * stays 0 when no argument was given.
     */
    private var cityCode = 0
    private var city: String = ""
    /**
     * Holds the most recent reward dialog; each showGoldDialog call replaces it.
     */
    private var receiveDialog: Dialog? = null

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_weather_line
    }

    override fun initDataObserver() {
        // Runs for every newly selected day: the whole strip is rebound first, then every detail
        // view is refilled from that day's item.
        mViewModel.selectDayData.observe(this) {
            mRecent15Adapter.notifyDataSetChanged()
            run {
                applyLevelByCode(mDataBinding.imageView, it.morningSkyconNum)
                mDataBinding.tvWeatherDesc.text = getDescription(it.morningSkyconNum)
                // These beans only hold values for formatting here; none of them outlives the
                // observer call.
                val temperatureInfoBean = TemperatureInfoBean()
                temperatureInfoBean.max = it.maxTemperature
                temperatureInfoBean.min = it.minTemperature
                // Minimum first, e.g. min 12 and max 20 give "12~20°".
                mDataBinding.tvTemperature.text = temperatureInfoBean.min.toString() + "~" + temperatureInfoBean.max + "°"

                val airInfoBean = AirInfoBean()
                airInfoBean.aqi = it.airQualityNum
                airInfoBean.aqiEnum = it.airQuality
                airInfoBean.description = getAirQualityName(it.airQuality)
                mDataBinding.tvAirQuality.text = airInfoBean.description + " " + airInfoBean.aqi


                val windInfoBean = WindInfoBean()

                windInfoBean.maxSpeed = "${it.maxWind}"
                windInfoBean.minSpeed = "${it.minWind}"
                windInfoBean.directionDesc = getWindDirection(it.windDescNum)
                mDataBinding.tvWindDirection.text = windInfoBean.directionDesc
                // The wind levels are compared as strings, and "0" counts as no value: min 3 with
                // max 0 gives "3级", min 3 with max 5 gives "3~5级", and both 0 give "微风".
                if ("0" == windInfoBean.maxSpeed && "0" == windInfoBean.minSpeed) {
                    mDataBinding.tvWindLevel.text = "微风"
                } else if ("0" == windInfoBean.maxSpeed && "0" != windInfoBean.minSpeed) {
                    mDataBinding.tvWindLevel.text = windInfoBean.minSpeed + "级"
                } else if ("0" != windInfoBean.maxSpeed && "0" == windInfoBean.minSpeed) {
                    mDataBinding.tvWindLevel.text = windInfoBean.maxSpeed + "级"
                } else {
                    mDataBinding.tvWindLevel .text =
                        windInfoBean.minSpeed + "~" + windInfoBean.maxSpeed + "级"
                }

                mDataBinding.tvHumidity.text = it.humidity.toString() + "%"
                mDataBinding.tvUltraviolet.text = it.ultraviolet
                mDataBinding.tvPressure.text = it.pressure.toString() + "hPa"
                mDataBinding.tvVisibility.text = it.visibility.toString() + "km"
                val sunInfoBean = SunInfoBean()
                sunInfoBean.sunset = it.sunSet
                sunInfoBean.sunrise = it.sunRise
                // The domestic build labels each time; the other build joins sunrise and sunset
                // with a slash.
                mDataBinding.tvSunriseSunset.text =
                    if (FeatureFlags.isDomesticVersion()) {
                        "日出：" + sunInfoBean.sunrise + " 日落：" + sunInfoBean.sunset
                    } else {
                        sunInfoBean.sunrise + "/" + sunInfoBean.sunset
                    }

                val weatherDailyBeanList = it.futureWeatherList
                // The flag is true only when the selected item sits at index 1 of
                // weatherDailyList; if it is missing, indexOf returns -1 and the flag is false.
                // weatherDailyBean must already be set, which loadData and syncWeatherEvent do
                // before asking for detail.
                val futureWeatherLineAdapter = FutureWeatherLineAdapter(
                    weatherDailyBeanList, mViewModel.weatherDailyBean.value!!.weatherDailyList.indexOf(it) == 1
                )
                // A new layout manager and a new adapter are attached on every selection, so the
                // curve is rebuilt rather than updated in place.
                mDataBinding.rvFutureWeather.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                // maxTop and minTop give the adapter the vertical range for drawing the
                // temperature line.
                futureWeatherLineAdapter.setMaxValue(it.maxTop)
                futureWeatherLineAdapter.setMinValue(it.minTop)
                mDataBinding.rvFutureWeather.adapter = futureWeatherLineAdapter
                if (it.futureWeatherList.isNotEmpty()) {
                    mDataBinding.layoutFutureWeather.visibility = View.VISIBLE
                } else {
                    mDataBinding.layoutFutureWeather.visibility = View.GONE
                }
                // Looked up by id with safe calls, so in a layout without these views the lines do
                // nothing.
                if (FeatureFlags.isDomesticVersion()) {
                    mDataBinding.root.findViewById<TextView>(R.id.tv_sunrise)?.text = "日出：${sunInfoBean.sunrise}"
                    mDataBinding.root.findViewById<TextView>(R.id.tv_sunset)?.text = "日落：${sunInfoBean.sunset}"
                    mDataBinding.root.findViewById<TextView>(R.id.tv_air_quality_desc)?.text = "${airInfoBean.description} ${airInfoBean.aqi}"
                }
            }
        }

        // Fills the almanac card; yi and ji go through TextSpanUtil.formatSpan before display.
        mViewModel.mLunarDate.observe(this) {
            mDataBinding.includeAlmanac.tvDate.text = "${it.month}月${it.day}日"
            mDataBinding.includeAlmanac.tvLunarDate.text = "${it.lunarMonth}${it.lunarDay}"
            mDataBinding.includeAlmanac.tvYi.text = TextSpanUtil.formatSpan(it.yi)
            mDataBinding.includeAlmanac.tvJi.text = TextSpanUtil.formatSpan(it.ji)
        }


        // A count of 0 shows a fixed label; otherwise the count is prefixed, e.g. dropTempDay 3
        // gives "3天降温" and rainDay 2 gives "2天降雨".
        mViewModel.mFortyData.observe(this) {
            if (it.dropTempDay == 0) {
                mDataBinding.includeForty.tvTempTrend.text = "平均温度"
            } else {
                mDataBinding.includeForty.tvTempTrend.text = it.dropTempDay.toString() + "天降温"
            }

            if (it.rainDay == 0) {
                mDataBinding.includeForty.tvRainTrend.text = "无雨雪天"
            } else {
                mDataBinding.includeForty.tvRainTrend.text = it.rainDay.toString() + "天降雨"
            }
        }
    }

    override fun initView() {
        city = arguments?.getString("city").toString()
        cityCode = arguments?.getInt("cityCode", 0)!!
        lon = arguments?.getString("lon").toString()
        lat = arguments?.getString("lat").toString()

        // The domestic build pads a dedicated status-bar view, the other pads the title;
        // ImmersionBar.titleBar uses that view to keep content clear of the status bar.
        val statusBar = if (FeatureFlags.isDomesticVersion()) {
            mDataBinding.root.findViewById<View>(R.id.status_bar_view)
        } else {
            mDataBinding.tvTitle
        }
        statusBar?.let {
            // Dark status-bar icons are forced in the domestic build; otherwise
            // FeatureFlags.isDarkStatusBar decides.
            ImmersionBar.with(this).statusBarDarkFont(
                    if (FeatureFlags.isDomesticVersion()) true else FeatureFlags.isDarkStatusBar()
                ).titleBar(it).init()
        }

        // 15日天气
        mRecent15Adapter = Recent15WeatherAdapter(arrayListOf<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>())
        // The strip starts empty; loadData and syncWeatherEvent fill it through setNewInstance.
        mDataBinding.rvRecent15.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
        mDataBinding.rvRecent15.adapter = mRecent15Adapter
        // A tap requests detail for the tapped position; the result arrives back through
        // selectDayData.
        mRecent15Adapter.setOnItemClickListener { _, _, position ->
            mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, position)
        }

        // The fortune row in the almanac card follows the project config.
        if (ProjectConfig.config.isShowDivination) {
            ViewUtil.show(mDataBinding.includeAlmanac.rlFortune)
        } else {
            ViewUtil.hide(mDataBinding.includeAlmanac.rlFortune)
        }

        initClickListeners()

    }

    private var bottomAd: AdInfo? = null

    /**
     * elapsedRealtime of the last top-ad request or error; refreshAds compares it against a
     * 30-second window.
     */
    private var lastAdTime: Long = 0
    /**
     * Ads load only in the domestic build.
     */
    override fun lazyLoadData() {
        if (FeatureFlags.isDomesticVersion()) {
            refreshAds()
        }
    }

    /**
     * Restores the view from the cached home data, keyed by WeatherReporter's current city id
     * rather than by cityCode. It stops silently when that id is 0, the cache is empty or Gson
     * yields null.
     */
    override fun loadData() {
        super.loadData()
        val cityId = WeatherReporter.currentCityId()

        if (cityId == 0) return

        val homeWeatherTotalCache =
            CacheUtil.getSharedPreferences(cityId.toString())
        if (TextUtils.isEmpty(homeWeatherTotalCache)) return
        val homeWeatherTotalData =
            Gson().fromJson(
                homeWeatherTotalCache, HomeWeatherTotalData::class.java
            )
        if (homeWeatherTotalData == null) return
        // Each day item gets only its morning sky code; its other fields keep their defaults until
        // getDailyWeatherDetail returns.
        mViewModel.weatherDailyBean.value = WeatherDailyBeanV2()
        mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
        for (itemWeatherDailyBean in homeWeatherTotalData.weatherHomeBean.weatherDailyList) {
            val itemWeatherDailyBeanV2 = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
            itemWeatherDailyBeanV2.morningSkyconNum = itemWeatherDailyBean.morningSkyconNum
            mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(itemWeatherDailyBeanV2)
        }
        mRecent15Adapter.setNewInstance(mViewModel.weatherDailyBean.value?.weatherDailyList)
        // Setting mFortyData fires the forty-day observer with the cached trend.
        mViewModel.mFortyData.value = homeWeatherTotalData.fortyDayTrendBean
        mDataBinding.tvTitle.text = city
        // Index 1 is the day selected first.
        mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Open dialogs are dismissed so they do not outlive the fragment.
        goldDialog?.dismiss()
        secondDialog?.dismiss()
        topAd = null
        bottomAd = null
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initClickListeners() {
        mDataBinding.ivBack.setOnClickListener { requireActivity().onBackPressed() }
        mDataBinding.includeAlmanac.llAlmanac.setOnClickListener {
            val lunarDate = mViewModel.mLunarDate.value
        }
        mDataBinding.includeAlmanac.tvAlmanacMore.setOnClickListener {
            val lunarDate = mViewModel.mLunarDate.value
        }
        mDataBinding.includeForty.rlForty.setOnClickListener {
            if (FeatureFlags.isDomesticVersion()) {
                // The domestic build runs the same gating logic only for a logged-in user;
                // LoginGuard sends anyone else to the login page.
                LoginGuard.checkAndRun(requireActivity(), {
                    Analytics.onEvent("home_forty_weather")
                    // A non-member gets one day of access per confirmation: Temporary40WeatherTime
                    // stores the day string once the member dialog's callback runs. If the stored
                    // value matches today, the page opens at once; otherwise the dialog comes
                    // first. Members always go straight through.
                    val temporaryForty = MMKVUtil.get("Temporary40WeatherTime", "")?.toString() ?: ""
                    val currDayString = TimeUtil.getCurrDayString()
                    val currFortyDay =
                        currDayString == temporaryForty
                    if (ProjectConfig.config.isNotMember) {
                        if (currFortyDay) {
                            openFortyWeather()
                        } else {
                            MemberDialog.showMemberDialog(adActivity, false) {
                                MMKVUtil.save("Temporary40WeatherTime", currDayString)
                                openFortyWeather()
                            }
                        }

                    } else {
                        openFortyWeather()
                    }
                })



            } else {
                // Same gating as the domestic branch, but without a login check.
                Analytics.onEvent("home_forty_weather")
                val temporaryForty = MMKVUtil.get("Temporary40WeatherTime", "")?.toString() ?: ""
                val currDayString = TimeUtil.getCurrDayString()
                val currFortyDay =
                    currDayString == temporaryForty
                if (ProjectConfig.config.isNotMember) {
                    if (currFortyDay) {
                        openFortyWeather()
                    } else {
                        MemberDialog.showMemberDialog(adActivity, false) {
                            MMKVUtil.save("Temporary40WeatherTime", currDayString)
                            openFortyWeather()
                        }
                    }

                } else {
                    openFortyWeather()
                }
            }
        }

        mDataBinding.nestedScrollView.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            val view = v.getChildAt(0)
            // Distance from the scroll position to the content's bottom, e.g. a content height of
            // 3000 with scrollY 500 gives 2500, which passes the 100 threshold.
            val bottomDistance = view.measuredHeight - scrollY
            if (bottomDistance >= 100) {
                // doTaskFlag must be set, or scrolling never completes a task.
                if (mViewModel.doTaskFlag.not()) return@setOnScrollChangeListener

                // When fromEarn is set, the task is completed as it is; for other earn users its
                // type is first set to 4. Either way, the reward result opens showGoldDialog.
                if (mViewModel.fromEarn) {
                    mViewModel.completeDayTask(mViewModel.task){
                        showGoldDialog(it)
                    }
                } else if (UserTimeUtil.INSTANCE.isEarnUser) {
                    mViewModel.task.type = 4
                    mViewModel.completeDayTask(mViewModel.task){
                        showGoldDialog(it)
                    }
                }
            }
        }
    }

    fun setTopAd(ad: AdInfo?) {
        topAd = ad
    }

    fun setBottomAd(ad: AdInfo?) {
        bottomAd = ad
    }

    /**
     * For non-members, a top ad is requested at most once per 30 seconds, and a bottom ad only
     * while none is held. Members have both ad containers hidden.
     */
    private fun refreshAds() {
        // 会员状态
        if (ProjectConfig.config.isNotMember) {
            if (SystemClock.elapsedRealtime() - lastAdTime >= 30_000) {
                loadTopAd()
            }
            if (bottomAd == null) loadBottomAd()
        } else {
            ViewUtil.hide(mDataBinding.llAdContent)
            ViewUtil.hide(mDataBinding.llAdContent2)
        }
    }

    /**
     * 统一处理底部广告加载
     */
    private fun loadBottomAd() {
        // The container's tag holds the time the request started; once it is positive, later calls
        // return, and nothing here clears it.
        if (mDataBinding.llAdContent2.tag != null && mDataBinding.llAdContent2.tag as Long > 0) return
        mDataBinding.llAdContent2.setTag(SystemClock.elapsedRealtime())
        startAdFeed(
            mDataBinding.llAdContent2,
            onReady = { ad ->
                setBottomAd(ad)
                // 确保广告视图正确添加
                ad.adView?.let { view ->
                    mDataBinding.llAdContent2.removeAllViews()
                    ViewUtil.removeFromParent(view)
                    mDataBinding.llAdContent2.addView(view)
                    // 确保广告区域可见
                    ViewUtil.show(mDataBinding.llAdContent2)
                    onAdReady(ad, mDataBinding.llAdContent2)
                }
            }
        )
    }

    /**
     * 统一处理顶部广告加载
     */
    private fun loadTopAd() {
        // Stamped before the request, so a refresh within 30 seconds does not start a second one.
        lastAdTime = SystemClock.elapsedRealtime()
        startAdFeed(
            mDataBinding.llAdContent,
            onReady = { ad ->
                setTopAd(ad)
                ad.adView?.let { view ->
                    mDataBinding.llAdContent.removeAllViews()
                    ViewUtil.removeFromParent(view)
                    mDataBinding.llAdContent.addView(view)
                    ViewUtil.show(mDataBinding.llAdContent)
                    onAdReady(ad, mDataBinding.llAdContent)
                }
            },
            onError = { _, _, _ ->
                lastAdTime = SystemClock.elapsedRealtime() // 错误时重置时间
            }
        )
    }

    /**
     * 广告加载成功后的处理
     */
    private fun onAdReady(ad: AdInfo, container: ViewGroup) {
        activity
    }


    /**
     * EventBus delivers this on the main thread, so views can be changed directly. It repeats
     * loadData's rebuild from the event's data and keeps the event for onSaveInstanceState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun syncWeatherEvent(weatherEvent: WeatherEvent) {
        this.weatherEvent = weatherEvent
        mViewModel.weatherDailyBean.value = WeatherDailyBeanV2()
        mViewModel.weatherDailyBean.value?.weatherDailyList = ArrayList<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()
        for (itemWeatherDailyBean in weatherEvent.dailyList) {
            val itemWeatherDailyBeanV2 = WeatherDailyBeanV2.ItemWeatherDailyBeanV2()
            itemWeatherDailyBeanV2.morningSkyconNum = itemWeatherDailyBean.morningSkyconNum
            mViewModel.weatherDailyBean.value?.weatherDailyList!!.add(itemWeatherDailyBeanV2)
        }
        mRecent15Adapter.setNewInstance(mViewModel.weatherDailyBean.value?.weatherDailyList)
        mViewModel.mFortyData.value = weatherEvent.fortyDayTrend
        mDataBinding.tvTitle.text = city
        mViewModel.getDailyWeatherDetail(cityCode.toString(), lon, lat, 1)
    }

    /**
     * Read from the arguments in initView or from saved state, and passed with every detail
     * request.
     */
    private var lon: String = ""
    private var lat: String = ""

    /**
     * Shows the reward dialog; its action opens the member dialog. If that dialog is still
     * showing, it is dismissed and doublePoint is requested with the secret, and the doubled
     * result opens this method again.
     */
    private fun showGoldDialog(data: ReceiveGoldData) {
        receiveDialog = CommonDialogs.showRewardPointDialog(adActivity, data, "查看天气变化",  {
            MemberDialog.showMemberDialog(adActivity, false){
                if (it.isShowing) {
                    it.dismiss()
                    mViewModel.doublePoint(data.doublePointSecret){
                        showGoldDialog(it)
                    }
                }
            }
        })
    }

    /**
     * Passes the city data under "city", "code", "lat" and "lon"; the code key differs from the
     * "cityCode" used in this fragment's own bundles.
     */
    private fun openFortyWeather() {
        Analytics.onEvent("fifteen_weather_life_index")
        val intent = Intent(requireContext(), FortyWeatherActivity::class.java)
        intent.putExtra("city", city)
        intent.putExtra("code", cityCode)
        intent.putExtra("lat", lat)
        intent.putExtra("lon", lon)
        requireContext().startActivity(intent)
    }


    companion object WeatherLineFactory {
        /**
         * The argument keys match those read in initView.
         */
        fun newInstance(
            city: String,
            cityCode: Int,
            lon: String,
            lat: String,
        ): WeatherLineFragment {
            val args = Bundle()
            val fragment = WeatherLineFragment()
            args.putString("city", city)
            args.putString("lon", lon)
            args.putString("lat", lat)
            args.putInt("cityCode", cityCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // weatherEvent is stored as Serializable so onViewStateRestored can rebuild the day list
        // from it.
        outState.putSerializable("eventData", weatherEvent)
        outState.putInt("cityCode", cityCode)
        outState.putString("city", city)
        outState.putString("lon", lon)
        outState.putString("lat", lat)
    }

    /**
     * After restoring the fields, the saved event is replayed through syncWeatherEvent, so the
     * strip and detail refill without waiting for a new event.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            this.city = savedInstanceState.getString("city", "")
            this.cityCode = savedInstanceState.getInt("cityCode")
            this.lon = savedInstanceState.getString("lon", "")
            this.lat = savedInstanceState.getString("lat", "")
            this.weatherEvent = savedInstanceState.getSerializable("eventData") as WeatherEvent?
            weatherEvent?.let {
                syncWeatherEvent(it)
            }
        }
    }


    /**
     * Last WeatherEvent received or restored; null until one arrives.
     */
    private var weatherEvent: WeatherEvent? = null
}
