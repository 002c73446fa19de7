/*
 * Holds a search type and value plus a date range, asks the API for matching yi/ji data and
 * publishes the outcome through LiveData. initDefaultData must run first, because it sets the
 * lateinit range that doGetDatePicker and switchWeek read. Each fetch formats its dates and calls
 * the API on the IO dispatcher. Only a Success result commits the new range, the display labels,
 * the weekend flag and the data; other results show a toast and leave the earlier state in place.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.YiJiDetailBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LunarData

class ShouldAvoidViewModel : BaseViewModel<CalendarRepository>() {
    /**
     * Display format for the date labels, while apiSimpleDateFormat gives the yyyy-MM-dd form that
     * the request sends.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
    internal val apiSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * These are set by initDefaultData and replaced after each successful fetch, so reading them
     * before initDefaultData throws UninitializedPropertyAccessException.
     */
    private lateinit var startCalendar: Calendar
    private lateinit var endCalendar: Calendar

    //搜索类型
    var searchType = ""
    //搜索值
    var searchValue = ""
    //开始日期
    val startDate = MutableLiveData<String>()
    //end日期
    val endDate = MutableLiveData<String>()
    //显示选择器
    val showPicker = MutableLiveData<ShouldAvoidShowPickerModel>()
    //为true，则显示周末
    val isWeek = MutableLiveData<Boolean>(false)

    //宜忌数据
    val yiJiDetail = MutableLiveData<YiJiDetailBean>()


    //生成日期
    private suspend fun computeDate(calendar: Calendar): String {
        // Builds a label of the form "yyyy.MM.dd 周<weekday> <lunar month>月<lunar day>" from
        // LunarData on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val lunarData = LunarData(calendar.time)
            simpleDateFormat.format(calendar.time) + " 周" + lunarData.weekDayName() + " " + lunarData.lunarMonthName() + "月" + lunarData.lunarDayName()
        }
    }

    fun doGetDatePicker(isWeekMode: Boolean) {
        // Passes the last committed range, and `== true` treats a null isWeek as false.
        showPicker.value = ShouldAvoidShowPickerModel(
            isWeekMode,
            startCalendar,
            endCalendar,
            isWeek.value == true
        )
    }


    /**
     * 获取宜忌数据
     *
     * @param justLookWeekend: 为true，则请求周末数据
     */
    fun doGetYiJiData(
        startTemp: Calendar,
        endTemp: Calendar,
        justLookWeekend: Boolean = false
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val startCurrTemp = apiSimpleDateFormat.format(startTemp.time)
                val endCurrTemp = apiSimpleDateFormat.format(endTemp.time)
                val map = HashMap<String, String>()
                map["searchType"] = searchType
                map["searchValue"] = searchValue
                map["startDate"] = startCurrTemp
                map["endDate"] = endCurrTemp
                // The weekend flag is sent as "1" or "0".
                map["justLookWeekend"] = if (justLookWeekend) "1" else "0"
                execute {
                    getApi().searchYiJi(map)
                }
            }

            when (result) {
                is Result.Success -> {
                    // The caller's Calendar objects are stored by reference, so mutating them
                    // later changes this state.
                    startCalendar = startTemp
                    endCalendar = endTemp

                    val startDate = computeDate(startCalendar)
                    val endDate = computeDate(endCalendar)

                    // The qualifier is needed because the local startDate and endDate shadow the
                    // LiveData properties.
                    this@ShouldAvoidViewModel.startDate.value = startDate
                    this@ShouldAvoidViewModel.endDate.value = endDate
                    this@ShouldAvoidViewModel.isWeek.value = justLookWeekend
                    this@ShouldAvoidViewModel.yiJiDetail.value = result.data
                }
                is Result.Failure -> {
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    ToastUtil.showLong("出现点问题")
                    LogUtil.d("宜忌详情", result.throwable.toString())
                }
                else -> {
                    // Any other Result subtype gets the same generic toast as Error, but nothing
                    // is logged.
                    ToastUtil.showLong("出现点问题")
                }
            }
        }
    }

    fun initDefaultData(searchType: String, searchValue: String) {
        this.searchType = searchType
        this.searchValue = searchValue
        startCalendar = Calendar.getInstance()
        // Calendar.add clamps the day, so day 31 plus three months that lands in a 30-day month
        // becomes day 30.
        endCalendar = Calendar.getInstance().apply {
            add(Calendar.MONTH, 3)
        }

        doGetYiJiData(startCalendar, endCalendar)       // 拿到宜忌数据
    }

    fun switchWeek(justLookWeekend: Boolean) {
        // Re-queries the committed range with only the weekend flag changed.
        doGetYiJiData(startCalendar, endCalendar, justLookWeekend)
    }
}
