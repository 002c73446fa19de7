/*
 * Manages the user's saved places and their short weather summaries for a city-editing screen,
 * publishing a position place and a place list through LiveData. getAddressList is the hub: it
 * reads places from WeatherReporter, flags the default-push and selected entries in mergePlace,
 * snapshots them into requestPlace with setCurrentPlace, then fills in weather with
 * loopGetWeather. Weather first comes from the "address_weather" SharedPreferences cache, then
 * from one network call per place, and the cache is rewritten afterwards. Edits and deletions send
 * the whole requestPlace snapshot to the server and reload or trim local state on success.
 */
package com.jallenia.calendar.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.bean.WeatherShortBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.jallenia.calendar.ui.city.CityRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WeatherReporter
import unnamed.WeatherResources
import java.lang.reflect.Type

class EditCityViewModel : BaseViewModel<CityRepository>() {
    /**
     * Snapshot rebuilt by setCurrentPlace; delPlaceByNet and editPlaceByNet send it as "dataList",
     * so it must be filled before they run.
     */
    var requestPlace: MutableList<MyAddressBean.RequestAddressBean> = mutableListOf()
    val mPlaceListData = MutableLiveData<List<MyAddressBean.ItemAddressBean>>()
    val mPositionPlaceData = MutableLiveData<MyAddressBean.ItemAddressBean>()
    val isEditData = MutableLiveData<Boolean>()
    val mergeDataSuccess = MutableLiveData<Boolean>()

    /**
     * Area ids removed during this session; an id can appear twice if delCurrentPlace and
     * deleteAddress both see it.
     */
    var deleteIdList: ArrayList<Int> = ArrayList()
    private val gson: Gson by lazy { Gson() }

    /**
     * Runs in two passes: cached values are shown at once, then each place is fetched in turn and
     * the cache is replaced with the position bean (if any) followed by the list.
     */
    private suspend fun loopGetWeather(list: MutableList<MyAddressBean.ItemAddressBean>, bean: MyAddressBean.ItemAddressBean?) {
        //缓存取出list
        var weatherJson = CacheUtil.getSharedPreferences("address_weather")
        if (weatherJson != null) {
            var type: Type? = object : TypeToken<MutableList<MyAddressBean.ItemAddressBean>>() {}.type
            val cityList: List<MyAddressBean.ItemAddressBean>? = Gson().fromJson(weatherJson, type)
            cityList?.let {
                if (it.isNotEmpty()) {
                    //给缓存里，查找出第1条和list的数据
                    for (c in it) {
                        // For example, if the cache holds ids 5 and 7 and the list holds 7 and 9,
                        // entry 7 gets the cached sky and temperatures while 9 keeps its values
                        // until the fetch below.
                        bean?.let { posBean ->
                            if (c.areaId == posBean.areaId) {
                                posBean.skycon = c.skycon
                                posBean.maxTemp = c.maxTemp
                                posBean.minTemp = c.minTemp
                                mPositionPlaceData.value = posBean
                            }
                        }
                        for (i in list.indices) {
                            val item = list[i]
                            if (item.areaId == c.areaId) {
                                item.skycon = c.skycon
                                item.maxTemp = c.maxTemp
                                item.minTemp = c.minTemp
                                list[i] = item
                                break
                            }
                        }
                    }
                    mPlaceListData.value = list
                }
            }
        }

        // Requests run one after another on the IO dispatcher; a failed request leaves that
        // place's previous values in place.
        bean?.let {
            val result = withContext(viewModelScope.coroutineContext + Dispatchers.IO) { fetchTodaySkycon(it) }
            if (result is Result.Success) {
                applyWeather(it, result.data)
                mPositionPlaceData.value  = it
            }
        }
        for (i in list.indices) {
            val item = list[i]
            val result = withContext(viewModelScope.coroutineContext + Dispatchers.IO) { fetchTodaySkycon(item) }
            if (result is Result.Success) {
                applyWeather(item, result.data)
            }
            list[i] = item
        }
        mPlaceListData.value = list
        // The position bean is written first, so the cached list's order differs from
        // mPlaceListData's.
        val weatherList = mutableListOf<MyAddressBean.ItemAddressBean>()
        bean?.let { weatherList.add(it) }
        weatherList.addAll(list)
        CacheUtil.updateSharedPreferences("address_weather", Gson().toJson(weatherList))
    }

    /**
     * Temperatures are truncated to Int by toInt, so 23.8 becomes 23.
     */
    private fun applyWeather(item: MyAddressBean.ItemAddressBean, data: WeatherShortBean) {
        item.skycon = WeatherResources.getCodeByIndex(data.skyconNum)
        item.maxTemp = data.maxTemperature.toInt()
        item.minTemp = data.minTemperature.toInt()
    }

    private suspend fun fetchTodaySkycon(item: MyAddressBean.ItemAddressBean) =
        execute { getApi().todaySkycon(hashMapOf("cityId" to item.areaId.toString(), "lon" to item.lon, "lat" to item.lat)) }

