/*
 * Builds the home screen's list of city addresses and loads weather for the city at its head.
 * Coordinates are resolved to a place through the repository, merged with saved cities or the
 * remote address list, and the result is kept in WeatherReporter and announced through LiveData.
 * addressList is shared state: init, getAddressList and requestLocation fill or reorder it, and
 * refreshCurrentWeather reads its first entry. refreshCurrentWeather therefore does nothing until
 * init or loadAddressList has populated the list. Holiday data for the current year is fetched
 * separately and cached as JSON under the "holiday" key.
 */
package com.jallenia.calendar.ui.main

import com.jallenia.base.data.bean.WeatherHomeBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.MyAddressBean.ItemAddressBean
import com.jallenia.base.data.bean.SwitchAfterHoliday
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.ui.weather.WeatherRepository
import com.google.gson.Gson
import java.util.Calendar
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DateUtil
import kotlinx.coroutines.Dispatchers
import unnamed.WeatherResources
import unnamed.Analytics
import unnamed.WeatherReporter

/**
 * 首页视图模型
 */
class PerpetualCalendarViewModel : BaseViewModel<WeatherRepository>() {

    /**
     * Set to false synchronously at the start of init, then to true once addressList has been
     * filled from the cache or the network.
     */
    private val loadCompleteLiveData = MutableLiveData<Boolean>()
    val loadComplete: MutableLiveData<Boolean>
        get() = loadCompleteLiveData
    /**
     * Index 0 is treated as the current city by refreshCurrentWeather. init replaces the whole
     * reference, while the other methods mutate it in place.
     */
    var addressList = mutableListOf<ItemAddressBean>()

    /**
     * Goes false when a relocation starts and true after the newly resolved address has been
     * placed at index 0.
     */
    private val requestLocationLiveData = MutableLiveData<Boolean>()
    val requestLocation: MutableLiveData<Boolean>
        get() = requestLocationLiveData
    /**
     * Both weather LiveData fields are written only on a successful response, so a failed request
     * leaves the previous value in place.
     */
    val homeWeatherLiveData = MutableLiveData<WeatherHomeBean?>()
    val fortyDayTrendLiveData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2?>()

    /**
     * Used only to serialize the remote address list; getYearHoliday creates its own Gson
     * instances.
     */
    private val gson: Gson by lazy { Gson() }

    /**
     * 获取地址列表
     */
    private suspend fun getAddressList(
        lon: String,
        lat: String,
        placeName: String,
        i: Int
    ) {
        // When lon or lat is empty, loc stays a fresh bean and is added below only if its areaId
        // is nonzero.
        var loc = ItemAddressBean()
        if (lon.isNotEmpty() && lat.isNotEmpty()) {
            loc = getLocation(lon, lat, placeName, i)
        }
        
        // 网络请求
        val remoteAddressList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            // Any result other than Success becomes an empty list, so the method still completes
            // with just the located city.
            val wrapEr = execute {
                val params = hashMapOf<String, String>()
                getApi().getMyAddressList(params)
            }
            
            if (wrapEr is Result.Success) {
                val data = wrapEr.data as MyAddressBean
                data.list
            } else {
                arrayListOf<ItemAddressBean>()
            }
        }
        
        // The result of the size log is not used anywhere else.
        LogUtil.d("dev","remoteAddressList:${remoteAddressList.size}")
        
        // 处理地址列表
        if (remoteAddressList.any { it.areaId == loc.areaId }) {
            // 定位城市已在远程列表里时，只更新当前城市
            WeatherReporter.saveCurrentAddress(loc)
        } else if (loc.areaId != 0) {
            // The located city is appended ahead of the remote entries. Everything is appended to
            // whatever addressList already holds.
            addressList.add(loc)
        }
        addressList.addAll(remoteAddressList)
        
        // 设置完成状态
        loadCompleteLiveData.value = true
        
