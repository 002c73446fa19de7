/*
 * Shows today's Gregorian and lunar date, a weather summary with sun and moon times, and a
 * horizontal temperature trend list, and sets a holiday calendar adapter on R5, with an ad feed
 * below. initView fills the date texts and wires the views, lazyLoadData asks the view model for
 * holidays and startup data, and initDataObserver pushes view model LiveData into the views. Both
 * the load-complete and location events call refreshCurrentWeather, and its results arrive through
 * homeWeatherLiveData and fortyDayTrendLiveData. When no address is known and fine location is not
 * granted, onResume writes a prompt into wBLTaSz5o, and tapping that prompt starts a permission
 * request and a location lookup whose result is sent back to the view model.
 */
package com.jallenia.calendar.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.location.AMapLocation
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.Utils
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdBaseLazyFragment
import com.jallenia.calendar.databinding.FragmentPerpetualCalendarBinding
import com.jallenia.calendar.ui.calendar.activity.OldAlmanacActivity
import com.jallenia.calendar.ui.weather.adapter.HomeWeatherLineAdapter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.necer.enumeration.DateChangeBehavior
import unnamed.DateUtil
import unnamed.Analytics
import unnamed.HolidayCalendarAdapter
import unnamed.LocationPermissionHelper
import unnamed.LunarData
import unnamed.PermissionUtil
import unnamed.PlateDateFormatter
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import unnamed.WeatherReporter
import unnamed.WeatherResources
import unnamed.setDebouncedClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PerpetualCalendarFragment : AdBaseLazyFragment<PerpetualCalendarViewModel, FragmentPerpetualCalendarBinding>() {

    /**
     * Gives text such as "2024.05", which is used for qsxbz; it uses the device's default locale.
     */
    private val monthFormat = SimpleDateFormat("yyyy.MM", Locale.getDefault())

    /**
     * Set in initView with an empty list, so the trend observer and updateTemperatureRange depend
     * on initView having run first.
     */
    private lateinit var mTimeWeatherAdapter: HomeWeatherLineAdapter

    /**
     * A new picker is built on every tap in setupDatePicker; the layout's click handlers read this
     * field when they are clicked, so by then it holds the picker that is showing.
     */
    private lateinit var picker: TimePickerView

    override fun getLayoutId(): Int {
        return R.layout.fragment_perpetual_calendar
    }

    companion object {
        fun newInstance(): PerpetualCalendarFragment {
            return PerpetualCalendarFragment()
        }
    }

    /**
     * Holds the most recent successful fix from requestLocation and is written only there.
     */
    private var location: AMapLocation? = null

    override fun initView() {
        // Whatever JSON is cached under "holiday" is parsed into YearByHoliday and passed to
        // HolidayCalendarAdapter for R5.
        val jsonString = CacheUtil.getSharedPreferences("holiday")
        val holiday = Gson().fromJson(jsonString, YearByHoliday::class.java)
        mDataBinding.apply {
            qsxbz.text = monthFormat.format(Calendar.getInstance().time)
            t7r80.text =
                PlateDateFormatter.format(Calendar.getInstance().time)
            val lunarData = LunarData.fromDate(Calendar.getInstance().time)

            Cr69dQ.text =
                "${lunarData.yearInGanZhi}年 ${lunarData.monthInChinese}月${lunarData.dayInChinese}"
            // 设置节假日日历适配器
            R5.setCalendarAdapter(HolidayCalendarAdapter(holiday))
        }
        mDataBinding.Xw89EP.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false).apply {
                // Tells the horizontal layout manager how many items to prefetch ahead.
                initialPrefetchItemCount = 7
            }
            mTimeWeatherAdapter = HomeWeatherLineAdapter(ArrayList(), true)
            adapter = mTimeWeatherAdapter
        }
        setupListeners()
    }

    override fun initDataObserver() {
        // Both events lead to the same weather refresh, so a finished load and a new location each
        // bring fresh data.
        mViewModel.loadComplete.observe(this) {
            mViewModel.refreshCurrentWeather()
        }
        mViewModel.requestLocation.observe(this) {
            mViewModel.refreshCurrentWeather()
        }
        mViewModel.homeWeatherLiveData.observe(this, Observer {
            it ?: return@Observer
            // The section stays hidden until data arrives, and onResume can hide it again.
            mDataBinding.F5NA9AA3k4.setVisibility()

            // 设置日照数据
            val sdf = SimpleDateFormat("HH:mm")
            // 日照数据
            if (it.dayLen.isEmpty()) {
                mDataBinding.Q4.text = "昼长：暂无"
            } else {
                mDataBinding.Q4.text = it.dayLen
            }
            // sunrise, sunset, moonrise and moonDown are passed to Date(long) and shown as 24-hour
            // HH:mm.
            mDataBinding.aS.text = "日出：${sdf.format(Date(it.sunrise))}"
            mDataBinding.rny.text = "日落：${sdf.format(Date(it.sunset))}"
            if (it.phaseName.isEmpty()) {
                mDataBinding.ueDz.text = "月相：暂无"
            } else {
                mDataBinding.ueDz.text = it.phaseName
            }
            mDataBinding.WzcXyMp.text = "月出：${sdf.format(Date(it.moonrise))}"
            mDataBinding.FkX.text = "月落：${sdf.format(Date(it.moonDown))}"


            val weatherDailys = it.weatherDailyList
            // The summary needs at least three daily entries. The temperature and the sky
            // description both come from entry 1; with fewer entries the previous text stays.
            if (weatherDailys.size > 2) {
                val weatherDailyV2 = weatherDailys[1]

                // The morning and afternoon sky codes are turned into text. When they differ the
                // result reads "X转Y", and when they match only one is shown.
                val weatherStr = WeatherResources.getDescription(weatherDailyV2.morningSkyconNum)
                val nightWeatherStr = WeatherResources.getDescription(weatherDailyV2.afternoonSkyconNum)
                var weather = weatherStr
                if (weatherStr != nightWeatherStr) {
                    weather += "转${nightWeatherStr}"
                }
                // When min equals max only one value is shown, e.g. 25 and 25 gives "25°C", while
                // 18 and 25 gives "18/25°C".
                val temperature = if (weatherDailyV2.minTemperature == weatherDailyV2.maxTemperature) {
                    "${weatherDailyV2.maxTemperature}°C"
                } else {
                    "${weatherDailyV2.minTemperature}/${weatherDailyV2.maxTemperature}°C"
                }

                mDataBinding.wBLTaSz5o.text = "$temperature ${weather}"
            }
        })
        mViewModel.fortyDayTrendLiveData.observe(this) {
            it ?: return@observe
            mDataBinding.Xw89EP.setVisibility()

            // The range is set before the list is swapped in, so items bind against the new
            // bounds.
            updateTemperatureRange(it.futureWeatherList)
            // setNewInstance replaces the whole list, then an insert at position 0 is signalled.
            mTimeWeatherAdapter.setNewInstance(it.futureWeatherList)
            mTimeWeatherAdapter.notifyItemInserted(0)
        }
    }

    /**
     * 更新温度范围数据
     */
    private fun updateTemperatureRange(futureWeatherList: ArrayList<WeatherDailyBeanV2.ItemFutureWeatherV2>) {
        // Starting max at 0 and min at 30 means max never ends below 0 and min never above 30. For
        // example, 12, 18 and 25 give bounds 26 and 11, all-negative temperatures still give a max
        // bound of 1, and an empty list gives 1 and 29.
        var maxTemperature = 0
        var minTemperature = 30
        futureWeatherList.forEach {
            // An entry whose temperature is not an integer string is skipped and does not affect
            // the range.
            try {
                val temperature = it.temperature.toInt()
                if (temperature > maxTemperature) {
                    maxTemperature = temperature
                }
                if (temperature < minTemperature) {
                    minTemperature = temperature
                }
            } catch (ignore: Exception) {

            }
        }
        // 温度范围上下各留出 1 度
        mTimeWeatherAdapter.setMaxValue(maxTemperature + 1)
        mTimeWeatherAdapter.setMinValue(minTemperature - 1)
    }

    /**
     * Starts the ad feed in zLRKxq, then asks the view model for the year's holidays and its
     * initial data.
     */
    override fun lazyLoadData() {
        this.startAdFeed(mDataBinding.zLRKxq)
        mViewModel.getYearHoliday()
        mViewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // Light status bar icons, with ArFzBIZcJ set as the title bar so it is laid out below the
        // status bar.
        ImmersionBar
            .with(this)
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.ArFzBIZcJ)
            .init()
        val adBeans = WeatherReporter.addressList()
        val currentAddress = WeatherReporter.currentAddress()
        // The prompt appears only when all three hold: no saved addresses, an empty current area
        // name and no fine location permission.
        if (adBeans.size == 0 && currentAddress.areaName.isEmpty() && !PermissionUtil.isGranted(Utils.app, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // This exact text is what the click listener at wBLTaSz5o compares against, so both
            // strings must stay identical.
            mDataBinding.wBLTaSz5o.text = "点击获取实时天气"
            mDataBinding.Xw89EP.setGone()
            mDataBinding.F5NA9AA3k4.setGone()
        }
    }

    /**
     * 设置监听
     */
    private fun setupListeners() {
        mDataBinding.apply {
            YF.setDebouncedClickListener(action = {
                setupDatePicker()
            })

            // Every change updates YF to the new year and month. Only a CLICK change opens
            // OldAlmanacActivity with the parsed date under "key_date", and a null date is
            // ignored.
            R5.setOnCalendarChangedListener { _, _, _, nk, u ->
                nk ?: return@setOnCalendarChangedListener
                YF.text = "${nk.year}年${nk.monthOfYear}月"

                //当日期被点击时
                if (u == DateChangeBehavior.CLICK) {
                    val parseDate = DateUtil.parseDate(nk.toString())

                    val intent = Intent(requireActivity(), OldAlmanacActivity::class.java)
                    intent.putExtra("key_date", parseDate)
                    startActivity(intent)
                }
            }
            wBLTaSz5o.setDebouncedClickListener {
                // A tap only starts the location flow while the prompt text is showing. Once
                // weather text replaces it, taps do nothing.
                if (wBLTaSz5o.text == "点击获取实时天气"){
                    checkLocationPermission()
                }
            }
        }
    }

    private fun setupDatePicker() {
        val selectedDate = Calendar.getInstance()
        // The submit callback formats the chosen date and has R5 jump to it. The type flags enable
        // only the year and month wheels.
        picker = TimePickerBuilder(requireContext()) { date, v ->
            val currentDate = DateUtil.formatDate(date)
            mDataBinding.R5.jumpDate(currentDate)
        }.setSubmitColor(
            ContextCompat.getColor(
                requireContext(), R.color.CSqyB47
            )
        ).setType(
            booleanArrayOf(
                true, true, false, false, false, false
            )
        ).setTextColorCenter(Color.parseColor("#2B2B2B"))
            .setTextColorOut(Color.parseColor("#BBBBBB")).setContentTextSize(18).setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.5f).setLayoutRes(R.layout.wPIdFMEbtI) { v: View ->
                val mTvCurrentDay = v.findViewById<TextView>(R.id.RUgVZH3JVZ)
                val mTvSelectDate = v.findViewById<TextView>(R.id.lLnf)
                val mTvSelectDateName = v.findViewById<TextView>(R.id.An2UxrEnEf)
                val mTvSolar = v.findViewById<TextView>(R.id.bt70)
                // In the custom layout, bt70 is hidden and the title is set.
                mTvSolar.setGone()
                mTvSelectDateName.isSelected = true
                mTvSelectDateName.text = "阳历日期选择"

                mTvCurrentDay.setOnClickListener {
                    // returnData sends the current wheel selection to the submit callback, so this
                    // button confirms, while lLnf only dismisses.
                    picker.returnData()
                    picker.dismiss()
                }
                mTvSelectDate.setOnClickListener {
                    picker.dismiss()
                }
            }.setDecorView(
                requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup
            ).build()
        // The wheels start at the current date each time the picker opens.
        picker.setDate(selectedDate)
        picker.show()
    }

    /**
     * 检查定位权限
     */
    private fun checkLocationPermission() {
        // requestLocation runs from the helper's callback.
        LocationPermissionHelper.requestLocationForFragment(false, this) {
           requestLocation()
        }
    }

    private fun requestLocation(){
        Analytics.onEvent("permission_location_agree")
        // The application context is passed so the locate callback does not hold the fragment's
        // context.
        val applicationContext = requireContext().applicationContext
        WeatherReporter.locate(applicationContext){
            // A non-zero AMap error code means the lookup failed. The settings dialog is shown and
            // no request reaches the view model.
            if (it.errorCode != 0){
                LocationPermissionHelper.showSettingsDialog(1, false, adActivity) {
                }
                return@locate
            }
            location = it
            val longitude = it.longitude
            val latitude = it.latitude
            val address = it.aoiName
            val districtCode = it.adCode
            // Longitude and latitude are sent as strings, with the AOI name and the adCode
            // converted to Int.
            mViewModel.requestLocation(longitude.toString(), latitude.toString(), address, districtCode.toInt())
        }
    }
}
