/*
 * Builds the data for a forty-day weather calendar. It starts from today's almanac entry, lays out
 * grids for this month and the next two, and removes repeated days. It marks holiday work status
 * on the first month and sets display flags, then fills dataList. When a city and coordinates are
 * set, it requests the forty-day forecast and copies the first 40 forecast entries onto the grid
 * dates from today onward. Only then does it post the grid. Clicking a day either restyles the
 * same date objects or rebuilds the grid from the clicked month.
 */
package com.jallenia.calendar.ui.weatherdetail.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.FortyDayTrendBean
import com.jallenia.base.data.bean.FortyWeatherBean
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.weather.WeatherRepository

import unnamed.DateUtil
import unnamed.TextSpanUtil
import unnamed.LunarDateHelper

import java.util.ArrayList
import java.util.HashMap

class FortyWeatherViewModel : BaseViewModel<WeatherRepository>() {

    //holiday
    private val mHolidayData: HashMap<String, HolidayData?> = hashMapOf()

    /**
     * Checked before a holiday request, using the key year plus month with no separator.
     */
    private val hasRequest : HashMap<String,Boolean> = hashMapOf()

    //选中日期
    val mSelectDate = MutableLiveData<LunarDate>()

    //今天日期
    val mCurrentDate = MutableLiveData<LunarDate>()


    /**
     * Posted only from the success branch of the forty-day request, so the grid stays unposted
     * until that request succeeds.
     */
    val mFortyDataList = MutableLiveData<List<LunarDate>>()

    val mFortyDayTrendDate = MutableLiveData<FortyDayTrendBean>()

    /**
     * Posted by switchSelectDayByDate after restyling; it holds dataList wrapped as a single inner
     * list.
     */
    val mThreeDataList = MutableLiveData<ArrayList<List<LunarDate>>>()


    /**
     * Zero means no location is set, and updateDateListBySelectDay1 then skips the forecast
     * request.
     */
    private var cityId = 0
    /**
     * Set only in getCurrentLunar; updateDateListBySelectDay1 reads lon and lat only after it has
     * checked that cityId is not zero.
     */
    private lateinit var lon: String
    private lateinit var lat: String

    var mTimeLiveData = MediatorLiveData<String>()


    //40天预测
    val mFortyWeatherLiveData = MutableLiveData<FortyWeatherBean>()

    /**
     * The grid's date objects live here; later holiday results and forecast values are written
     * into these same instances.
     */
    val dataList: MutableList<LunarDate> = arrayListOf()

    /**
     * Mutates the given dates in place and returns the same list. For month "03" and day "05" the
     * key is "<year>-3-5", which must equal a holiday entry's date to copy its status. Records
     * with a null or empty list are skipped.
     */
    private fun getCurMonthHoliday(
        holidayList: ArrayList<HolidayData?>,
        dList: List<LunarDate>
    ): List<LunarDate> {
        if (holidayList.size != 0) {
            for (data in holidayList) {
                if (data?.list != null && data.list!!.size == 0) continue
                if (data?.list == null) continue
                else {
                    for (info in dList) {
                        for (day in data.list!!) {
                            // Month and day pass through toInt so that zero-padded values match
                            // keys without padding.
                            if ("${info.year}-${info.month?.toInt()}-${info.day?.toInt()}" == day.date) {
                                info.workStatus = day.status
                            }
                        }
                    }
                }
            }
        }
        return dList
    }


    /**
     * Returns an empty list when the repository has no entry for the 1st of the month.
     */
    private fun getDateListByM(localYear: String, localMonth: String): List<LunarDate> {
        val info = mRepository.getAlmanacByDate(localYear, localMonth, "01")
        var dateList: List<LunarDate> = arrayListOf()
        if (info.size > 0) {
            val curDay = info[0]
            // Offset is the number of cells before the 1st. Subtracting it from the 1st's id makes
            // the grid start that many dates earlier.
            val offset = LunarDateHelper.weekIndex(curDay.week)
            val dateId = curDay.id - offset
            // For example, an offset of 5 plus a 31-day month needs 36 cells, which is more than
            // five rows of 7. Any offset above 4 gets 42 cells, even for a short month.
            dateList = if (offset > 4) {//展示6行
                mRepository.getCalendarDates(dateId, 42)
            } else {//展示五行
                mRepository.getCalendarDates(dateId, 35)
            }
        }
        return dateList
    }

