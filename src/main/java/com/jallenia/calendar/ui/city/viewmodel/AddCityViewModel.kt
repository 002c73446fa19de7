/*
 * Backs a screen for adding cities. Hot places come from a local source and province lists and
 * name searches from the repository, and any place whose id is already in requestPlace is marked
 * as selected. Picking a hot or searched place appends it to requestPlace and then posts the whole
 * list plus the new entry to the server. netLock lets only one add request run at a time, and a
 * failed or skipped add removes the entry again. A separate location path finds the nearest known
 * place and stores it through WeatherReporter.
 */
package com.jallenia.calendar.ui.city.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.calendar.ui.city.CityRepository
import com.google.gson.Gson
import kotlinx.coroutines.launch
import unnamed.HotPlaceSource
import unnamed.WeatherReporter

/**
 * 添加城市viewModel
 */
class AddCityViewModel : BaseViewModel<CityRepository>() {

    /**
     * Places the user already has; it is replaced wholesale by setCurrentPlace, read by mergePlace
     * to mark selections, and sent in full as dataList on every add.
     */
    var requestPlace: MutableList<MyAddressBean.RequestAddressBean> = ArrayList()

    /** 热门城市列表 */
    val mHotPlaceData = MutableLiveData<MutableList<Place>>()

    /** 搜索得到的城市列表 */
    val mSearchPlaceData = MutableLiveData<MutableList<Place>>()

    /** 获取省市区列表 */
    val mPlaceData = MutableLiveData<MutableList<Place>>()

    /** 获取定位得到的城市 */
    var positionData = Place()

    /**
     * True after the server accepts an add; false when the tapped place was already selected, so
     * nothing was sent.
     */
    val mAddSuccess = MutableLiveData<Boolean>()

    val mShowLoading = MutableLiveData<Boolean>()

    /**
     * Carries either the tapped province itself or the first child returned for a municipality.
     */
    val mSinglePlaceData = MutableLiveData<Place?>()

    val locationSuccess = MutableLiveData<Boolean>()



    /**
     * Serializes both the full requestPlace list and the single-entry list in addPlaceByNet.
     */
    private val gson by lazy {
        Gson()
    }
    //网络请求锁，防止多次点击
    private var netLock = false

    /**
     * 获取热门地点和一级地区列表
     */
    fun getAllPlace() {
        // Hot places are set synchronously, while the province list arrives later through the
        // repository coroutine.
        getHotPlace()
        getProvincePlace()
    }

    //合并地点
    private fun mergePlace(list: MutableList<Place>): MutableList<Place>{
        // Mutates the passed Place objects: isSelect is only ever set to true, never cleared.
        // Example: requestPlace areaIds {101}, list ids 101 and 102, so only 101 gets isSelect =
        // true. Cost is list size times requestPlace size.
        val newList = mutableListOf<Place>()
        list.forEach { allPlace ->
            requestPlace.forEach {
                if (allPlace.id == it.areaId){
                    allPlace.isSelect = true
                }
            }
            newList.add(allPlace)
        }
        return newList
    }

    /**
     * 获取所有热门地点
     */
    fun getHotPlace() {
        var mListPlace = HotPlaceSource.instance.hotPlaces()
        mListPlace = mergePlace(mListPlace)
        mHotPlaceData.value = mListPlace
    }

    /**
     * 获取一级地区列表（省/直辖市）
     */
    fun getProvincePlace() {
        findPlaceByLevel("1")
    }

    /**
     * 按级别获取网络地点
     * @param level String
     */
    fun findPlaceByLevel(level: String) {
        // The first lambda runs the repository query and the second receives its result.
        launch({
            mRepository.queryPlaceByLevel(level)
        }, {
            mPlaceData.value = it
        })
    }

    /**
     * 搜索地理位置
     */
    fun findPlaceByName(name: String) {
        launch({
            mRepository.queryPlaceByName(name)
        }, {
            // Search results are merged so places already added show as selected.
            mSearchPlaceData.value = mergePlace(it)
        })
    }

