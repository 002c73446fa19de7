/*
 * Loads place lists from CityRepository on the IO dispatcher and publishes them through LiveData
 * after resuming on the main thread. The first feed gets one titled group, built either from
 * places queried at level "1" or from a name search narrowed to level "3". The level "1" list is
 * kept in memory after its first non-empty load. The second feed gets the children of a chosen id.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Place
import com.jallenia.calendar.ui.city.CityRepository
import com.jallenia.calendar.ui.my.adapter.ChooseCityModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class CityViewModel : BaseViewModel<CityRepository>() {

    private val _cityListLiveData by lazy {
        MutableLiveData<List<ChooseCityModel>>()
    }

    val cityProvinceLiveData: LiveData<List<ChooseCityModel>> =
        _cityListLiveData

    /**
     * Filled once and reused on later calls; an empty query result leaves it empty, so the next
     * call queries again.
     */
    private val allProvinceList = mutableListOf<Place>()

    /**
     * 获取所有省份
     */
    fun doGetAllProvince() {
        viewModelScope.launch {
            val cityList = mutableListOf<ChooseCityModel>()
            //获取省份列表
            val areaListDeferred = async(Dispatchers.IO) {
                if (allProvinceList.isEmpty()) {
                    allProvinceList.addAll(mRepository.queryPlaceByLevel("1"))
                }

                cityList.add(
                    ChooseCityModel(
                        title = "国内城市",
                        list = allProvinceList
                    )
                )

                cityList
            }
            // Awaiting inside viewModelScope resumes on the main dispatcher, which setValue
            // requires.
            val areaList = areaListDeferred.await()
            _cityListLiveData.setValue(areaList)
        }
    }

    /**
     * 搜索城市
     */
    fun doSearchCity(keywords: String) {
        viewModelScope.launch {
            //获取城市列表
            val cityListDeferred = async(Dispatchers.IO) {
                val allAreaList = mRepository.queryPlaceByName(keywords)
                // A null level becomes "" and is dropped, so only entries whose level is exactly
                // "3" remain.
                allAreaList.filter { (it.level ?: "") == "3" }
            }
            _cityListLiveData.setValue(
                listOf(
                    element = ChooseCityModel(
                        title = "国内城市",
                        list = cityListDeferred.await()
                    )
                )
            )
        }
    }

    /**
     * Holds the child places of an id passed to doSelectCity; searches and level "1" loads go to
     * the other feed.
     */
    private val _cityLiveData by lazy {
        MutableLiveData<List<Place>>()
    }

    val cityLiveData: LiveData<List<Place>> =
        _cityLiveData

    /**
     * 选中城市
     */
    fun doSelectCity(id: String) {
        viewModelScope.launch {
            //获取城市列表
            val cityListDeferred = async(Dispatchers.IO) {
                mRepository.queryPlaceByParentId(id)
            }
            val cityList = cityListDeferred.await()
            _cityLiveData.setValue(cityList)
        }
    }
}
