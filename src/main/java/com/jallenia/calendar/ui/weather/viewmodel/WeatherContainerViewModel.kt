/*
 * Keeps the ordered list of weather addresses that the pager shows. The list is restored from
 * WeatherReporter's stored list and current location, or loaded from the remote list and merged
 * with a located place. getLocalPlaceByLocation turns coordinates into an address bean by
 * searching the repository for nearby places, picking the nearest with orderPlaceByLocation and
 * storing the result through WeatherReporter. Launched coroutines change addressList and then set
 * one of the boolean LiveData flags to true, so createFragment should run only after that signal.
 * The sign-in and double-point calls pass server results to callbacks and to MMKV or
 * PointInfoHelper.
 */
package com.jallenia.calendar.ui.weather.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.calendar.ui.weather.WeatherRepository
import com.jallenia.calendar.ui.weather.fragment.WeatherFragment
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WeatherReporter

class WeatherContainerViewModel : BaseViewModel<WeatherRepository>() {

    var selectIndex = 0//选中的地址
    /**
     * init replaces this reference instead of filling it, so anyone still holding the previous
     * list does not see the restored entries.
     */
    var addressList = mutableListOf<MyAddressBean.ItemAddressBean>()
    /**
     * Set to false when init or reload starts, and to true once addressList holds the new entries.
     */
    val loadComplete = MutableLiveData<Boolean>()//地址列表加载状态
    /**
     * Set to false before the lookup and to true after the bean is put at index 0, so observers
     * see a false-then-true pair.
     */
    val addAmapLocation = MutableLiveData<Boolean>()
    val requestLocation = MutableLiveData<Boolean>()
    val refreshFirstAddress = MutableLiveData<Boolean>()
    private val gson: Gson by lazy { Gson() }


    /**
     * Runs in viewModelScope, so the load is cancelled together with the view model.
     */
    fun loadAddressList(lon: String, lat: String, placeName: String, areaId: Int = 0) {
        viewModelScope.launch {
            getAddressList(lon, lat, placeName, areaId)
        }
    }

    private suspend fun getAddressList(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ) {


        val currentLocationAddress = if (lon.isNotEmpty() && lat.isNotEmpty()) {
            getLocation(lon, lat, placeName, areaId)
        } else {
            //虚假占位，用作查找areaId相等
            MyAddressBean.ItemAddressBean()
        }

        // Any failed request turns into an empty list, so the merge still goes ahead with just the
        // located place.
        val addressList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
            val newTestWeatherJsonStr = HashMap<String, String>()
            val result = execute {
                api.getMyAddressList(newTestWeatherJsonStr)
            }
            if (result is Result.Success) {
                result.data.list
            } else {
                mutableListOf()
            }
        }
        LogUtil.d("zfj", "remoteAddressList:${addressList.size}")
        //检查远程数据有没有默认值(判断一下areaId相同的就不添加)
        var equalLocationArea = false
        for (bean in addressList) {
            if (bean.areaId == currentLocationAddress.areaId) {
                equalLocationArea = true
                break
            }
        }
        val shownList = this@WeatherContainerViewModel.addressList
        // Example: located area 5 with remote [3, 7] gives [5, 3, 7]; with remote [5, 7] the
        // remote entry stands for it, giving [5, 7], and the located bean is stored as the current
        // location.
        if (equalLocationArea) {
            WeatherReporter.saveLocation(currentLocationAddress)
        } else {
            if (currentLocationAddress.areaId != 0 && shownList.none { it.areaId == currentLocationAddress.areaId }) {
                shownList.add(currentLocationAddress)
            }
        }
        // Areas already listed (an overlapping load, or a located city added meanwhile) are
        // skipped, so repeated loads do not accumulate entries.
        shownList.addAll(addressList.filter { bean -> shownList.none { it.areaId == bean.areaId } })
        // withContext has returned to viewModelScope's main dispatcher by this point, so setting
        // value is allowed.
        loadComplete.value = true

