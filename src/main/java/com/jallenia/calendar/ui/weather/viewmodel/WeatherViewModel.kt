/*
 * Loads and caches weather for a chosen city, and also requests doubled points and turns text into
 * speech audio. initData publishes any cached HomeWeatherTotalData for the area at once. When
 * there is no cache, the cache is older than four hours, or a refresh is forced, it launches
 * getPlaceById to resolve the place and today's sky condition. The success lambda receives that
 * bean and passes it to getHomeWeatherInfoAndFortyDayTrend, which merges three concurrent
 * requests, caches the result under the area id and posts it to totalWeatherData.
 * updateAddressWeather then rewrites the matching saved address.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.weather.WeatherRepository
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import unnamed.Analytics
import unnamed.TextSpanUtil
import unnamed.DateUtil
import unnamed.LunarConverter
import unnamed.LunarData
import unnamed.WeatherReporter
import unnamed.WeatherResources

class WeatherViewModel : BaseViewModel<WeatherRepository>() {

    /**
     * Holds the audio from text2audio, with its data-URI prefix already removed, so observers get
     * bare base64.
     */
    val mWeatherForecastAudioBase64 = MutableLiveData<String>()
    var mWeatherForecastPlayStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    var mWeatherAudioText: String = ""

    /**
     * Can be set twice for one initData call: first from the cache, then again when the network
     * result arrives.
     */
    val totalWeatherData = MutableLiveData<HomeWeatherTotalData>()

    var doTaskFlag = true

    var fromEarn = false

    var task: TaskCenterData.PointDailyTask = TaskCenterData.PointDailyTask()

    /**
     * 双倍领取积分
     */
    fun doublePoint(doublePointSecret: String, onSuccess: (suc: Any?) -> Unit) = launch(
        block = {
            execute {
                // The request body is a one-entry map that carries only the secret.
                with(HashMap<String, String>()) {
                    put("doublePointSecret", doublePointSecret)
                    api.receiveDoublePoint(this)
                }
            }
        }, success = {
            if (it is Result.Success) {
                // onSuccess runs only for Result.Success, so other results never reach the caller.
                onSuccess.invoke(it.data)
            }
        }
    )

    /**
     * 文字转语音
     */
    fun text2audio(text: String) = launch(block = {
        with(HashMap<String, String>()) {
            // The success lambda cuts the first 22 characters, which assumes the response starts
            // with that prefix; a response shorter than 22 characters makes substring throw.
            put("text", text)
            api.text2audio(this)
        }
    }, success = { base64 ->
        //去掉 data:audio/mp3;base64,
        val base64Data = base64.substring(22)
        mWeatherForecastAudioBase64.value=base64Data
    })

    /**
     * 进入40日天气
     */
    fun goToFortyActivity(activity: Activity) {
        activity.run {
            // Only records the analytics event.
            Analytics.onEvent("home_forty_weather")
        }
    }

    fun goToWeatherDetailActivity(activity: Activity) {
        activity.run {
        }
    }

    /**
     * 根据id获取城市信息
     */
    suspend fun getPlaceById(cityCode: Int, mAreaName: String?): MyAddressBean.ItemAddressBean {
        // When the place query returns nothing, the new bean comes back with its default fields.
        return MyAddressBean.ItemAddressBean().apply {
            val result = mRepository.queryPlaceById(cityCode)
            if (result.size > 0) {
                areaId = result[0].id
                // A non-empty name from the caller takes priority over the stored place name.
                areaName = if (mAreaName.isNullOrEmpty()) result[0].name else mAreaName
                // A null level, lon or lat makes these `!!` calls throw NullPointerException.
                areaLevel = result[0].level!!.toInt()
                lon = result[0].lon!!
                lat = result[0].lat!!
                // This request reads areaId, lon and lat from the bean, so it must run after they
                // are set above.
                val skyconResult = execute {
                    val queryMap = HashMap<String, String>()
                    queryMap["cityId"] = areaId.toString()
                    queryMap["lon"] = lon
                    queryMap["lat"] = lat
                    api.todaySkycon(queryMap)
                }
                // On failure, skycon, maxTemp and minTemp keep their defaults, and the bean is
                // still returned.
                if (skyconResult is Result.Success)
                {
                    skycon = WeatherResources.getCodeByIndex(skyconResult.data.skyconNum)
                    maxTemp = skyconResult.data.maxTemperature.toInt()
                    minTemp = skyconResult.data.minTemperature.toInt()
                }
            }
        }
    }

    /**
     * 首页按照城市ID 参数获取首页天气信息和四十日天气趋势
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(bean: MyAddressBean.ItemAddressBean) {
        Analytics.onEvent("weather_home_normal_user")
        // The home and forty-day requests share this map; the daily detail request builds its own
        // copy with an extra "daily" entry.
        val queryWeatherMap = HashMap<String, String>().apply {
            put("cityId", bean.areaId.toString())
            put("lon", bean.lon)
            put("lat", bean.lat)
        }
        // 并发请求
        // 首页天气信息
        val homeWeather = viewModelScope.async(Dispatchers.IO) {
            execute {
                api.getHomeWeatherInfo(queryWeatherMap)
            }
        }
        //四十日天气趋势
        val forty = viewModelScope.async(Dispatchers.IO) {
            execute {
                api.getFortyDayTrend(queryWeatherMap)
            }
        }
        // 每日详情
        val dailyDetail = viewModelScope.async(Dispatchers.IO) {
            execute {
                val dailyDetailMap = HashMap<String, String>().apply {
                    put("cityId", bean.areaId.toString())
                    put("lon", bean.lon)
                    put("lat", bean.lat)
                    put("daily", "2")
                }
                api.getDailyDetail(dailyDetailMap)
            }
        }
        homeWeather.start()
        forty.start()
        dailyDetail.start()
        // Each result is checked on its own below, so one failed request does not stop the other
        // results from being used.
        val homeWeatherResult = homeWeather.await()
        val fortyWeatherTrend = forty.await()
        val dailyWeatherDetail = dailyDetail.await()
        val data = HomeWeatherTotalData().apply {
            selectPlace = bean
        }
        if (homeWeatherResult is Result.Success) {
            val weatherHomeBean = homeWeatherResult.data
            // getMax and getMin sort their list in place, so they work on this copy and
            // weatherDailyList keeps its order.
            val homeList = ArrayList<WeatherHomeBean.ItemDailyBean>()
            //add到临时的处理模型集合中
            homeList.addAll(weatherHomeBean.weatherDailyList)
            // The chart range is padded by 2 degrees on each side. For example, daily highs of 30,
            // 33 and 31 give 35, and lows of 20 and 18 give 16. Top and bottom both get the same
            // pair.
            val max = getMax(homeList) + 2
            val min = getMin(homeList) - 2
            weatherHomeBean.maxTop = max
            weatherHomeBean.minTop = min
            weatherHomeBean.maxBottom = max
            weatherHomeBean.minBottom = min

            data.weatherHomeBean = weatherHomeBean
        } else {
            // On failure, empty beans are stored so that consumers still get non-null objects.
            data.weatherHomeBean = WeatherHomeBean()
        }
        if (fortyWeatherTrend is Result.Success) {
            data.fortyDayTrendBean = fortyWeatherTrend.data
        } else {
            data.fortyDayTrendBean = FortyDayTrendBean()
        }
        // If this request fails, selectDayData is left unset.
        if (dailyWeatherDetail is Result.Success) {
            data.selectDayData = dailyWeatherDetail.data
        }
        // initData compares this timestamp with the current time to decide when to refresh.
        data.refreshTime = System.currentTimeMillis()
        // The key is the area id string, the same key that initData reads back.
        CacheUtil.updateSharedPreferences(bean.areaId.toString(), Gson().toJson(data))
        totalWeatherData.value = data

    }


    /**
     * Returns 0 for an empty list, which makes the padded range -2 to 2. For two or more items,
     * the list is sorted in descending order, leaving the highest maxTemperature at index 0.
     */
    private fun getMax(list: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        var max = 0
        if (list.size > 1) {
            list.sortByDescending { it.maxTemperature }
            max = list[0].maxTemperature
        } else if (list.isNotEmpty()) {
            max = list[0].maxTemperature
        }
        return max
    }

    /**
     * Same as getMax, but sorts in ascending order by minTemperature, so the lowest value ends up
     * at index 0.
     */
    private fun getMin(list: MutableList<WeatherHomeBean.ItemDailyBean>): Int {
        var min = 0
        if (list.size > 1) {
            list.sortBy { it.minTemperature }
            min = list[0].minTemperature
        } else if (list.isNotEmpty()) {
            min = list[0].minTemperature
        }
        return min
    }

    /**
     * 刷新已保存城市的天气信息
     */
    private fun updateAddressWeather(bean: MyAddressBean.ItemAddressBean) {
        // Replaces the first saved address with the same areaId and saves the whole list as JSON.
        // If no address matches, nothing is written.
        val savedAddresses = WeatherReporter.getAddresses()
        for (index in savedAddresses.indices) {
            if (savedAddresses[index].areaId == bean.areaId) {
                savedAddresses[index] = bean
                val json = Gson().toJson(savedAddresses)
                WeatherReporter.saveAddresses(json)
                return
            }
        }
    }

    fun getDailyWeatherDetail(cityId:String,lon:String,lat:String,daily:Int){

    }

    fun initData(address: MyAddressBean.ItemAddressBean, refresh: Boolean = false) {
        val cacheData =
            CacheUtil.getSharedPreferences(address.areaId.toString())
        // Cached data is published right away, before any network work starts.
        if (!TextUtils.isEmpty(cacheData)) {
            val totalWeatherData = Gson().fromJson(
                cacheData,
                HomeWeatherTotalData::class.java
            )
            totalWeatherData?.let { data ->
                this.totalWeatherData.value = data
            }
            //4小时内无需刷新
            if (refresh || totalWeatherData.refreshTime + 1000 * 60 * 60 * 4 < System.currentTimeMillis()) {
                // The freshness window is 1000·60·60·4 = 14,400,000 ms. Data cached at time T
                // therefore refreshes after T + 14,400,000, and the cached value stays visible
                // until the new result replaces it.
                launch(block = {
                    getPlaceById(address.areaId, address.areaName)
                }, success = { bean ->
                    getHomeWeatherInfoAndFortyDayTrend(bean)
                    updateAddressWeather(bean)
                    getDailyWeatherDetail(address.areaId.toString(),address.lon,address.lat,1)
                          }
                )
            }
        } else {
            // With no cache, totalWeatherData stays unset until the network result arrives.
            launch(block = {
                getPlaceById(address.areaId, address.areaName)
            }, success = { bean ->
                getHomeWeatherInfoAndFortyDayTrend(bean)
                updateAddressWeather(bean)
                    }
            )
        }
    }

    /**
     * Joins the year, month and day from TextSpanUtil into a "year-month-day" string, parses it
     * with DateUtil and converts the result through LunarData into a LunarDate.
     */
    fun queryDateByDay(): LunarDate {
        val s_year = TextSpanUtil.getYear();
        val s_month = TextSpanUtil.getMonth();
        val s_day = TextSpanUtil.getDay();
        val lunarData = LunarData.fromDate(DateUtil.parse("${s_year}-${s_month}-${s_day}"));
        return LunarConverter.toLunarDate(lunarData)
    }
}