        // 保存地址列表
        val localAddress = gson.toJson(remoteAddressList)
        // Only the remote list is persisted; the located city is kept separately through
        // saveCurrentAddress.
        WeatherReporter.saveAddressListJson(localAddress)
    }



    /**
     * Runs the home weather request and the daily detail request concurrently on IO, then
     * publishes each result independently.
     */
    private suspend fun getHomeWeatherInfoAndFortyDayTrend(it: ItemAddressBean) {
        Analytics.onEvent("weather_home_normal_user")
        val params = hashMapOf<String, String>()
        params["cityId"] = it.areaId.toString()
        params["lon"] = it.lon
        params["lat"] = it.lat
        val getHomeWeatherInfoResult = viewModelScope.async(context = Dispatchers.IO) {
            execute { getApi().getHomeWeatherInfo(params) }
        }
        val dailyDetailEt = viewModelScope.async(context = Dispatchers.IO) {
            execute {
                val dailParams = hashMapOf<String, String>()
                dailParams["cityId"] = it.areaId.toString()
                dailParams["lon"] = it.lon
                dailParams["lat"] = it.lat
                dailParams["daily"] = "2"
                getApi().getDailyDetail(dailParams)
            }
        }
        getHomeWeatherInfoResult.start()
        dailyDetailEt.start()
        // Both requests are already running, so awaiting the home result first does not serialize
        // them. Total time is that of the slower request.
        val homeWeatherRet = getHomeWeatherInfoResult.await()
        val dailyDetailRet = dailyDetailEt.await()
         if (homeWeatherRet is Result.Success){
             homeWeatherLiveData.value = homeWeatherRet.data
         }
        if (dailyDetailRet is Result.Success){
            fortyDayTrendLiveData.value = dailyDetailRet.data
        }
    }

    /**
     * 获取定位地址
     */
    private suspend fun getLocation(
        lon: String,
        lat: String,
        placeName: String,
        i: Int
    ): ItemAddressBean {
        // A saved current address with a nonzero areaId short-circuits the database lookup, and
        // the given coordinates are ignored.
        if (WeatherReporter.getCurrentAddress().areaId != 0) {
            return WeatherReporter.getCurrentAddress()
        }
        return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            getLocalPlaceByLocation(lon, lat, placeName, i)
        }
    }



    /**
     * 根据经纬度获取位置
     */
    suspend fun getLocalPlaceByLocation(
        lon: String,
        lat: String,
        placeName: String,
        i: Int
    ): ItemAddressBean {
        val placeList = mRepository.queryPlaceByLocation(
            lon.toDouble(), lat.toDouble(), 0.1
        )
        val loc = ItemAddressBean()
        // With no nearby place, the caller's i becomes the areaId. Only this branch also saves the
        // area id through saveLocationAreaId.
        if (placeList.isEmpty()) {
            loc.areaId = i
            loc.lon = lon
            loc.lat = lat
            loc.areaName = placeName
            loc.location = true
            WeatherReporter.saveLocationName(placeName)
            WeatherReporter.saveCurrentAddress(loc)
            WeatherReporter.saveLocationAreaId(i)
        } else {
            // Picks the place nearest the given coordinates, renamed to placeName when that is
            // non-empty.
            val place = orderPlaceByLocation(lon, lat, placeName, placeList)
            loc.areaId = place.id
            loc.areaName = place.name
            // A nearby place without level maps to 0; missing lon or lat fall back to the
            // located coordinates.
            loc.areaLevel = place.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            loc.lon = place.lon ?: lon
            loc.lat = place.lat ?: lat
            loc.parentName = place.parentName ?: ""
            loc.location = true
            WeatherReporter.saveLocationName(loc.areaName)
            WeatherReporter.saveCurrentAddress(loc)
        }
        return loc
    }

    /**
     * 根据地址id
     */
    suspend fun getPlaceById(areaId: Int, areaName: String?): ItemAddressBean {
        // Returns a fresh, unfilled bean when no place has this id.
        val location = ItemAddressBean()
        val placeList = mRepository.queryPlaceById(areaId)
        if (placeList.size > 0) {
            location.areaId = placeList[0].id
            location.areaName =
                if (areaName.isNullOrEmpty()) placeList[0].name else areaName
            // level, lon and lat are non-null asserted, so a missing value throws
            // NullPointerException. level must also be an integer string.
            location.areaLevel = placeList[0].level!!.toInt()
            location.lon = placeList[0].lon!!
            location.lat = placeList[0].lat!!

            // execute runs on the caller's context, because this method does not switch
            // dispatchers.
            val todaySkyconResult = execute {
                val params = hashMapOf<String, String>()
                params["cityId"] = location.areaId.toString()
                params["lon"] = location.lon
                params["lat"] = location.lat
                getApi().todaySkycon(params)
            }

            // On failure, skycon and the temperatures stay unset, but the location is still
            // returned.
            if (todaySkyconResult is Result.Success) {
                val weatherShortBean = todaySkyconResult.data as WeatherShortBean
                location.skycon = WeatherResources.getCodeByIndex(weatherShortBean.skyconNum)
                location.maxTemp = weatherShortBean.maxTemperature.toInt()
                location.minTemp = weatherShortBean.minTemperature.toInt()
            }
        }
        return location
    }

    fun getYearHoliday() {
        val yearByHoliday = Gson().fromJson(
            CacheUtil.getSharedPreferences("holiday"),
            YearByHoliday::class.java
        )

        // The launch helper here is BaseViewModel's variant with block and success; the request
        // asks for the current calendar year.
        launch(
            block = {
                val params = hashMapOf<String, String>()
                params["year"] = Calendar.getInstance().get(Calendar.YEAR).toString()
                execute { getApi().getYearHoliday(params) }
            },
            success = { result ->
                if (result is Result.Success) {
                    // Each holiday's startDay and endDay are parsed as yyyy-MM-dd, and the .time
                    // of the result is stored.
                    val list = arrayListOf<SwitchAfterHoliday>()
                    val bean = result.data as YearHolidayResult
                    bean.list.forEach {
                        SwitchAfterHoliday().apply {
                            name = it.name
                            startTime = DateUtil.parse(it.startDay, "yyyy-MM-dd").time
                            endTime = DateUtil.parse(it.endDay, "yyyy-MM-dd").time
                            holiday = it.holiday
                            tip = it.tip
                            dayCount = it.dayCount
                            startDayWeek = it.startDayWeek
                            list.add(this)
                        }
                    }
                    // The year is read again at success time, and the cached JSON under "holiday"
                    // is overwritten.
                    val yearHoliday = YearByHoliday()
                    yearHoliday.year = Calendar.getInstance().get(Calendar.YEAR)
                    yearHoliday.list = list
                    val toJson = Gson().toJson(yearHoliday)
                    CacheUtil.updateSharedPreferences(
                        "holiday",
                        toJson
                    )
                }
            }
        )
    }

    /**
     * The default empty coordinates and zero id make getAddressList skip location resolution. The
     * network path runs only when there are no saved cities and no saved current address.
     */
    fun init(
        lon: String = "",
        lat: String = "",
        placeName: String = "",
        areaId: Int = 0
    ) {
        // 立即设置开始加载状态
        loadCompleteLiveData.value = false
        
        val allCities = WeatherReporter.getCityList()
        val currentCity = WeatherReporter.getCurrentAddress()

        // 1. 确保定位城市在首位
        val hasCurrent = allCities.any { it.areaId == currentCity.areaId }
        // The current city is inserted at index 0 only when its id is nonzero and it is absent. If
        // it is already in the list, it keeps its position.
        if (!hasCurrent && currentCity.areaId != 0) {
            allCities.add(0, currentCity)
        }

        // 2. 优先加载缓存列表
        if (allCities.isNotEmpty()) {
            // UI立即更新
            viewModelScope.launch {
                // Because this runs inside launch, addressList is replaced on the next dispatch
                // rather than before init returns.
                addressList = allCities
                // 设置加载完成状态
                loadCompleteLiveData.value = true
            }
        } else {
            // 3. 缓存为空时才走网络请求
            loadAddressList(lon, lat, placeName, areaId)
        }
    }

    fun loadAddressList(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int
    ) {
        // The coroutine belongs to viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            getAddressList(lon, lat, placeName, areaId)
        }
    }

    /**
     * 把定位到的地址置顶
     * @param lon 当前经度
     * @param lat 当前纬度
     * @param placeName 不为空时替换首个位置的名称
     * @param list 位置集合
     */
    fun orderPlaceByLocation(lon: String, lat: String, placeName: String, list: MutableList<Place>): Place {
        // Places whose coordinates do not parse keep whatever distance they already had.
        val currentLon = lon.toDouble()
        val currentLat = lat.toDouble()
        for (item in list) {
            val placeLon: Double? = item.lon?.toDoubleOrNull()
            val placeLat: Double? = item.lat?.toDoubleOrNull()
            if (placeLon != null && placeLat != null) {
                // Squared planar distance in degrees; ordering needs no square root. For example,
                // current (120.0, 30.0) and place (120.1, 30.2) give 0.01 + 0.04 = 0.05.
                item.distance = (placeLon - currentLon) * (placeLon - currentLon) + (
                    placeLat - currentLat
                    ) * (placeLat - currentLat)
            }
        }
        if (list.size > 1) {
            list.sortWith(compareBy { it.distance })
        }
        // list must be non-empty; getLocalPlaceByLocation calls this only after checking that.
        // Renaming mutates the Place itself.
        if (placeName.isNotEmpty()) list[0].name = placeName
        return list[0]
    }

    fun requestLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int
    ) {
        // LiveData setValue must run on the main thread, so requestLocation must be called there.
        requestLocationLiveData.setValue(false)
        // The old current address is read before the lookup, because getLocalPlaceByLocation
        // overwrites the saved current address.
        val curAddress = WeatherReporter.getCurrentAddress()
        viewModelScope.launch {
            val newLoc = getLocalPlaceByLocation(lon, lat, placeName, areaId)
            // Only the first matching entry is removed. The break is needed because continuing a
            // for-each after remove would throw ConcurrentModificationException.
            for (it in addressList) {
                if (it.areaId == curAddress.areaId) {
                    addressList.remove(it)
                    break
                }
            }
            // 新定位的地址放在首位
            addressList.add(0, newLoc)
            requestLocationLiveData.value = true
        }
    }

    fun refreshCurrentWeather() {
        if (addressList.isNotEmpty()) {
            // The block re-reads the place by id and fetches its skycon, and success then loads
            // the home weather and the daily trend for it.
            val currentAddressBean = addressList[0]
            launch(
                block = {
                   getPlaceById(currentAddressBean.areaId, currentAddressBean.areaName)
                },
                success = {
                    getHomeWeatherInfoAndFortyDayTrend(it)
                }
            )
        }
    }
}
