/*
 * Holds the daily weather list, fetches the detail for a chosen day at most once, and publishes
 * the selected day. getDailyWeatherDetail skips the request when the entry is already loaded.
 * Otherwise it stores the response in place, marks it loaded and calls setSelectDay. setSelectDay
 * flags the selected entry, derives its temperature bounds and posts it to selectDayData.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.WeatherCurrentDetailBean
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi

class WeatherDetailViewModel:BaseViewModel<BaseRepository<*>>() {
     val mCurrentWeatherData = MutableLiveData<WeatherCurrentDetailBean>()
     val weatherDailyBean = MutableLiveData<WeatherDailyBeanV2>()
     var selectDayData = MutableLiveData<WeatherDailyBeanV2.ItemWeatherDailyBeanV2>()

     /**
      * Sorts the list in place, descending by truncated temperature, and returns the first entry;
      * an empty list gives 20. For example, 21.7, 18 and 23.2 yield 23.
      */
     private fun getMaxV2(list: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        if (list.size == 0)
            return 20
        if (list.size > 1) {
            list.sortByDescending { it.temperature.toDouble().toInt() }
        }
        return list[0].temperature.toDouble().toInt()
     }

     /**
      * Works like getMaxV2 but sorts ascending; an empty list gives -20, and the same values yield
      * 18.
      */
     private fun getMinV2(list: MutableList<WeatherDailyBeanV2.ItemFutureWeatherV2>): Int {
        if (list.size == 0)
            return -20
        if (list.size > 1) {
            list.sortBy { it.temperature.toDouble().toInt() }
        }
        return list[0].temperature.toDouble().toInt()
     }
     fun getDailyWeatherDetail( cityId: String, lon: String, lat: String,index:Int){
         // Nothing happens until weatherDailyBean holds a non-empty list, and index must lie
         // within that list.
         weatherDailyBean.value?.weatherDailyList?.let {
//           不为空时只需请求一次 这里判断是否需要刷新 默认只刷新一次
             if(it.isEmpty().not()){
                 if(it[index].isLoaded){
                     setSelectDay(index)
                     return
                 }
                 launch({
                     val map = HashMap<String, String>()
                     map["cityId"] = cityId
                     map["lon"] = lon
                     map["lat"] = lat
                     // The day parameter is one-based, so index 0 sends 1.
                     map["daily"] = "${index+1}"

                     execute { getApi().getDailyDetail(map) }
                 }, {

                     when (it) {
                         is Result.Success -> {
                             if(weatherDailyBean.value!!.weatherDailyList.size > index){
                                 // Replacing the entry and setting isLoaded makes later calls for
                                 // this index skip the request.
                                 weatherDailyBean.value!!.weatherDailyList[index]=it.data
                                 weatherDailyBean.value!!.weatherDailyList[index].isLoaded=true
                                 setSelectDay(index)
                             }
                         }
                         else -> {}
                     }
                 })
             }
         }
     }

    //    选中的天
    fun setSelectDay(i:Int) {
        weatherDailyBean.value!!.weatherDailyList?.let {
            val dayData=it[i]
            it.forEach() {
                it.select = dayData == it
            }
            // A copy is sorted so the day's own futureWeatherList keeps its order. An empty list
            // leaves maxTop and minTop unchanged; with 23 and 18 they become 25 and 16.
            var tempList = mutableListOf<WeatherDailyBeanV2.ItemFutureWeatherV2>()

            if(dayData!!.futureWeatherList.size>0) {
                tempList.addAll(dayData!!.futureWeatherList)
                dayData?.maxTop = getMaxV2(tempList) + 2
                dayData?.minTop = getMinV2(tempList) -  2
            }
            selectDayData.value = dayData
        }
    }
}
