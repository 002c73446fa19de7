/*
 * Backs a daily weather detail screen, holding the day list, the chosen day, its lunar date and
 * forty-day data in LiveData. getDailyWeatherDetail loads one day's detail over the network once,
 * swaps it into weatherDailyBean and hands off to setSelectDay. setSelectDay marks the chosen day,
 * sets chart bounds from its future temperatures, publishes it and looks up the lunar date through
 * getCurrentLunar and getLunarById. weatherDailyBean must hold a list before either detail method
 * runs. The other two methods claim task points and double points from the server.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.WeatherDailyBeanV2
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemFutureWeatherV2
import com.jallenia.base.data.bean.WeatherDailyBeanV2.ItemWeatherDailyBeanV2
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.calendar.ui.weather.WeatherRepository
import org.greenrobot.eventbus.EventBus
import unnamed.GoldChangedEvent
import unnamed.TaskCenterManager
import unnamed.TextSpanUtil

class WeatherLineViewModel : BaseViewModel<WeatherRepository>() {

    var doTaskFlag = false
    var task: TaskCenterData.PointDailyTask = TaskCenterData.PointDailyTask()
    var fromEarn = false

    val mLunarDate = MutableLiveData<LunarDate>()
    val weatherDailyBean = MutableLiveData<WeatherDailyBeanV2>()
    val mFortyData = MutableLiveData<FortyDayTrendBean>()
    var selectDayData = MutableLiveData<ItemWeatherDailyBeanV2>()


    /**
     * Returns the highest temperature and sorts the given list in place to find it. An empty list
     * gives 20. Values are truncated, so "12.8" becomes 12.
     */
    private fun getMaxV2(list: MutableList<ItemFutureWeatherV2>): Int {
        if (list.size == 0) {
            return 20
        }
        if (list.size > 1) {
            list.sortByDescending { it.temperature.toDouble().toInt() }
        }
        return list[0].temperature.toDouble().toInt()
    }

    /**
     * Mirrors getMaxV2 with an ascending sort. An empty list gives -20, and "-1.8" truncates to
     * -1.
     */
    private fun getMinV2(list: MutableList<ItemFutureWeatherV2>): Int {
        if (list.size == 0) {
            return -20
        }
        if (list.size > 1) {
            list.sortBy { it.temperature.toDouble().toInt() }
        }
        return list[0].temperature.toDouble().toInt()
    }

    fun completeDayTask(
        dayTask: TaskCenterData.PointDailyTask,
        onSuccess: (ReceiveGoldData) -> Unit = {}
    ) {
        // The flag is cleared before the request is made, so it stays false whether or not the
        // claim succeeds.
        doTaskFlag = false
        launch({
            val map = HashMap<String, String>()
            map["dailyType"] = dayTask.type.toString()
            execute {
                api.receiveDailyTaskPoint(map)
            }
        }, {
            // A failed result changes nothing. Success fires the callback, posts GoldChangedEvent
            // and updates the shared point info. todayPoint adds the received amount, while money
            // and point are replaced outright.
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
                EventBus.getDefault().post(GoldChangedEvent())
                PointInfoHelper.pointInfo.apply {
                    money = it.data.money
                    point = it.data.point
                    todayPoint += it.data.receivePoint
                }

                val cache = TaskCenterManager.taskCenterData
                if (cache?.pointDailyTaskList != null) {
                    val pointDailyTaskList = cache.pointDailyTaskList
                    for (i in pointDailyTaskList.indices) {
                        // Every cached daily task of type 4 has its count raised by one, whatever
                        // the type of dayTask.
                        if (pointDailyTaskList[i].type == 4) {
                            var num = pointDailyTaskList[i].completeNumber
                            num++
                            pointDailyTaskList[i].completeNumber = num
                        }
                    }
                    TaskCenterManager.taskCenterData?.pointDailyTaskList = pointDailyTaskList
                }
            }
        })
    }

    fun doublePoint(
        doublePointSecret: String,
        onSuccess: (ReceiveGoldData) -> Unit = {},
    ) {

        launch({
            val map = HashMap<String, String>()
            map["doublePointSecret"] = doublePointSecret
            execute {
                api.receiveDoublePoint(map)
            }
        }, {
            // Only a success invokes the callback, and failures are dropped silently.
            if (it is Result.Success) {
                onSuccess.invoke(it.data)
            }
        })
    }


    /**
     * 通过日期拿农历数据
     * @param index Int
     */
    fun getCurrentLunar(index: Int) {
        // Uses today's lunar row id as a base and offsets it by index - 1. Index 0 gives the id
        // before today, and index 1 gives today's id.
        val year = TextSpanUtil.getYear()
        val month = TextSpanUtil.getMonth()
        val day = TextSpanUtil.getDay()
        val mLunar = mRepository.getAlmanacByDate(year, month, day)
        if (mLunar.isNotEmpty()) {
            val lunarId = mLunar[0].id
            getLunarById(lunarId + (index - 1))
        }
    }

    fun getDailyWeatherDetail(cityId: String, lon: String, lat: String, index: Int) {
        // Returns quietly when the list is null or empty. Otherwise index must be in range, or the
        // next line throws.
        if (weatherDailyBean.value?.weatherDailyList.isNullOrEmpty()) {
            return
        }
        val item = weatherDailyBean.value?.weatherDailyList!![index]
        // A day that is already loaded is selected without another request.
        if (item.isLoaded) {
            setSelectDay(index)
            return
        }
        launch({
            val map = HashMap<String, String>()
            map["cityId"] = cityId
            map["lon"] = lon
            map["lat"] = lat
            // The server's day parameter is one-based, so index 0 sends "1".
            map["daily"] = (index + 1).toString()
            execute {
                api.getDailyDetail(map)
            }
        }, { result ->
            if (result is Result.Success) {
                // The size is checked again because the list may have changed while the request
                // was running.
                if (weatherDailyBean.value!!.weatherDailyList.size > index) {
                    weatherDailyBean.value!!.weatherDailyList[index] = result.data
                    weatherDailyBean.value!!.weatherDailyList[index].isLoaded = true
                    setSelectDay(index)
                }
            }
        })
    }


    /**
     * 根据id拿农历数据
     * @param lunarId Int
     */
    fun getLunarById(lunarId: Int) {
        // Only the first matching row is used. No match leaves mLunarDate as it was.
        val dateById = mRepository.queryDateById(lunarId)
        if (dateById.isNotEmpty()) {
            val lunarDate = dateById[0]
            mLunarDate.value = lunarDate
        }
    }

    /**
     * 选择日期处理展示逻辑
     * @param index Int
     */
    fun setSelectDay(index: Int) {
        // Selection compares entries with equals, so any entry equal to the chosen one is also
        // marked selected.
        val weatherBean = weatherDailyBean.value!!.weatherDailyList[index]
        for (i in weatherDailyBean.value!!.weatherDailyList.indices) {
            weatherDailyBean.value!!.weatherDailyList[i].select =
                weatherBean == weatherDailyBean.value!!.weatherDailyList[i]
        }

        // Works on a copy so the sorts in getMaxV2 and getMinV2 leave the bean's own list order
        // alone.
        val mFutureDailyList: MutableList<ItemFutureWeatherV2> = ArrayList()
        if (weatherBean.futureWeatherList.isNotEmpty()) {
            mFutureDailyList.addAll(weatherBean.futureWeatherList)


            // Pads the chart range by 2 degrees, so temperatures of 18 to 30 give minTop 16 and
            // maxTop 32. With no future data both tops keep their old values.
            weatherBean.maxTop =
                getMaxV2(mFutureDailyList) + 2
            weatherBean.minTop =
                getMinV2(mFutureDailyList) - 2
        }
        selectDayData.value = weatherBean
        // 展示农历数据
        getCurrentLunar(index)
    }

}