        // Only the remote entries are saved; init adds the located entry back from
        // WeatherReporter.getCurrentLocation.
        val jsonStr = gson.toJson(addressList)
        WeatherReporter.saveAddressJson(jsonStr)
    }

    /**
     * 定位
     */
    fun requestLocation(lon: String, lat: String, placeName: String, areaId: Int = 0) {
        requestLocation.value = false
        // Read before getLocalPlaceByLocation stores the new location, so the loop below removes
        // the previously located entry rather than the new one.
        val oldLocation = WeatherReporter.getCurrentLocation()
        viewModelScope.launch {
            val currentLocationAddress = getLocalPlaceByLocation(lon, lat, placeName, areaId)

            //将定位地址移除
            for (bean in this@WeatherContainerViewModel.addressList) {
                if (bean.areaId == oldLocation.areaId) {
                    this@WeatherContainerViewModel.addressList.remove(bean)
                    break
                }
            }
            //添加到0角标
            this@WeatherContainerViewModel.addressList.add(0, currentLocationAddress)
            requestLocation.value = true

        }
    }

    /**
     * getLocation prefers a stored location over the given coordinates. Resetting selectIndex to 0
     * points at the new entry only when the list was empty before.
     */
    fun addLocationWhenNoAddress(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ) {
        viewModelScope.launch {
            val currentLocationAddress = getLocation(lon, lat, placeName, areaId)
            this@WeatherContainerViewModel.addressList.add(currentLocationAddress)

            selectIndex = 0
            refreshFirstAddress.value = true
        }
    }

    fun removeAddress(address: MyAddressBean.ItemAddressBean) {
        // The break matters: removing inside a for-each and then continuing would throw
        // ConcurrentModificationException. Only the in-memory list changes, not the saved JSON.
        for (bean in this@WeatherContainerViewModel.addressList) {
            if (bean.areaId == address.areaId) {
                this@WeatherContainerViewModel.addressList.remove(bean)
                break
            }
        }
    }

    /**
     * A stored location with a nonzero areaId wins. The coordinates are only resolved, on IO, when
     * no such location is stored.
     */
    private suspend fun getLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ): MyAddressBean.ItemAddressBean {
        //取当前定位
        if (WeatherReporter.getCurrentLocation().areaId != 0) {
            return WeatherReporter.getCurrentLocation()
        } else {
            return withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                getLocalPlaceByLocation(lon, lat, placeName, areaId)
            }
        }
    }

    suspend fun getLocalPlaceByLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ): MyAddressBean.ItemAddressBean {
        val places = mRepository.queryPlaceByLocation(lon.toDouble(), lat.toDouble(), 0.1)
        val newLocationBean = MyAddressBean.ItemAddressBean()
        // With no nearby place, the bean is built from the caller's values, and areaId is also
        // saved separately. The other branch does not save areaId.
        if (places.isEmpty()) {
            newLocationBean.areaId = areaId
            newLocationBean.lon = lon
            newLocationBean.lat = lat
            newLocationBean.areaName = placeName
            newLocationBean.location = true

            WeatherReporter.saveCityName(placeName)
            WeatherReporter.saveLocation(newLocationBean)
            WeatherReporter.saveAreaId(areaId)
            return newLocationBean
        } else {
            //取距离最近的地区
            val place = orderPlaceByLocation(lon, lat, placeName, places)
            newLocationBean.areaId = place.id
            newLocationBean.areaName = place.name
            // A nearby place without level maps to 0; missing lon or lat fall back to the
            // located coordinates.
            newLocationBean.areaLevel = place.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            newLocationBean.lon = place.lon ?: lon
            newLocationBean.lat = place.lat ?: lat
            newLocationBean.parentName = place.parentName.orEmpty()
            newLocationBean.location = true

            WeatherReporter.saveCityName(newLocationBean.areaName)
            WeatherReporter.saveLocation(newLocationBean)

            return newLocationBean
        }
    }

    /**
     * 按名称查询本地地区
     * 保存城市名称及当前定位信息
     * 添加到列表首位
     */
    fun getLocalPlaceByName(name: String) {
        viewModelScope.launch {
            // Takes the first match. Its level, lon and lat must be non-null and level must be
            // numeric, or the !! and toInt calls throw. The bean is put at index 0 without
            // removing an entry with the same areaId.
            val places = mRepository.queryPlaceByName(name)
            if (places.isNotEmpty()) {
                val place = places[0]
                val placeBean = MyAddressBean.ItemAddressBean().apply {
                    areaId = place.id
                    areaName = place.name
                    areaLevel = place.level!!.toInt()
                    lon = place.lon!!
                    lat = place.lat!!
                    parentName = place.parentName.orEmpty()
                    location = true //本地表获取
                }
                //保存当前城市名
                WeatherReporter.saveCityName(placeBean.areaName)
                //保存当前定位
                WeatherReporter.saveLocation(placeBean)
                addressList.add(0, placeBean)
                loadComplete.value = true
            }
        }
    }

    /**
     * 添加高德地址
     */
    fun addAmapLocation(lon: String, lat: String, placeName: String) {
        addAmapLocation.value = false
        viewModelScope.launch {
            val addLocalBean = getLocalPlaceByLocation(lon, lat, placeName)
            //列表中已有相同地区就移除,再添加到首位
            for (i in addressList.indices) {
                if (addLocalBean.areaId == addressList[i].areaId) {
                    addressList.removeAt(i)
                    break
                }
            }
            this@WeatherContainerViewModel.addressList.add(0, addLocalBean)
            addAmapLocation.value = true
        }
    }

    /**
     * 重新加载列表
     */
    fun reload() {
        loadComplete.value = false
        val oldLocationData = WeatherReporter.getCurrentLocation()
        var lon = ""
        var lat = ""
        var areaName = ""
        var areaId = 0
        // With no stored location, empty coordinates and areaId 0 are passed on, so getAddressList
        // uses its placeholder and adds no located entry.
        if (oldLocationData.areaId != 0) {
            lon = oldLocationData.lon
            lat = oldLocationData.lat
            areaName = oldLocationData.areaName
            areaId = oldLocationData.areaId
        }

        loadAddressList(lon, lat, areaName, areaId)
    }

    /**
     * 初始化地址列表
     */
    fun init(lon: String = "", lat: String = "", placeName: String = "", areaId: Int = 0) {
        loadComplete.value = false
        val oldAddressList = WeatherReporter.getAddressList()
        val locationAreaId = WeatherReporter.getCurrentLocation()

        //当现有列表不包含当前定位地址 添加 0 角标
        if (oldAddressList.all { it.areaId != locationAreaId.areaId } &&
            locationAreaId.areaId != 0
        ) {
            oldAddressList.add(0, locationAreaId)
        }

        if (oldAddressList.isNotEmpty()) {
            viewModelScope.launch {
                addressList = oldAddressList
                loadComplete.value = true
            }
        } else {
            // Falls back to the remote load only when nothing is stored and no location is known.
            loadAddressList(lon, lat, placeName, areaId)
        }

    }

    /**
     * Builds one fragment per address in the current list order, so index i of the result matches
     * addressList[i].
     */
    fun createFragment(): MutableList<Fragment> = mutableListOf<Fragment>().apply {
        for (address in addressList) {
            add(WeatherFragment.newInstance(address))
        }
    }

    fun doSign(onSuccess: (ReceiveGoldData) -> Unit = {}){
        // The request runs in the first block and its Result is handled in the second. On success
        // the callback runs first, then the secret and sign-in time are saved; a failure saves
        // nothing.
        launch({
            execute {
                api.doSign(HashMap())
            }
        },{
            if(it is Result.Success){
                onSuccess(it.data)
                it.data.also { receiveGoldData ->
                    MMKVUtil.save("double_point_secret", receiveGoldData.doublePointSecret)
                    MMKVUtil.save(
                        "ordinary_sign_in_time",
                        System.currentTimeMillis()
                    )
                }
            }
        })
    }

    /**
     * Only passes a successful result to onSuccess; no local state changes.
     */
    fun doublePoint(doublePointSecret:String, onSuccess:(ReceiveGoldData)->Unit){
        launch({
            val map = HashMap<String, String>()
            map["doublePointSecret"] = doublePointSecret

            execute {
                api.receiveDoublePoint(map)
            }
        },{
            if(it is Result.Success){
                onSuccess(it.data)
            }
        })
    }


    /**
     * 领取双倍点数
     */
    fun receiveDoubleSignPoint(doublePointSecret:String, onSuccess:(ReceiveGoldData)->Unit){
        launch({
            val map = HashMap<String, String>()
            map["doublePointSecret"] = doublePointSecret

            execute {
                api.receiveDoubleSignPoint(map)
            }
        },{
            // Saved before the result is checked, so the time is recorded even when the request
            // fails.
            MMKVUtil.save(
                "last_sign_in_time",
                System.currentTimeMillis()
            )
            if(it is Result.Success){
                onSuccess(it.data)
                PointInfoHelper.getPointInfo().money = it.data.money
                PointInfoHelper.getPointInfo().point = it.data.point
                // todayPoint adds up the received points, while money and point are overwritten
                // with the server values.
                PointInfoHelper.getPointInfo().todayPoint += it.data.receivePoint
            }
        })
    }


    /**
     * 按与给定坐标的距离选出最近的地区
     */
    fun orderPlaceByLocation(lon: String, lat: String, placeName: String, list: MutableList<Place>): Place {
        val lonD = lon.toDouble()
        val latD = lat.toDouble()
        //给每个地址设置距离并按距离由小到大排序
        for (place in list) {
            val placeLon = place.lon?.toDoubleOrNull()
            val placeLat = place.lat?.toDoubleOrNull()
            // A place without parsable coordinates keeps whatever distance it already had.
            if (placeLon != null) {
                if (placeLat != null) {
                    place.distance = (placeLat - latD) * (placeLat - latD) +
                            (placeLon - lonD) * (placeLon - lonD)
                }
            }
        }
        if (list.size > 1) {
            list.sortBy { it.distance }
        }
        //有地名时用其替换最近地区的名称
        if(placeName.isNotEmpty()){
            // Renames the shared Place object itself, so the caller's list entry changes too.
            list[0].name = placeName
        }
        // list must not be empty, or this throws IndexOutOfBoundsException.
        return list[0]
    }

}