    /**
     * Shows the grids of the given month and the two after it, joined in that order.
     */
    private fun getDateListByMonth(localYear: String, localMonth: String) {
        // Month 12 plus 1 rolls over to "01" of the next year.
        val nextYear = if (localMonth.toInt() + 1 == 13) {
            localYear.toInt() + 1
        } else {
            localYear.toInt()
        }

        val nextMonth = if (localMonth.toInt() + 1 == 13) {
            "01"
        } else {
            String.format("%02d", localMonth.toInt() + 1)
        }

        val monthLater = getDateListByM(nextYear.toString(), nextMonth)


        // For month 11, the month after next is "01" of the next year. For month 12, it is 14 - 12
        // = 2, giving "02" of the next year.
        val nextLastYear = if (localMonth.toInt() + 2 > 12) {
            localYear.toInt() + 1
        } else {
            localYear.toInt()
        }

        val nextLastMonth = if (localMonth.toInt() + 2 > 12) {
            String.format("%02d", localMonth.toInt() + 2 - 12)
        } else {
            String.format("%02d", localMonth.toInt() + 2)
        }

        val monthLastLater = getDateListByM(nextLastYear.toString(), nextLastMonth)

        val curMonth = getDateListByM(localYear, localMonth)
        val allMonthList = arrayListOf<LunarDate>()
        // Holiday status is applied only to the first month's grid; the other two months are added
        // as returned.
        allMonthList.addAll(getCurMonthHoliday(getHolidayByYearMonth(curMonth), curMonth))
        allMonthList.addAll(monthLater)
        allMonthList.addAll(monthLastLater)

        //去重
        for (i in 0 until allMonthList.size - 1) {
            // Adjacent grids share padding days, such as this month's trailing cells and the next
            // month's leading cells. Scanning j downward removes later copies without skipping an
            // index, so the first occurrence is kept.
            for (j in allMonthList.size - 1 downTo i + 1) {
                if (allMonthList[j].year == allMonthList[i].year
                    && allMonthList[j].month == allMonthList[i].month
                    && allMonthList[j].day == allMonthList[i].day
                ) {
                    allMonthList.removeAt(j)
                }
            }
        }

        // With no almanac data for any of the three months, dataList keeps its old contents and no
        // forecast request is made.
        if (allMonthList.size > 0) {
            updateDateListBySelectDay1(allMonthList)
        }


    }

    /**
     * Asynchronous. On success it writes forecast fields into dataList and posts both the forecast
     * and the grid; errors post nothing.
     */
    private fun getFortyWeather(cityId: String, lon: String, lat: String){
        launch({
        val map = hashMapOf<String, String>()
        map["cityId"] = cityId
        map["lon"] = lon
        map["lat"] = lat
        execute { getApi().getFortyWeather(map) }
    }, onResult = {
        when (it) {
            is Result.Success -> {
                var dataList2 = arrayListOf<FortyWeatherBean.ListBean>()
                dataList2.addAll(it.data.list!!)


                try {
                    // Both the time LiveData and the day parsing use today's string.
                    mTimeLiveData.value = DateUtil.today()
                    val date = DateUtil.today()

                    // Fixed substrings 0-4, 5-7 and 8-10 are compared as strings with the grid's
                    // year, month and day, so the formats must match exactly.
                    val yearStr = date.substring(0, 4)
                    val monthStr = date.substring(5, 7)
                    val dayStr = date.substring(8, 10)
                    var hasPosition: Boolean = false

                    var preMonthCount = 0

                    // Once today's cell is found, hasPosition stays true and every later cell
                    // takes the next forecast entry.
                    for (i in 0 until dataList.size) {
                        if (dataList[i].year.equals(yearStr) && dataList[i].month.equals(
                                monthStr
                            ) && dataList[i].day.equals(dayStr)
                        ) {
                            hasPosition = true
                        }
                        if (hasPosition) {
                            // At most 40 cells are filled, from today's cell onward. If the grid
                            // ends first, the rest of the forecast gets no date label.
                            if (preMonthCount < 40) {
                                dataList[i].a = it.data.list!![preMonthCount].a
                                dataList[i].b = it.data.list!![preMonthCount].b
                                dataList[i].c = it.data.list!![preMonthCount].c
                                dataList[i].d = it.data.list!![preMonthCount].d
                                // Each used forecast entry gets a "month月day日" label from the cell
                                // it was copied to.
                                it.data.list!![preMonthCount].date = "${dataList[i].month}月${dataList[i].day}日"
                            }
                            preMonthCount += 1
                        }
                    }

                } catch (e: Exception) {

                }

                // Any exception in the block above is caught, and these values are still posted in
                // whatever state was reached.
                mFortyWeatherLiveData.value = it.data
                mFortyDataList.value = dataList
            }
            is Result.Error -> {
            }
            else -> {}
        }
    })

}