    /**
     * Recomputes defaultPush and select flags against the stored ids. Example: defaultId 7,
     * selectId 3, list [5, 7], bean id not 3: entry 7 gets defaultPush 1, nothing matches 3, so
     * entry 5 becomes selected and is stored as the select id.
     */
    private fun mergePlace(list: MutableList<MyAddressBean.ItemAddressBean>, bean: MyAddressBean.ItemAddressBean) {
        val defaultId: Int = WeatherReporter.getDefaultPushId()
        val selectId: Int = WeatherReporter.getSelectId()
        var hasDefault = false
        var hasSelect = false
        for (mBean in list) {
            if (mBean.areaId == defaultId) {
                mBean.defaultPush = 1
                hasDefault = true
            } else {
                mBean.defaultPush = 0
            }
            if (mBean.areaId == selectId) {
                hasSelect = true
            }
            mBean.select = mBean.areaId == selectId
        }
        // The position bean counts as a match, so a default or selected position place stops the
        // fallback to the first list entry.
        if (bean.areaId == defaultId) {
            bean.defaultPush = 1
            hasDefault = true
        } else {
            bean.defaultPush = 0
        }
        if (bean.areaId == selectId) {
            hasSelect = true
        }
        bean.select = bean.areaId == selectId
        // setPushPlace reloads through getAddressList on success; on that pass the new default id
        // matches, so this branch is skipped.
        if (!hasDefault && list.size > 0) {
            WeatherReporter.setDefaultPushId(list[0].areaId)
            list[0].defaultPush = 1
            setPushPlace(list[0])
        }
        if (!hasSelect && list.size > 0) {
            WeatherReporter.setSelectId(list[0].areaId)
            list[0].select = true
        }
        // With no saved places the position bean becomes the selection.
        if (list.size <= 0) {
            bean.select = true
            WeatherReporter.setSelectId(bean.areaId)
        }

        mPositionPlaceData.value = bean
        mPlaceListData.value = list
        mergeDataSuccess.value  = true
    }

    /**
     * Records the current place's id as deleted and publishes an empty bean in its place.
     */
    fun delCurrentPlace() {
        viewModelScope.launch {
            val delPlace = WeatherReporter.getCurrentPlace()
            deleteIdList.add(delPlace.areaId)
            WeatherReporter.setCurrentPlace(null)
            WeatherReporter.setCurrentName("")
            WeatherReporter.setPlaceChanged(true)
            mPositionPlaceData.value = MyAddressBean.ItemAddressBean()
        }
    }

    /**
     * Copies the item into a request bean with defaultPush 0 before sending the delete.
     */
    fun delPlace(place: MyAddressBean.ItemAddressBean) {
        val addressBean = MyAddressBean.RequestAddressBean()
        addressBean.run {
            areaId = place.areaId
            areaName = place.areaName
            areaLevel = place.areaLevel
            lat = place.lat
            lon = place.lon
            defaultPush = 0
        }
        delPlaceByNet(addressBean)
    }

    /**
     * Sends the full snapshot plus the single entry with handleType "3"; local removal happens
     * only when the second lambda sees a Result.Success.
     */
    fun delPlaceByNet(addressBean: MyAddressBean.RequestAddressBean) {
        val delList = mutableListOf<MyAddressBean.RequestAddressBean>()
        delList.add(addressBean)
        val dataList: String = gson.toJson(requestPlace)
        val handleData: String = gson.toJson(delList)
        launch({ ->
            execute { getApi().addAddressData(hashMapOf("dataList" to dataList, "handleType" to "3", "handleData" to handleData)) }
        }, { result ->
            if (result is Result.Success) {
                deleteAddress(addressBean.areaId)
            }
        })
    }

    /**
     * Removes the id from the live list, WeatherReporter, its per-id preference and the weather
     * cache.
     */
    fun deleteAddress(i: Int) {
        val value = mPlaceListData.value as? MutableList<MyAddressBean.ItemAddressBean>
        // Edits the list instance held by the LiveData and republishes it.
        value?.find { it.areaId == i }?.let { value.remove(it) }
        deleteIdList.add(i)
        WeatherReporter.removePlace(i)
        CacheUtil.updateSharedPreferences(i.toString(), "")
        mPlaceListData.value = value
        //缓存取出list
        var weatherJson = CacheUtil.getSharedPreferences("address_weather")
        if (weatherJson != null) {
            var type: Type? = object : TypeToken<MutableList<MyAddressBean.ItemAddressBean>>() {}.type
            val cityList: MutableList<MyAddressBean.ItemAddressBean>? =
                Gson().fromJson<List<MyAddressBean.ItemAddressBean>>(weatherJson, type).toMutableList()
            cityList?.let {
                if (it.isNotEmpty()) {
                    //从缓存里移除该城市
                    for (c in it) {
                        if (i == c.areaId) {
                            it.remove(c)
                            break
                        }
                    }
                    CacheUtil.updateSharedPreferences("address_weather", Gson().toJson(it))
                }
            }
        }
    }

    /**
     * Sends the snapshot with empty handleData; on success the whole list is reloaded.
     */
    fun editPlaceByNet() {
        val dataList: String = gson.toJson(requestPlace)
        launch({ ->
            execute { getApi().addAddressData(hashMapOf("dataList" to dataList, "handleType" to "3", "handleData" to "")) }
        }, { result ->
            if (result is Result.Success) {
                getAddressList()
            }
        })
    }

