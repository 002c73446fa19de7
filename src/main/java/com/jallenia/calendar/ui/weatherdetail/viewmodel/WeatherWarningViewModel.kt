/*
 * Requests the current weather warning for a city and its coordinates and publishes it through
 * LiveData. getWeatherWarning packs its three arguments into a string map for the API call run
 * inside launch, and only a Result.Success reaches mCurrentWarningData.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherWarningBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherWarningViewModel : BaseViewModel<BaseRepository<*>>() {
    val mCurrentWarningData = MutableLiveData<WeatherWarningBean>()
    fun getWeatherWarning(cityId: String, lon: String, lat: String) {
        launch(block = {
            val params = hashMapOf<String, String>()
            params["cityId"] = cityId
            params["lon"] = lon
            params["lat"] = lat
            execute {
                getApi().getCurrentWeatherWarning(params)
            }
        },
            success = { result ->
                if (result is Result.Success) {
                    // postValue works from any thread; any other Result case leaves the LiveData
                    // unchanged.
                    mCurrentWarningData.postValue(result.data)
                }
            })
    }
}