    /**
     * Needs at least 16 dates, because index 15 picks the month to request. In a grid with an
     * offset of 0 to 6, index 15 always falls on day 10 to 16 of the month shown.
     */
    private fun getHolidayByYearMonth(dates: List<LunarDate>): ArrayList<HolidayData?> {
        val holidays = arrayListOf<HolidayData?>()
        //从缓存中
        if (mHolidayData.size > 0) {
            // Each cached record is added once, even when several dates map to it.
            for (day in dates) {
                val date = "${day.year}-${day.month?.toInt()}-${day.day?.toInt()}"
                if (mHolidayData.containsKey(date)) {
                    if (!holidays.contains(mHolidayData[date])) {
                        holidays.add(mHolidayData[date])
                    }
                }
            }
        }

        //缓存中没有
        if (hasRequest.containsKey("${dates[15].year?.toInt()}${dates[15].month?.toInt()}") ||
            holidays.size != 0) {
        } else {
            //请求当前月的已放假日期,然后更新到最初始的数据集合里
            val map = hashMapOf<String, String>()
            // Year and month go through toInt so that they are sent without leading zeros.
            map["year"] = dates[15].year?.toInt().toString()
            map["month"] = dates[15].month?.toInt().toString()

            // The request is asynchronous, so the list returned below is usually still empty when
            // this call returns; later results fill the cache and this local list, then apply the
            // work statuses to the same dates, which the grid's list holds.
            launch({
                execute { getApi().getHoliday(map) }
            }, onResult = {
                when (it) {
                    is Result.Success -> {
                        // New records never overwrite cached ones with the same festival key.
                        if (it.data.isNotEmpty()) {
                            for (date in it.data) {
                                if (!mHolidayData.containsKey(date.festival)) {
                                    mHolidayData[date.festival] = date
                                }
                            }
                            for (day in dates) {
                                val date =
                                    "${day.year}-${day.month?.toInt()}-${day.day?.toInt()}"
                                if (mHolidayData.containsKey(date)) {
                                    if (!holidays.contains(mHolidayData[date])) {
                                        holidays.add(mHolidayData[date])
                                    }
                                }
                            }
                            // Same matching as the cache path, but run after the response has
                            // arrived.
                            getCurMonthHoliday(holidays, dates)
                        }
                   }
                    else -> {}
                }
            })
        }
        // Returns whatever the cache yielded at call time.
        return holidays
    }

    /**
     * Only mSelectDate changes here; mCurrentDate stays on today. The three-month grid is rebuilt
     * from the given month, which starts another forecast request.
     */
    private fun setCurrentLunarByDay(
        year: String?, month: String?, day: String?
    ) {
        val info = mRepository.getAlmanacByDate(year.orEmpty(), month.orEmpty(), day.orEmpty())
        if (info.size > 0) {
            mSelectDate.value = info[0]
            getDateListByMonth(year.orEmpty(), month.orEmpty())
        }
    }