    /**
     * Requires a non-null current place from WeatherReporter, since it is dereferenced with !!.
     */
    fun getAddressList() {
        var placeList = WeatherReporter.getPlaceList()
        var currentPlace = WeatherReporter.getCurrentPlace()
        var contain = false
        // If the current place is already in the saved list, it is swapped for an empty bean and
        // stored, so the position card no longer repeats a listed area.
        for (placeBean in placeList) {
            if (placeBean.areaId == currentPlace!!.areaId) {
                contain = true
            }
        }
        if (contain) {
            currentPlace = MyAddressBean.ItemAddressBean()
            WeatherReporter.setCurrentPlace(currentPlace)
        }
        // mergePlace runs before setCurrentPlace so the snapshot carries the updated defaultPush
        // flags.
        if (placeList.size != 0) {
            viewModelScope.launch {
                mergePlace(placeList, currentPlace!!)
                setCurrentPlace(placeList)
                loopGetWeather(placeList, currentPlace)
            }
        }else {
            // Empty list: publishes directly and still runs loopGetWeather to refresh the position
            // place.
            mPositionPlaceData.value = currentPlace!!
            mPlaceListData.value = placeList
            mergeDataSuccess.value  = true
            viewModelScope.launch {
                loopGetWeather(placeList, currentPlace)
            }
        }
    }

    /**
     * Builds a place from the first repository row for the id, naming it with WeatherReporter's
     * current name; with no rows the empty default bean is returned without a weather call.
     */
    suspend fun getPlaceById(areaId: Int): MyAddressBean.ItemAddressBean {
        val addressBean = MyAddressBean.ItemAddressBean()
        val placeList = withContext(viewModelScope.coroutineContext + Dispatchers.IO) { mRepository.queryPlaceById(areaId) }
        if (placeList.isNotEmpty()) {
            addressBean.run {
                this.areaId = placeList.get(0).id!!
                areaName = WeatherReporter.getCurrentName()
                // A null level becomes 0; a null id, lon or lat throws.
                areaLevel = placeList.get(0).level?.toInt() ?: 0
                lon = placeList.get(0).lon!!
                lat = placeList.get(0).lat!!
            }
            val result = withContext(viewModelScope.coroutineContext + Dispatchers.IO) { fetchTodaySkycon(addressBean) }
            if (result is Result.Success) {
                applyWeather(addressBean, result.data)
            }
        }

        return addressBean
    }

    /**
     * Replaces requestPlace with a new list rather than changing the old one.
     */
    fun setCurrentPlace(list: List<MyAddressBean.ItemAddressBean>) {
        val placeList: MutableList<MyAddressBean.RequestAddressBean> = mutableListOf()
        for (bean in list) {
            val addressBean = MyAddressBean.RequestAddressBean()
            addressBean.run {
                areaId = bean.areaId
                areaName = bean.areaName
                areaLevel = bean.areaLevel
                lat = bean.lat
                lon = bean.lon
                defaultPush = bean.defaultPush
            }
            placeList.add(addressBean)
        }
        requestPlace = placeList
    }

    fun setEditStatus(bol: Boolean) {
        isEditData.value = bol
    }

    /**
     * Only a position place with a positive id is sent as the push place.
     */
    fun setPositionPush() {
        val addressBean = mPositionPlaceData.value
        addressBean?.let {
            if (it.areaId > 0) {
                setPushPlace(addressBean)
            }
        }
    }

    /**
     * The index must lie within the current list, or get throws.
     */
    fun setPush(i: Int) {
        mPlaceListData.value?.get(i)?.let { setPushPlace(it) }
    }

    /**
     * On success the chosen id is stored as the default push id and the list is reloaded, which
     * reruns mergePlace with the new default.
     */
    fun setPushPlace(item: MyAddressBean.ItemAddressBean) {
        val chooseCityId = item.areaId.toString()
        val chooseCityLevel = item.areaLevel.toString()
        val chooseLon = item.lon
        val chooseLat = item.lat
        var chooseProvinceName = ""
        var chooseCityName = ""
        var chooseAreaName = ""
        var chooseStreetName = ""
        // Only levels 1 to 4 fill a name; any other level sends all four names empty.
        when (item.areaLevel) {
            1 -> chooseProvinceName = item.areaName
            2 -> chooseCityName = item.areaName
            3 -> chooseAreaName = item.areaName
            4 -> chooseStreetName = item.areaName
        }
        launch({ ->
            execute { getApi().setChooseCity(hashMapOf("chooseCityId" to chooseCityId,"chooseCityLevel" to chooseCityLevel,"chooseProvinceName" to chooseProvinceName,"chooseCityName" to chooseCityName,"chooseAreaName" to chooseAreaName,"chooseStreetName" to chooseStreetName,"chooseLon" to chooseLon,"chooseLat" to chooseLat)) }
        }, { result ->
            if (result is Result.Success) {
                WeatherReporter.setDefaultPushId(item.areaId)
                getAddressList()
            }
        })

    }
}