    /**
     * 根据地点级别(当前为省)点击出当前省下面的市区
     * @param index Int
     */
    fun selectCityPlace(index: Int) {
        // A null list returns quietly; an index outside the list makes get throw.
        val place = mPlaceData.value?.get(index) ?: return
        if (place.isSelect) {
            mAddSuccess.value = false
            return
        }
        // A province is emitted itself. For names in MUNICIPALITY_ARR only the first child from
        // the parent-id query is.
        if (!Constants.MUNICIPALITY_ARR.contains(place.name)) {
            mSinglePlaceData.value = place
            return
        }
        launch({
            mRepository.queryPlaceByParentId(place.id.toString())
        }, {
            mSinglePlaceData.value = it[0]
        })
    }

    /**
     * 点击搜索得到的地点
     * @param index Int
     */
    fun selectSearchPlace(index: Int) {
        // A null list or missing place does nothing.
        val place = mSearchPlaceData.value?.get(index)
        if (place != null) {
            if (place.isSelect) {
                mAddSuccess.value = false
            } else {
                val bean=MyAddressBean.RequestAddressBean()
                bean.areaId=place.id
                bean.areaName=place.name
                // toInt() throws on a non-numeric level; an empty level maps to 0, as in
                // selectHotPlace.
                bean.areaLevel=  place.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                bean.lat=place.lat ?: ""
                bean.lon=place.lon ?: ""
                bean.defaultPush=0
                // The bean is recorded before the network call; addPlaceByNet removes it again if
                // the call fails or is skipped by the lock.
                requestPlace.add(bean)
                addPlaceByNet(bean)
            }
        }
    }

    /**
     * 点击热门地点活跃区域
     * @param index Int
     */
    fun selectHotPlace(index: Int) {
        val place = mHotPlaceData.value?.get(index)
        if (place != null) {
            if (place.isSelect) {
                mAddSuccess.value = false
            } else {
                val bean=MyAddressBean.RequestAddressBean()
                bean.areaId=place.id
                bean.areaName=place.name
                var level=  place.level
                // TextUtils.isEmpty covers both null and "", so the !! is only reached with text.
                // Example: "2" gives level 2, null gives 0.
                if (!TextUtils.isEmpty(level)){
                    bean.areaLevel= level!!.toInt()
                }else{
                    bean.areaLevel=  0
                }
                bean.lat=place.lat ?: ""
                bean.lon=place.lon ?: ""
                bean.defaultPush=0
                requestPlace.add(bean)
                addPlaceByNet(bean)
            }
        }
    }

    /**
     * 使用定位返回地址计算最相邻实际地址
     * @param lon String 经度
     * @param lat String 纬度
     * @param placeName String 地点名称
     * @param areaId Int 地址已知id
     */
    fun getLocalPlaceByLocation(
        lon: String,
        lat: String,
        placeName: String,
        areaId: Int = 0
    ) {
        viewModelScope.launch {
            //使用当前定位地点获取其周边的城市地点
            val mLocalPlaceList = mRepository.queryPlaceByLocation(
                lon.toDouble(), lat.toDouble(), 0.1
            )
            val localPlaceBean = MyAddressBean.ItemAddressBean()
            //如果该定位点周边无地点则使用当前areaId值作为最新网络请求areaId值
            if (mLocalPlaceList.isEmpty()) {
                localPlaceBean.apply {
                    this.areaId = areaId
                    this.lon = lon
                    this.lat = lat
                    this.areaName = placeName
                }
                localPlaceBean.isLocation = true
                WeatherReporter.saveLocationName(placeName)
                WeatherReporter.saveLocationBean(localPlaceBean)
                WeatherReporter.saveCityId(areaId)
                locationSuccess.value = true
                return@launch
            }
            //求定位点得到的最接近的实际地点
            val place = orderPlaceByLocation(lon, lat, placeName, mLocalPlaceList)
            localPlaceBean.apply {
                this.areaId = place.id
                this.areaName = place.name
                // A nearby place without level maps to 0; missing lon or lat fall back to the
                // located coordinates.
                this.areaLevel = place.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                this.lon = place.lon ?: lon
                this.lat = place.lat ?: lat
                this.parentName = place.parentName ?: ""
            }
            localPlaceBean.isLocation = true
            WeatherReporter.saveLocationName(localPlaceBean.areaName)
            WeatherReporter.saveLocationBean(localPlaceBean)
            WeatherReporter.saveCityId(place.id)
            locationSuccess.value = true
        }

    }

