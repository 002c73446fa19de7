/*
 * Backs the calendar home screen by loading weather, traffic restriction, fortune-stick,
 * horoscope, history, holiday and festival data, then publishing each through its own
 * MutableLiveData for the UI to observe. Most loads go through the base launch helper, whose first
 * block fetches and whose second block receives that value and maps it into LiveData. Weather
 * flows from getRecentWeatherData to getPlaceById, then getHomeWeatherInfoAndFortyDayTrend and
 * updateAddressWeather, sharing state through CacheUtil keys such as the areaId, "holiday",
 * "select_limit_city" and "limit_city_list". selectDate, city and currentConstellationPosition
 * hold the screen's current choices between calls.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.TimeAvoidData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.bean.UpcomingFestivals
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WelfareData
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.data.LocalRepository
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.WeatherReporter
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import unnamed.DateUtil
import unnamed.Analytics
import unnamed.TimeAvoidHelper
import unnamed.WeatherResources
import com.nlf.calendar.Lunar
import com.jallenia.base.extension.toColor

class CalendarViewModel2 : BaseViewModel<CalendarRepository>() {

    var city: String? = null

    var currentConstellationPosition = 0

    var selectDate: Date = Date()
    /**
     * 更新假期
     */
    var refreshHoliday: MutableLiveData<Boolean> = MutableLiveData()

    // 福利数据
    var welfareDataList: MutableLiveData<List<WelfareData>> = MutableLiveData()

    // 工具数据
    var toolList: MutableLiveData<List<WelfareData>> = MutableLiveData()

    // 星座 今日 明日 本周 本月
    var constellationData: MutableLiveData<ConstellationData> = MutableLiveData()

    // 宜宜忌忌
    var timeAvoidDataList: MutableLiveData<List<TimeAvoidData>> = MutableLiveData()

    // 即将到来的假期
    var upcomingFestivalsList: MutableLiveData<List<UpcomingFestivals>> = MutableLiveData()

    // 限行
    var trafficRestrictionResult: MutableLiveData<TrafficRestrictionResult> = MutableLiveData()

    // 当前签文
    val currentSign = MutableLiveData<SpiritualSwaData>()

    // 历史上的今天
    val todayInHistoryData = MutableLiveData<TodayInHistoryData>()

    // 天气
    val weatherData = MutableLiveData<HomeWeatherTotalData>()

    /**
     * 获取首页天气信息和40天趋势
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(item: ItemAddressBean) {
        // Runs three independent loads concurrently on Dispatchers.IO and merges them into one
        // HomeWeatherTotalData. A failed home-weather or trend load is replaced with an empty
        // bean, so observers always get non-null parts. A failed daily load leaves selectDayData
        // unset.
        Analytics.onEvent("weather_home_normal_user")
        val params = HashMap<String, String>()
        params["cityId"] = item.areaId.toString()
        params["lon"] = item.lon
        params["lat"] = item.lat

        // 首页天气
        val homeWeatherDeferred = viewModelScope.async(Dispatchers.IO) {
            HomeWeatherLoader(HashMap<String, Any>(params))
        }
        // 40天趋势
        val trendDeferred = viewModelScope.async(Dispatchers.IO) {
            LoadFortyDayTrend(params)
        }
        val dailyDeferred = viewModelScope.async(Dispatchers.IO) {
            AddressDailyDetailLoader(item)
        }
        homeWeatherDeferred.start()
        trendDeferred.start()
        dailyDeferred.start()
        // 等待所有任务完成
        val homeWeatherResult = homeWeatherDeferred.await()
        val fortyDayTrendResult = trendDeferred.await()
        val dailyResult = dailyDeferred.await()
        val homeWeatherTotalData = HomeWeatherTotalData()
        homeWeatherTotalData.selectPlace = item
        if (homeWeatherResult is Result.Success) {
            val weatherHomeBean = homeWeatherResult.data
            //特意排序
            val weatherDailyList = ArrayList<WeatherHomeBean.ItemDailyBean>()
            weatherDailyList.addAll(weatherHomeBean.weatherDailyList)

            val highestTemperature = getMax(weatherDailyList)
            val lowestTemperature = getMin(weatherDailyList)

            // Chart bounds get a 2-degree margin on each side. For example, a highest max of 31
            // and a lowest min of 18 give maxTop and maxBottom 33, and minTop and minBottom 16.
            val maxTop = highestTemperature + 2
            val minTop = lowestTemperature - 2
            val maxBottom = highestTemperature + 2
            val minBottom = lowestTemperature - 2

            weatherHomeBean.maxTop = maxTop
            weatherHomeBean.minTop = minTop
            weatherHomeBean.maxBottom = maxBottom
            weatherHomeBean.minBottom = minBottom

            homeWeatherTotalData.weatherHomeBean = weatherHomeBean
        } else {
            homeWeatherTotalData.weatherHomeBean = WeatherHomeBean()
        }

        if (fortyDayTrendResult is Result.Success) {
            homeWeatherTotalData.fortyDayTrendBean = fortyDayTrendResult.data
        } else {
            homeWeatherTotalData.fortyDayTrendBean = FortyDayTrendBean()
        }

        if (dailyResult is Result.Success) {
            homeWeatherTotalData.selectDayData = dailyResult.data
        }


        // The result is cached as JSON under the areaId key with its refreshTime;
        // getRecentWeatherData reads this key and refreshes once it is 4 hours old.
        homeWeatherTotalData.refreshTime = System.currentTimeMillis()
        CacheUtil.updateSharedPreferences(
            item.areaId.toString(),
            Gson().toJson(homeWeatherTotalData)
        )
        weatherData.value = homeWeatherTotalData
    }

    /**
     * Sorts the given list in place, highest maxTemperature first, and returns the head. For
     * example, maxima 25, 31 and 28 return 31.
     */
    private fun getMax(weatherDailyList: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        // 根据最高温排序
        if (weatherDailyList.size > 1) {
            weatherDailyList.sortByDescending { it.maxTemperature.toInt() }
        }
        // An empty daily list gives 0, as in WeatherViewModel.getMax.
        return weatherDailyList.firstOrNull()?.maxTemperature ?: 0
    }

    /**
     * Re-sorts the same list ascending by minTemperature and returns the head, so it must not rely
     * on the order getMax left behind. For example, minima 20, 18 and 22 return 18.
     */
    private fun getMin(weatherDailyList: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        // 根据最低温排序
        if (weatherDailyList.size > 1) {
            weatherDailyList.sortBy { it.minTemperature.toInt() }
        }
        return weatherDailyList.firstOrNull()?.minTemperature ?: 0
    }

    private fun showCityPicker(context: Context, list: List<String>) {
        // options1 is the index chosen in the single-level list, and an out-of-range index yields
        // an empty city. Confirming a choice stores the city in memory and in the cache, then
        // immediately reloads restrictions for it.
        val picker = OptionsPickerBuilder(context) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            val selected = list.getOrNull(options1) ?: ""
            city = selected
            CacheUtil.updateSharedPreferences("select_limit_city", selected)
            getTrafficRestrictionList(selected)
        }
            .setTitleText("选择城市")
            .setBgColor("#FFFFFF".toColor())
            .setTitleColor(context.resources.getColor(R.color.color_picker_text))
            .setCancelColor(Color.BLACK)//切换按钮文字颜色
            .setTitleBgColor(
                context.resources.getColor(R.color.color_picker_background)
            )//标题背景颜色
            .setContentTextSize(18)
            .setSubCalSize(17)//确定取消按钮大小
            .setTitleSize(18)//标题文字大小
            .setSubmitColor(context.resources.getColor(R.color.color_picker_text))//确定取消按钮文字颜色
            .setItemVisibleCount(5)//设置可见项数
            .setLineSpacingMultiplier(3f)//设置两横线之间的间隔倍数
            .build()
        picker.setPicker(list)//一级选择器
        // Preselects the remembered city by finding its index in the current list.
        city?.apply {
            picker.setSelectOptions(list.indexOf(this))
        }
        picker.show() //显示
    }

    /**
     * 更新地址天气
     */
    private fun updateAddressWeather(addressBean: ItemAddressBean) {
        // Replaces only the first stored address whose areaId matches, then rewrites the whole
        // list as JSON. If no entry matches, nothing is saved.
        val list = WeatherReporter.getAddressList()
        for (i in list.indices) {
            if (list[i].areaId == addressBean.areaId) {
                list[i] = addressBean
                val json = Gson().toJson(list)
                WeatherReporter.saveAddressJson(json)
                break
            }
        }
    }


    /**
     *
     * 刷新当前签
     */
    fun doRefreshSign() {
        viewModelScope.launch {
            // The newest draw is taken to be the last record returned. With no records,
            // currentSign is left unchanged.
            val smartLotRecords = LocalRepository.getSmartLotRecord().toMutableList()
            if (smartLotRecords.isEmpty()) return@launch
            val smartLotRecord = smartLotRecords.last()
            //现从本地查询
            val signList = mRepository.querySignById(smartLotRecord.smartLotId)
            if (signList.size > 0) {
                // The record's own id is paired with the sign text, so the UI can refer back to
                // that stored draw.
                currentSign.value = SpiritualSwaData(smartLotRecord.id, signList[0])
            }
        }
    }

    /**
     * 根据地址id查询
     */
    suspend fun getPlaceById(areadId: Int, areadName: String?): ItemAddressBean {
        // A place id with no database match returns a blank bean, and the weather lookup is
        // skipped. On a match, the level, lon and lat columns must be non-null, because the !!
        // operators throw otherwise.
        var item = ItemAddressBean()
        val places = mRepository.queryPlaceById(areadId)
        if (places.isEmpty()) {
            return item
        }
        item.areaId = places[0].id
        // A caller-supplied non-empty name wins over the stored place name.
        item.areaName = if (areadName.isNullOrEmpty()) places[0].name else areadName
        item.areaLevel = places[0].level!!.toInt()
        item.lon = places[0].lon!!
        item.lat = places[0].lat!!

        //获取天气
        val weatherResult = execute { TodaySkyconCall(item) }
        // On failure, skycon and the temperatures keep their defaults, and the bean is still
        // returned.
        if (weatherResult is Result.Success) {
            val weatherHomeBean = weatherResult.data
            item.skycon = WeatherResources.getCodeByIndex(weatherHomeBean.skyconNum)
            item.maxTemp = weatherHomeBean.maxTemperature.toInt()
            item.minTemp = weatherHomeBean.minTemperature.toInt()
        }
        return item
    }

    /**
     * 刷新最近天气
     */
    fun getRecentWeatherData(address: ItemAddressBean) {
        // Each area's cached JSON sits under its areaId as a string key, the same key the weather
        // loader writes.
        val cacheHomeWeatherTotalData =
            CacheUtil.getSharedPreferences(address.areaId.toString())
        // A cache hit shows the cached data first; weather is refreshed from the network when
        // there is no cache or it is older than 4 hours.
        var cachedAt = 0L
        // An empty cache or JSON that parses to null leaves cachedAt at 0, so the age check below
        // always triggers a network load.
        if (!TextUtils.isEmpty(cacheHomeWeatherTotalData)) {
            val homeWeatherTotalData: HomeWeatherTotalData? =
                Gson().fromJson(cacheHomeWeatherTotalData, HomeWeatherTotalData::class.java)
            homeWeatherTotalData?.apply {
                weatherData.value = this
                cachedAt = refreshTime
            }

        }
        //4小时内无需刷新
        if (cachedAt + 1000 * 60 * 60 * 4 < System.currentTimeMillis()) {
            // The threshold is 14,400,000 ms. For example, data cached at 09:00 is refetched by a
            // call after 13:00. The resolved place is passed to the weather load and then written
            // back into the saved address list.
            launch({
                getPlaceById(address.areaId, address.areaName)
            }, { item ->
                getHomeWeatherInfoAndFortyDayTrend(item)
                updateAddressWeather(item)
            })
        }
    }

    /**
     * 抽签
     */
    fun getSign() {
        // The random id is an inclusive range of 1 to 100. If the repository has no sign for it,
        // nothing is recorded or published.
        val smartLotId = (1..100).random()
        viewModelScope.launch {
            //本地查寻
            val signList = mRepository.querySignById(smartLotId)
            if (signList.isEmpty()) return@launch
            val signData = signList[0]
            // 插入本地
            val insertLong = LocalRepository.insertSmartLotRecord(
                smartLotId,
                signData
            )
            // The id returned by the insert becomes the SpiritualSwaData id, matching what
            // doRefreshSign later reads back from the record.
            currentSign.value = SpiritualSwaData(insertLong, signList.get(0))
        }
    }

    /**
     * 获取历史的今天
     */
    fun getTodayInHistory() {
        // Calendar.MONTH is zero-based, hence the +1. Month and day are padded to two digits, so 5
        // March becomes "03" and "05", and the label becomes "03月05日".
        val calendar = Calendar.getInstance()
        calendar.time = selectDate
        val month =
            if (calendar.get(Calendar.MONTH) + 1 < 10) "0" + (calendar.get(Calendar.MONTH) + 1) else (calendar.get(
                Calendar.MONTH
            ) + 1).toString()
        val day =
            if (calendar.get(Calendar.DATE) < 10) "0" + calendar.get(Calendar.DATE) else calendar.get(
                Calendar.DATE
            ).toString()
        launch({
            TodayInHistoryLoader(month, day)
        }, { result ->
            if (result is Result.Success) {
                todayInHistoryData.value = TodayInHistoryData("${month}月${day}日", result.data)
            }
        })
    }

    /**
     * 请求工具数据
     */
    fun getToolData() {
        viewModelScope.launch {
            val testData = ArrayList<WelfareData>()
            // The range 0..3 is inclusive, so four identical entries are posted.
            for (i in 0..3) {
                val data = WelfareData()
                data.name = "周公解梦"
                data.icon = "https://static.runoob.com/images/demo/demo2.jpg"
                data.url = "https://www.baidu.com"
                testData.add(data)
            }
            toolList.value = testData
        }
    }

    /**
     * 获取限行列表
     */
    fun getTrafficRestrictionList(city: String) {
        // The selected city name and this view model are passed to the result handler along with
        // the lookup result.
        launch({
            LoadCityInfo(city)
        }, { result ->
            HandleTrafficRestriction(result, city, this)
        })
    }

    /**
     * 请求福利数据
     */
    fun getWelfareData() {
        viewModelScope.launch {
            val testData = ArrayList<WelfareData>()
            // The range 0..3 is inclusive, so this also posts four identical entries.
            for (i in 0..3) {
                val data = WelfareData()
                data.name = "姓名测算"
                data.icon = "https://static.runoob.com/images/demo/demo2.jpg"
                data.url = "https://www.baidu.com"
                testData.add(data)
            }
            welfareDataList.value = testData
        }
    }


    /**
     * 获取年假日
     */
    fun getYearHoliday() {
        val holiday = CacheUtil.getSharedPreferences("holiday")
        val yearByHoliday = Gson().fromJson<YearByHoliday>(holiday, YearByHoliday::class.java)
        launch({
            //在server 拿
            LoadYearHoliday()
        }, { result ->
            if (result is Result.Success) {
                // 转换存本地 并刷新
                val yearHolidayResult = result.data
                //转换
                val list = ArrayList<SwitchAfterHoliday>()
                // Each server item's yyyy-MM-dd start and end days become epoch milliseconds in
                // SwitchAfterHoliday, and the other fields are copied as they are.
                for (item in yearHolidayResult.list) {
                    var event = SwitchAfterHoliday()
                    event.name = item.name
                    event.startTime = DateUtil.parseDate(
                        item.startDay,
                        "yyyy-MM-dd"
                    ).time
                    event.endTime = DateUtil.parseDate(item.endDay, "yyyy-MM-dd").time
                    event.holiday = item.holiday
                    event.tip = item.tip
                    event.dayCount = item.dayCount
                    event.startDayWeek = item.startDayWeek
                    list.add(event)
                }
                val yearByHoliday = YearByHoliday()
                // The cache is stamped with the device's current year, not a year taken from the
                // response.
                yearByHoliday.year = Calendar.getInstance().get(Calendar.YEAR)
                yearByHoliday.list = list
                CacheUtil.updateSharedPreferences("holiday", Gson().toJson(yearByHoliday))
                // refreshHoliday is set true in both branches, so observers reload either the
                // freshly cached list or the previous cache.
                refreshHoliday.value = true
            } else {
                // 否则刷新页面
                refreshHoliday.value = true
            }
        })


    }

    /**
     * 初始化限行城市
     */
    fun initLimitCity() {
        // Restrictions are only queried when a city was saved earlier. Otherwise city stays as
        // returned by the cache.
        val city = CacheUtil.getSharedPreferences("select_limit_city")
        this.city = city
        city?.apply {
            getTrafficRestrictionList(this)
        }
    }

    /**
     * Assigning through this property also reloads "today in history" for the new date. Writing
     * selectDate directly does not.
     */
    var mSelectDate: Date
        get() = selectDate
        set(date) {
            selectDate = date
            getTodayInHistory()
        }

    /**
     * 显示限行城市选择
     */
    fun showSetCity(context: Context) {
        // The city list is cached as a JSON string array. A missing or empty cache triggers a
        // server fetch that saves the names before showing the picker.
        val sharedPreferences =
            CacheUtil.getSharedPreferences("limit_city_list")
        val limitCityArray = Gson().fromJson(sharedPreferences, Array<String>::class.java)
        if (limitCityArray == null || limitCityArray.isEmpty()) {
            launch({
                LoadLimitCity()
            }, { result ->
                //存到Cache
                if (result is Result.Success) {
                    // An empty server list ends the callback without caching or showing a picker.
                    if (result.data.list.isEmpty()) {
                        return@launch
                    }
                    val dataList = ArrayList<String>()
                    for (item in result.data.list) {
                        dataList.add(item.name)
                    }
                    val dataStr = Gson().toJson(dataList)
                    CacheUtil.updateSharedPreferences("limit_city_list", dataStr)

                    showCityPicker(context, dataList)
                }
            })

        } else {
            //显示
            showCityPicker(context, limitCityArray.toList())
        }
    }

    /**
     * 获取星座数据
     */
    fun getConstellationData(position: Int) {
        // The launch is asynchronous, so currentConstellationPosition is updated before the
        // horoscope result arrives and is parsed with the same position.
        launch({
            LoadAstroEveryDay(position)
        }, { result ->
            ParseConstellation(result, position, this)
        })
        this@CalendarViewModel2.currentConstellationPosition = position
    }

    /**
     * 获取今日的宜忌
     */
    fun getTimeAvoidDataList_2() {
        viewModelScope.launch {
            // The list is built for today's real date, not for selectDate.
            val calendarEntry = Lunar(Date())

            // isWeekend is true when the value from solar.toYmd() for today equals
            // DateUtil.getCurrentDate().
            val isWeekend =
                calendarEntry.solar.toYmd() == DateUtil.getCurrentDate()
            val list = TimeAvoidHelper
                .getTimeAvoidList(isWeekend, calendarEntry.solar.toYmd())
            timeAvoidDataList.value = list
        }
    }

    /**
     * 获取即将到来的节日
     */
    fun getUpcomingFestivalsList_2() {
        // A successful response with a null list still posts an empty list. A failed response
        // leaves the previous value in place.
        launch({
            LatelyFestivalLoader()
        }, { result ->
            if (result is Result.Success) {
                val dataList = ArrayList<UpcomingFestivals>()
                val latelyFestivalResult = result.data
                latelyFestivalResult.list?.apply {
                    for (item in this) {
                        val data = UpcomingFestivals()
                        val instance = Calendar.getInstance()
                        // A null longTime becomes the epoch, read in the device's time zone. Month
                        // is one-based and unpadded, so January gives "1", unlike the padded form
                        // in getTodayInHistory.
                        instance.time = Date(item.longTime ?: 0L)
                        data.festival = item.name ?: ""
                        data.month = (instance.get(Calendar.MONTH) + 1).toString()
                        data.dayOfMonth = instance.get(Calendar.DATE).toString()
                        data.differDay = item.countDownDay.toString()
                        data.data = item.date ?: ""
                        dataList.add(data)
                    }
                }
                upcomingFestivalsList.value = dataList
            }
        })
    }
}
