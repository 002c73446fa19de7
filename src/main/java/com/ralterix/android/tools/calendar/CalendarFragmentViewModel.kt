package com.ralterix.android.tools.calendar

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jallenia.base.data.bean.YearByHoliday
import com.jallenia.base.data.bean.YearHolidayResult
import com.jallenia.base.data.net.BaseResponse
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.CacheUtil
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.network.model.SwitchAfterHoliday
import unnamed.BaseRepository
import unnamed.DateUtil
import java.util.Calendar
import com.jallenia.base.data.bean.SwitchAfterHoliday as CachedHoliday

/**
 * This year's holidays for the tools' month calendars. getYearHoliday asks the server; the answer
 * is cached under "holiday" (the YearByHoliday form the holiday painter reads) and handed out as
 * switchAfterHolidays. refreshHoliday fires after every request, answered or not, so the page
 * redraws from whatever the cache holds.
 */
class CalendarFragmentViewModel : BaseViewModel<BaseRepository>() {

    val refreshHoliday = MutableLiveData<Boolean>()

    val switchAfterHolidays = MutableLiveData<List<SwitchAfterHoliday>>()

    fun getYearHoliday() {
        // Only the current year, taken from the device clock, is requested.
        val year = Calendar.getInstance().get(Calendar.YEAR)
        launch({
            getApi().getYearHoliday(hashMapOf("year" to year.toString()))
        }, { response ->
            val items = ((response as BaseResponse<*>).data as? YearHolidayResult)?.list.orEmpty()
            val yearByHoliday = YearByHoliday()
            yearByHoliday.year = year
            // Dates come as yyyy-MM-dd; the cache keeps them as epoch milliseconds.
            yearByHoliday.list = items.map {
                CachedHoliday(
                    it.name,
                    DateUtil.parseDate(it.startDay, "yyyy-MM-dd").time,
                    DateUtil.parseDate(it.endDay, "yyyy-MM-dd").time,
                    it.holiday,
                    it.tip,
                    it.dayCount,
                    it.startDayWeek
                )
            }.toMutableList()
            // The whole cached year is replaced on every answered request.
            CacheUtil.updateSharedPreferences("holiday", Gson().toJson(yearByHoliday))
            // Only entries marked holiday are handed out. startDay stays a yyyy-MM-dd string, and
            // dayCount becomes text.
            switchAfterHolidays.value = items.filter { it.holiday }
                .map { SwitchAfterHoliday(it.name, it.startDay, it.dayCount.toString()) }
            refreshHoliday.value = true
        }, {
            // On failure the cache is left as it was, and the page still redraws from it.
            refreshHoliday.value = true
        })
    }
}
