/*
 * Computes three calendar lists from the local calendar library: the year's solar terms, the
 * festivals of this year and next, and this year's holiday arrangements. Each public method
 * launches in viewModelScope and walks the days on Dispatchers.Default. It then stores the result
 * in its private MutableLiveData back on the main thread, which observers see read-only. The
 * constructor first patches HolidayUtil from an asset, and festivalDays supplies the festival list
 * that both the festival and the holiday methods build on.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.util.Utils
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import com.jallenia.calendar.ui.calendar.adapter.HolidaysChildModel
import com.jallenia.calendar.ui.calendar.adapter.HolidaysModel
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationChildModel
import com.jallenia.calendar.ui.calendar.adapter.PublicVacationModel
import com.jallenia.calendar.ui.calendar.adapter.SolarTermModel
import com.nlf.calendar.Solar
import com.nlf.calendar.util.HolidayUtil
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 节日、节气、节假日：由本地历法（lunar）按当年计算，节假日安排另取自 assets/holiday/holidays.txt
 */
class FestivalAndSolarTermViewModel : BaseViewModel<CalendarRepository>() {

    private val _solarTermModelLiveData = MutableLiveData<List<SolarTermModel>>()
    val solarTermModelLiveData: LiveData<List<SolarTermModel>> = _solarTermModelLiveData

    private val _publicVacationLiveData = MutableLiveData<List<PublicVacationModel>>()
    val publicVacationLiveData: LiveData<List<PublicVacationModel>> = _publicVacationLiveData

    private val _holidaysLiveData = MutableLiveData<List<HolidaysModel>>()
    val holidaysLiveData: LiveData<List<HolidaysModel>> = _holidaysLiveData

    /**
     * Each asset line loses everything from its first # and all spaces, and the lines are joined
     * with no separator, so a line "a b #c" contributes "ab". The read happens on the thread that
     * constructs the ViewModel, and a missing asset makes open throw.
     */
    init {
        // lunar-java 1.6.3 holds the holiday schedules up to 2023 only; the later ones come from the asset.
        HolidayUtil.fix(Utils.getApp().assets.open("holiday/holidays.txt").bufferedReader().readLines()
            .joinToString("") { it.substringBefore("#").replace(" ", "") })
    }

    private fun today(): Solar = Solar.fromDate(Calendar.getInstance().time)

    /**
     * 当年 24 节气，按日期排序；今天所处的节气（最近一个已到的）标为选中
     */
    fun doGetSolarTermData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.Default) {
                val today = today()
                val terms = mutableListOf<Pair<String, Solar>>()
                var day = Solar.fromYmd(today.year, 1, 1)
                while (day.year == today.year) {
                    val jieQi = day.lunar.jieQi
                    if (jieQi.isNotEmpty()) terms.add(jieQi to day)
                    day = day.next(1)
                }
                // The current term is the last one dated on or before today; before the year's
                // first term, indexOfLast gives -1 and no card is selected.
                val current = terms.indexOfLast { !today.isBefore(it.second) }
                terms.mapIndexed { index, (name, solar) ->
                    SolarTermModel(name, "${solar.month}月${solar.day}日", index == current)
                }
            }
            _solarTermModelLiveData.value = result
        }
    }

    /**
     * 当年与下一年的法定节日，按年分组（每个假日取节日当天），附农历日期与距今天数
     */
    fun doGetPublicVacationData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.Default) {
                val today = today()
                listOf(today.year, today.year + 1).map { year ->
                    val list = festivalDays(year).map { (name, solar) ->
                        val days = solar.subtract(today)
                        PublicVacationChildModel(
                            "${solar.month}月",
                            "${solar.day}",
                            name,
                            "${solar.lunar.monthInChinese}月${solar.lunar.dayInChinese}",
                            when {
                                days > 0 -> "${days}天后"
                                days == 0 -> "今天"
                                else -> "已过${-days}天"
                            }
                        )
                    }
                    PublicVacationModel("${year}年", list)
                }
            }
            _publicVacationLiveData.value = result
        }
    }

    /**
     * 当年节假日安排：每个假日的放假天数、起止日期与调休上班日
     */
    fun doGetHolidaysData() {
        viewModelScope.launch {
            val result = withContext(Dispatchers.Default) {
                val year = today().year
                val holidays = HolidayUtil.getHolidays(year)
                val list = festivalDays(year).map { (name, solar) ->
                    val group = holidays.filter { it.target == solar.toYmd() }
                    // Days are yyyy-MM-dd strings, so sorting them as text puts them in date
                    // order, and first and last give the range.
                    val offDays = group.filter { !it.isWork }.map { it.day }.sorted()
                    val workDays = group.filter { it.isWork }.map { it.day.toMonthDay() }
                    val content = buildString {
                        if (offDays.isNotEmpty()) {
                            // Seven off days from 10-01 to 10-07 give 10月1日至10月7日放假，共7天; only the
                            // first and last days form the range, and the count is the number of
                            // entries.
                            append("${offDays.first().toMonthDay()}至${offDays.last().toMonthDay()}放假，共${offDays.size}天")
                        }
                        if (workDays.isNotEmpty()) {
                            append("；${workDays.joinToString("、")}上班")
                        }
                    }
                    HolidaysChildModel("${solar.month}月${solar.day}日", "星期${solar.weekInChinese}", name, content)
                }
                listOf(HolidaysModel("${year}年", list))
            }
            _holidaysLiveData.value = result
        }
    }

    /**
     * 当年每个法定节日的当天（lunar 每天的节日与清明节气），按日期排序；元旦直接取 1 月 1 日，
     * 因为 lunar 1.6.3 有时给这一天的名字是未翻译的 "{jr.yuanDan}"
     */
    private fun festivalDays(year: Int): List<Pair<String, Solar>> {
        // Seeding NAMES[0] on January 1 puts that entry first, and through distinctBy it wins over
        // any later day matched to the same name.
        val days = mutableListOf(HolidayUtil.NAMES[0] to Solar.fromYmd(year, 1, 1))
        var day = Solar.fromYmd(year, 1, 1)
        while (day.year == year) {
            // Names come from the Gregorian festivals, the lunar festivals, and the 清明 solar term
            // mapped to 清明节; only names in HolidayUtil.NAMES are kept.
            val names = day.festivals + day.lunar.festivals + if (day.lunar.jieQi == "清明") listOf("清明节") else listOf()
            names.filter { it in HolidayUtil.NAMES }.forEach { days.add(it to day) }
            day = day.next(1)
        }
        // distinctBy keeps the first pair for each name, so a name matched on two days stays on
        // the earlier one.
        return days.distinctBy { it.first }
    }

    /**
     * yyyy-MM-dd 转为 M月d日
     */
    private fun String.toMonthDay(): String {
        val parts = split("-")
        // Needs at least three parts, with the second and third numeric; toInt drops leading
        // zeros, so month 05 day 01 becomes 5月1日.
        return "${parts[1].toInt()}月${parts[2].toInt()}日"
    }
}
