/*
 * Loads the child places of a chosen parent place, marks those already in the user's saved list,
 * and adds a newly picked place through a network call. The saved list, requestPlace, is filled by
 * setCurrentPlace and read by mergePlace when a place list arrives. selectSearchPlace adds to it
 * before addPlaceByNet sends the whole list together with the new item. Results reach observers
 * through LiveData: mPlaceData holds the list, mSinglePlaceData a picked city, mAddSuccess the
 * outcome of an add, and mShowLoading marks the start of a request. netLock stops a second add
 * from starting while one is running.
 */
package com.jallenia.calendar.ui.city.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.constants.Constants
import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.city.CityRepository
import com.google.gson.Gson
import unnamed.WeatherReporter

class SecondaryCityViewModel : BaseViewModel<CityRepository>() {

    /**
     * The user's saved entries. The whole list is sent as dataList on each add, so an entry added
     * here before the request is included in it.
     */
    var requestPlace: MutableList<MyAddressBean.RequestAddressBean> = ArrayList()

    val mPlaceData = MutableLiveData<MutableList<Place>>()

    /**
     * Set by getAllPlace; mergePlace may put this place first in the loaded list.
     */
    var parentPlace = Place()

    val mAddSuccess = MutableLiveData<Boolean>()
    val mShowLoading = MutableLiveData<Boolean>()
    val mSinglePlaceData = MutableLiveData<Place>()

    /**
     * Set when the launched add block starts and cleared in both its success and error paths.
     */
    internal var netLock = false

    fun getAllPlace(place: Place) {
        parentPlace = place
        findPlaceByParent(place.id.toString())
    }

    private val gson: Gson by lazy { Gson() }

    // Marks places that are already in the user's list as selected
    private fun mergePlace(list: MutableList<Place>): MutableList<Place> {
        // When the parent's level is not "1" and its name is in MUNICIPALITY_ARR, the parent
        // itself becomes item 0 so it can be picked too. This changes the list that was passed in.
        if (parentPlace.level != "1" && Constants.MUNICIPALITY_ARR.contains(parentPlace.name)) {
            list.add(0, parentPlace)
        }
        val result = mutableListOf<Place>()
        // A place is marked when its id equals any saved areaId. The mark is only ever set to true
        // here, never cleared.
        list.forEach { place ->
            requestPlace.forEach {
                if (place.id == it.areaId) {
                    place.isSelect = true
                }
            }
            result.add(place)
        }
        return result
    }

    fun findPlaceByParent(id: String) {
        launch(
            block = {
                mRepository.queryPlaceByParentId(id)
            }, success = {
                mPlaceData.value = mergePlace(it)
            }
        )
    }

    /**
     * An already-selected place posts false to mAddSuccess. Any other place is published through
     * mSinglePlaceData with no network call.
     */
    fun selectCityPlace(position: Int) {
        val addPlace = mPlaceData.value?.get(position)
        if (addPlace?.isSelect == true) {
            mAddSuccess.value = false
        } else if (addPlace != null) {
            mSinglePlaceData.value = addPlace
        }
    }

    fun selectSearchPlace(position: Int) {
        val addPlace = mPlaceData.value?.get(position)
        if (addPlace != null) {
            if (addPlace.isSelect) {
                mAddSuccess.value = false
            } else {
                val requestAddressBean = MyAddressBean.RequestAddressBean()
                requestAddressBean.apply {
                    areaId = addPlace.id
                    areaName = addPlace.name
                    // A null or empty level maps to 0; a non-numeric level throws here.
                    areaLevel = addPlace.level?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
                    lat = addPlace.lat ?: ""
                    lon = addPlace.lon ?: ""
                    defaultPush = 0
                };
                // Added before the request so that dataList already contains it. It is removed
                // again if the add is refused or fails.
                requestPlace.add(requestAddressBean)
                //网络操作
                addPlaceByNet(requestAddressBean)
            }
        }
    }

    /**
     * Replaces requestPlace with new beans that copy each field of the given items.
     */
    fun setCurrentPlace(list: List<MyAddressBean.ItemAddressBean>) {
        val result = mutableListOf<MyAddressBean.RequestAddressBean>()
        list.forEach {
            val param = MyAddressBean.RequestAddressBean()
            param.areaId = it.areaId
            param.areaName = it.areaName
            param.areaLevel = it.areaLevel
            param.lat = it.lat
            param.lon = it.lon
            param.defaultPush = it.defaultPush
            result.add(param)
        }
        requestPlace = result
    }

    fun addPlaceByNet(place: MyAddressBean.RequestAddressBean) {
        // The request is refused while another add is in flight; the place is taken back out
        // of requestPlace and the add is reported as not done.
        if (netLock) {
            requestPlace.remove(place)
            mAddSuccess.value = false
            return
        }
        mShowLoading.value = true
        // handleData carries only the new place, while dataList carries the full saved list.
        val list = mutableListOf<MyAddressBean.RequestAddressBean>()
        list.add(place)
        launch(
            block = {
                netLock = true
                val dataListPa = gson.toJson(requestPlace)
                val handleDataPa = gson.toJson(list)
                execute {
                    getApi().addAddressData(HashMap<String, String>().apply {
                        put("dataList", dataListPa)
                        put("handleType", "1")
                        put("handleData", handleDataPa)
                    })
                }
            }, success = {
                when (it) {
                    is com.jallenia.base.data.net.Result.Success -> {
                        // Only a Success result tells WeatherReporter about the area and posts
                        // true.
                        place.apply {
                            WeatherReporter.addRemoveCity(areaId)
                            WeatherReporter.addCity(this)
                        }
                        mAddSuccess.value = true
                    }else ->{
                        // Any other result drops the place from requestPlace without posting to
                        // mAddSuccess.
                        requestPlace.remove(place)
                    }
                }
                netLock = false
            }, error = {
                requestPlace.remove(place)
                netLock = false
            }
        )
    }
}
