/*
 * Requests one life index detail for a city and position and publishes a successful result through
 * lifeDetailData for observers. Any other result leaves the LiveData untouched.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LifeIndexDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

/**
 * @Description 生活指数详情viewmodel
 */
class LifeDetailViewModel : BaseViewModel<BaseRepository<*>>() {
    val lifeDetailData = MutableLiveData<LifeIndexDetailBean>()

    fun lifeIndexDetail(cityId: String, lon: String, lat: String, lifeIndexType: String) {
        // The first block builds the four query parameters and runs the request; the second block
        // receives its Result, and only a Success is stored.
        launch({
            val map = HashMap<String, String>()
            map["cityId"] = cityId
            map["lon"] = lon
            map["lat"] = lat
            map["lifeIndexType"] = lifeIndexType

            execute { getApi().lifeIndexDetail(map) }
        }, {
            when (it) {
                is Result.Success -> lifeDetailData.value = it.data
                else -> {}
            }

        })
    }
}