    /**
     * Restyles the same LunarDate objects in place and posts them nested as lists.
     */
    private fun updateDateListBySelectDay(
        moneList: ArrayList<List<LunarDate>>
    ) {
        val transform: (List<LunarDate>) -> List<LunarDate> = { list ->
            val selectDay = mSelectDate.value
            val curDay = mCurrentDate.value
            val newList = arrayListOf<LunarDate>()
            for (i in list.indices) {
                val date = list[i]
                date.weekend = LunarDateHelper.isWeekend(date.week)
                date.select = selectDay?.id == date.id
                date.currentDay = curDay?.id == date.id
                // Compares only the month value, not the year.
                date.currentMonth = selectDay?.month == date.month
                newList.add(date)
            }
            newList
        }

        val newMOne = arrayListOf<List<LunarDate>>()
        for (one in moneList) {
            newMOne.add(transform(one))
        }
        mThreeDataList.value = newMOne
    }



    /**
     * Sets the same flags as updateDateListBySelectDay, then replaces dataList's contents with the
     * result.
     */
    private fun updateDateListBySelectDay1(
        moneList: List<LunarDate>
    ) {
        val transform: (List<LunarDate>) -> List<LunarDate> = { list ->
            val selectDay = mSelectDate.value
            val curDay = mCurrentDate.value
            val newList = arrayListOf<LunarDate>()
            for (i in list.indices) {
                val date = list[i]
                date.weekend = LunarDateHelper.isWeekend(date.week)
                date.select = selectDay?.id == date.id
                date.currentDay = curDay?.id == date.id
                date.currentMonth = selectDay?.month == date.month
                newList.add(date)
            }
            newList
        }
        dataList.clear()
        val newMOne = arrayListOf<LunarDate>()
        newMOne.addAll(transform(moneList))
        dataList.addAll(newMOne)

        // All three are required; without any one of them, dataList is filled but never posted.
        if (cityId != 0){
            if (lon.isNotEmpty()){
                if (lat.isNotEmpty()){
                    getFortyWeather(cityId.toString(),lon,lat)
                }
            }
        }
    }


    /**
     * Today is both the selected date and the current date. If the repository has no entry for
     * today, the location is stored but nothing is loaded.
     */
    fun getCurrentLunar(cityId: Int,lon: String,lat: String) {
        this.cityId = cityId
        this.lon = lon
        this.lat = lat
        val year = TextSpanUtil.currentYear()
        val month = TextSpanUtil.currentMonth()
        val day = TextSpanUtil.currentDay()
        val info = mRepository.getAlmanacByDate(year, month, day)
        if (info.isNotEmpty()) {
            mSelectDate.value = info[0]
            mCurrentDate.value = info[0]
            getDateListByMonth(year, month)
        }

    }

    /**
     * Runs independently of the calendar grid; only a success posts to mFortyDayTrendDate.
     */
    fun getFortyDayTrend(cityId: Int,lon: String,lat: String){
        launch({
            val map = hashMapOf<String, String>()
            map["cityId"] = cityId.toString()
            map["lon"] = lon
            map["lat"] = lat
            execute { getApi().getFortyDayTrend(map) }
        }, onResult = {
            when (it) {
                is Result.Success -> {
                    mFortyDayTrendDate.value = it.data
                }
                is Result.Error -> {
                }
                else -> {}
            }
        })

    }

    /**
     * 根据点击的时间切换selectDay
     */
    fun switchSelectDayByDate(
        clickItem: LunarDate
    ) {
        // A click inside the shown month only moves the selection. A click outside it rebuilds the
        // grid from the clicked day's month.
        if (clickItem.isCurrentMonth) {
            mSelectDate.value = clickItem
            //改变样式
            // The grid's dates are dataList's, so they are the ones restyled.
            updateDateListBySelectDay(arrayListOf<List<LunarDate>>(dataList))
        } else {
            //不是该月的日期
            setCurrentLunarByDay(clickItem.year, clickItem.month, clickItem.day)
        }
    }

}