    /**
     * 用已添加的地点列表更新请求地点列表
     */
    fun setCurrentPlace(list: MutableList<MyAddressBean.ItemAddressBean>){
        // Rebuilds requestPlace from the user's saved items so later merges mark exactly those
        // ids. It needs to run before the lists are loaded for the marks to appear.
        val newSelectList= mutableListOf<MyAddressBean.RequestAddressBean>()
        list.forEach {
            val bean=MyAddressBean.RequestAddressBean()
            bean.areaId=it.areaId
            bean.areaName=it.areaName
            bean.areaLevel=it.areaLevel
            bean.lat=it.lat
            bean.lon=it.lon
            bean.defaultPush=it.defaultPush
            newSelectList.add(bean)
        }
        requestPlace=newSelectList
    }

    /**
     * 计算离定位坐标最近地址，排序后值写入实体类
     * @param lon String
     * @param lat String
     * @param placeName String
     * @param list MutableList<Place>
     * @return Place
     */
    fun orderPlaceByLocation(
        lon: String,
        lat: String,
        placeName: String,
        list: MutableList<Place>
    ): Place {
        val localLon = lon.toDouble()
        val localLat = lat.toDouble()
        // Distance is squared and measured in degrees, which is enough for ranking. Example: local
        // (120.0, 30.0) and place (120.3, 30.4) give 0.09 + 0.16 = 0.25. Places whose coordinates
        // fail to parse keep whatever distance they already held.
        for (i in list) {
            val lo = i.lon?.toDoubleOrNull()
            val la = i.lat?.toDoubleOrNull()
            if (lo != null && la != null) {
                //计算坐标距离，取最近距离的城市
                i.distance = (lo - localLon) * (lo - localLon) + (la - localLat) * (la - localLat)
            }
        }
        // Sorts the caller's list in place. The list must be non-empty for list[0] below.
        if (list.size > 1) {
            //地址从小到大排序
            list.sortBy { it.distance }
        }
        list[0].name = placeName
        return list[0]
    }

    //网络添加城市
    fun addPlaceByNet(obj: MyAddressBean.RequestAddressBean) {
        // Loading is raised before the lock check, so a call blocked by the lock still raises it.
        mShowLoading.value = true
        val list = mutableListOf<MyAddressBean.RequestAddressBean>().apply {
            add(obj)
        }
        // The loading flag is raised before the lock check, so a second call while a request is in
        // flight sets loading but sends nothing; its bean, appended to requestPlace by the
        // caller, is taken back out.
        if (netLock) {
            requestPlace.remove(obj)
            return
        }
        launch({
            // The lock is taken inside the launched block and released in both the result and the
            // error handler.
            netLock = true
            // requestPlace already holds obj, so dataList is the full list after the add, while
            // handleData holds only the new entry.
            val dataList = gson.toJson(requestPlace)
            val handleData = gson.toJson(list)
            execute {
                val hashMap = hashMapOf<String, String>()
                hashMap["dataList"] = dataList
                hashMap["handleType"] = "1"
                hashMap["handleData"] = handleData
                api.addAddressData(hashMap)
            }
        }, {
            // Only a successful result saves the city and reports success; any other result drops
            // the entry so the local list matches what the server has.
            if (it is Result.Success) {
                WeatherReporter.saveCityId(obj.areaId)
                WeatherReporter.saveAddress(obj)
                mAddSuccess.value = true
            } else {
                requestPlace.remove(obj)
            }
            netLock = false
        },{
            // The error handler rolls back the same way and unlocks, so a failure never leaves
            // netLock set.
            requestPlace.remove(obj)
            netLock = false
        })
    }

    fun addressToPlace(addressBean: MyAddressBean.ItemAddressBean?) {
        // Marks the located position as selected. A null bean gives id 0 and empty name and
        // coordinates.
        positionData.isSelect = true
        positionData.id = addressBean?.areaId ?: 0
        positionData.name = addressBean?.areaName ?: ""
        positionData.lat = addressBean?.lat ?: ""
        positionData.lon = addressBean?.lon ?: ""
    }
}
