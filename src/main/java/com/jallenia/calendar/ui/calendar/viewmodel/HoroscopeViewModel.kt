/*
 * Fetches a horoscope for one zodiac sign and period, parses the JSON into a HoroscopeBean, and
 * turns it into star rows, short description entries and longer detail texts, each published
 * through its own LiveData for the screen to observe. doGetData runs the request on the IO
 * dispatcher. A failed or null response ends the call with a toast. Otherwise the text is parsed
 * with the shared Gson instance and every LiveData is filled in a fixed order, ending with the
 * source label. The type argument picks the period: 1 is tomorrow's daily reading, 2 weekly, 3
 * monthly, 4 a yearly reading from a separate endpoint, and any other value today's daily reading.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.HoroscopeBean
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDesc2Model
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDescModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeDetailsModel
import com.jallenia.calendar.ui.calendar.adapter.HoroscopeFractionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.ConstellationHelper

/**
 * The repository type parameter is a star projection, and every request goes through getApi()
 * directly.
 */
class HoroscopeViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Holds the drawable resource id taken from the sign's iconResLarge. It is set only after the
     * response parses successfully.
     */
    private val _horoscopeBackgroundLiveData: MutableLiveData<Int> = MutableLiveData()
    val horoscopeBackgroundLiveData: LiveData<Int> = _horoscopeBackgroundLiveData

    /**
     * Holds the overall score as text. A missing or non-numeric score is published as "0".
     */
    private val _fractionLiveData: MutableLiveData<String> = MutableLiveData()
    val fractionLiveData: LiveData<String> = _fractionLiveData

    /**
     * Always five entries, full or empty stars, built from the overall score.
     */
    private val _fractionListLiveData: MutableLiveData<List<HoroscopeFractionModel>> = MutableLiveData()
    val fractionListLiveData: LiveData<List<HoroscopeFractionModel>> = _fractionListLiveData

    private val _loveListLiveData: MutableLiveData<List<HoroscopeFractionModel>> = MutableLiveData()
    val loveListLiveData: LiveData<List<HoroscopeFractionModel>> = _loveListLiveData

    private val _moneyListLiveData: MutableLiveData<List<HoroscopeFractionModel>> = MutableLiveData()
    val moneyListLiveData: LiveData<List<HoroscopeFractionModel>> = _moneyListLiveData

    private val _workListLiveData: MutableLiveData<List<HoroscopeFractionModel>> = MutableLiveData()
    val workListLiveData: LiveData<List<HoroscopeFractionModel>> = _workListLiveData

    /**
     * After each successful load, exactly one of this list and desc2ListLiveData has entries and
     * the other is set to an empty list. Daily and weekly readings use this one; monthly and
     * yearly readings use the other.
     */
    private val _descListLiveData: MutableLiveData<List<HoroscopeDescModel>> = MutableLiveData()
    val descListLiveData: LiveData<List<HoroscopeDescModel>> = _descListLiveData

    private val _desc2ListLiveData: MutableLiveData<List<HoroscopeDesc2Model>> = MutableLiveData()
    val desc2ListLiveData: LiveData<List<HoroscopeDesc2Model>> = _desc2ListLiveData

    /**
     * Always four entries in the same order: overall, love, career, money. Missing text becomes an
     * empty string.
     */
    private val _detailsListLiveData: MutableLiveData<List<HoroscopeDetailsModel>> = MutableLiveData()
    val detailsListLiveData: LiveData<List<HoroscopeDetailsModel>> = _detailsListLiveData

    /**
     * Set only at the very end of a successful parse, so observers can treat it as a signal that
     * all other lists are filled.
     */
    private val _dataFromLiveData: MutableLiveData<String> = MutableLiveData()
    val dataFromLiveData: LiveData<String> = _dataFromLiveData

    /**
     * Each call starts a new coroutine. Overlapping calls are not cancelled, so the result that
     * arrives last decides what the LiveData show.
     */
    fun doGetData(constellation: ConstellationHelper.ZodiacSign, type: Int) {
        // viewModelScope runs on the main dispatcher, so the direct .value assignments below
        // happen on the main thread. The job is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            //第一步获取数据
            val json = async(Dispatchers.IO) { kotlin.runCatching {
                // The date pattern comes from CommonManager and is used both as the "date" and as
                // the "birthday" parameter.
                val simpleDateFormat = CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_2()
                val calendar = Calendar.getInstance()
                // Tomorrow's date is computed on every call but used only when type is 1.
                val calendarTomorrow = Calendar.getInstance()
                calendarTomorrow.add(Calendar.DATE, 1)

                // For example, type 1 formats tomorrow and types 2, 3, 4 or 0 format today.
                val date = when (type) {
                    1 -> simpleDateFormat.format(calendarTomorrow.time)
                    else -> simpleDateFormat.format(calendar.time)
                }

                // The yearly request sends only the formatted date under "birthday". No sign index
                // is sent, so the constellation argument does not affect this request.
                if (type == 4) {
                    val result = HashMap<String, String>()
                    result["birthday"] = date
                    getApi().doAstroLiuNian(result)
                } else {
                    // Type 1 and any unrecognised type both map to "day". Only 2 and 3 pick week
                    // and month.
                    val dayType = when (type) {
                        2 -> "week"
                        3 -> "month"

                        1 -> "day"
                        else -> "day"
                    }

                    val hashMapOf = HashMap<String, String>()
                    hashMapOf["dayType"] = dayType
                    // The sign's zero-based index is sent one-based, for example index 0 becomes
                    // "1".
                    hashMapOf["horoscope"] = (constellation.index + 1).toString()
                    hashMapOf["date"] = date

                    // Whatever the API call returns is the runCatching value. Any exception thrown
                    // while formatting or requesting becomes null through getOrNull. The async
                    // block is awaited immediately, so the coroutine suspends until the IO work
                    // finishes.
                    getApi().doAstroEveryDay(hashMapOf)
                }
            }.getOrNull() }.await()
            // Null covers both a thrown exception and a null body. Returning here leaves every
            // LiveData with its previous value.
            if (json == null) {
                ToastUtil.showShort("数据加载失败")
                return@launch
            }
            //第二步解析数据
            val kotlinResult = kotlin.runCatching { CommonManager.INSTANCE.getGSON().fromJson<HoroscopeBean>(json, HoroscopeBean::class.java) }
            // Only exceptions thrown by fromJson are captured in kotlinResult. Code after parsing
            // runs outside runCatching.
            if (kotlinResult.isSuccess) {
                val getOrThrow = kotlinResult.getOrThrow()
                // The background is published before any score, so it updates even when every
                // score falls back to 0.
                _horoscopeBackgroundLiveData.value = constellation.iconResLarge
                // Scores are parsed with toIntOrNull, so "4" gives 4, while "4.5", "" or a missing
                // field gives 0. The yearly reading reads the top-level point object rather than a
                // period's points.
                val zodiacFraction = when (type) {
                    2 -> getOrThrow.week?.points?.all?.toIntOrNull() ?: 0
                    3 -> getOrThrow.month?.points?.all?.toIntOrNull() ?: 0
                    4 -> getOrThrow.point?.all?.toIntOrNull() ?: 0

                    else -> getOrThrow.day?.points?.all?.toIntOrNull() ?: 0
                }
                //评分
                val zodiacLoveSync = when (type) {
                    2 -> getOrThrow.week?.points?.love?.toIntOrNull() ?: 0
                    3 -> getOrThrow.month?.points?.love?.toIntOrNull() ?: 0
                    4 -> getOrThrow.point?.love?.toIntOrNull() ?: 0

                    else -> getOrThrow.day?.points?.love?.toIntOrNull() ?: 0
                }
                //评分
                val zodiacMoneySync = when (type) {
                    2 -> getOrThrow.week?.points?.fortune?.toIntOrNull() ?: 0
                    3 -> getOrThrow.month?.points?.fortune?.toIntOrNull() ?: 0
                    // The yearly money and work scores come from point.money and point.work, while
                    // the other periods use fortune and career.
                    4 -> getOrThrow.point?.money?.toIntOrNull() ?: 0

                    else -> getOrThrow.day?.points?.fortune?.toIntOrNull() ?: 0
                }
                //评分
                val zodiacWorkSync = when (type) {
                    2 -> getOrThrow.week?.points?.career?.toIntOrNull() ?: 0
                    3 -> getOrThrow.month?.points?.career?.toIntOrNull() ?: 0
                    4 -> getOrThrow.point?.work?.toIntOrNull() ?: 0

                    else -> getOrThrow.day?.points?.career?.toIntOrNull() ?: 0
                }

                _fractionLiveData.value = zodiacFraction.toString()
                //获取总体运势星级
                val fractionList = mutableListOf<HoroscopeFractionModel>()
                (0 until 5).forEach { index ->
                    if (zodiacFraction > index) {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_full)
                        fractionList.add(horoscopeFractionModel)
                    } else {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_empty)
                        fractionList.add(horoscopeFractionModel)
                    }
                }
                _fractionListLiveData.value = fractionList

                //爱情星级
                val loveList = mutableListOf<HoroscopeFractionModel>()
                (0 until 5).forEach { index ->
                    if (zodiacLoveSync > index) {
                        // Love uses its own filled drawable. Overall and money share
                        // horoscope_star_full, and work uses horoscope_star_work.
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_love)
                        loveList.add(horoscopeFractionModel)
                    } else {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_empty)
                        loveList.add(horoscopeFractionModel)
                    }
                }
                _loveListLiveData.value = loveList
                //钱财星级
                val moneyList = mutableListOf<HoroscopeFractionModel>()
                (0 until 5).forEach { index ->
                    if (zodiacMoneySync > index) {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_full)
                        moneyList.add(horoscopeFractionModel)
                    } else {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_empty)
                        moneyList.add(horoscopeFractionModel)
                    }
                }
                _moneyListLiveData.value = moneyList

                //事业星级
                val workList = mutableListOf<HoroscopeFractionModel>()
                (0 until 5).forEach { index ->
                    if (zodiacWorkSync > index) {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_work)
                        workList.add(horoscopeFractionModel)
                    } else {
                        val horoscopeFractionModel = HoroscopeFractionModel(R.drawable.horoscope_star_empty)
                        workList.add(horoscopeFractionModel)
                    }
                }
                _workListLiveData.value = workList

                //描述数据
                val desc1List = when (type) {
                    2 -> {
                        // The health value is shown as the raw string from points, not converted
                        // like the scores. Missing text falls back to "-".
                        val health = getOrThrow.week?.points?.health ?: "-"
                        val luckyColor = getOrThrow.week?.colors ?: "-"
                        val matchHoroscope = getOrThrow.week?.friends ?: "-"
                        val luckyNumber = getOrThrow.week?.numbers ?: "-"
                        listOf(
                            HoroscopeDescModel("健康指数", health),
                            HoroscopeDescModel("幸运颜色", luckyColor),
                            HoroscopeDescModel("速配星座", matchHoroscope),
                            HoroscopeDescModel("幸运数字", luckyNumber)
                        )
                    }

                    3 -> {
                        //描述数据
                        val desc2List = mutableListOf<HoroscopeDesc2Model>()
                        // Unlike the other monthly entries, a missing direction falls back to an
                        // empty string rather than "-".
                        desc2List.add(HoroscopeDesc2Model("开运方位", getOrThrow.month?.direction ?: ""))
                        desc2List.add(HoroscopeDesc2Model("本月优势", getOrThrow.month?.advantage ?: "-"))
                        desc2List.add(HoroscopeDesc2Model("本月劣势", getOrThrow.month?.faults ?: "-"))

                        _desc2ListLiveData.value = desc2List
                        _descListLiveData.value = emptyList()
                        null
                    }

                    4 -> {
                        // The lucky month falls back to an empty string, while the lucky colour
                        // falls back to "-".
                        val luckyMonth = getOrThrow.luck?.all?.month ?: ""
                        val luckyColor = getOrThrow.luck?.advice?.color ?: "-"
                        //描述数据
                        val desc2List = mutableListOf<HoroscopeDesc2Model>()
                        desc2List.add(HoroscopeDesc2Model("幸运月份", luckyMonth))
                        desc2List.add(HoroscopeDesc2Model("幸运颜色", luckyColor))

                        _desc2ListLiveData.value = desc2List
                        _descListLiveData.value = emptyList()
                        null
                    }

                    else -> {
                        val health = getOrThrow.day?.points?.health ?: "-"
                        // The daily colour is read from the field spelled luckly_color, whereas
                        // the weekly branch reads colors.
                        val luckyColor = getOrThrow.day?.luckly_color ?: "-"
                        val matchHoroscope = getOrThrow.day?.friends ?: "-"
                        val luckyNumber = getOrThrow.day?.numbers ?: "-"
                        listOf(
                            HoroscopeDescModel("健康指数", health),
                            HoroscopeDescModel("幸运颜色", luckyColor),
                            HoroscopeDescModel("速配星座", matchHoroscope),
                            HoroscopeDescModel("幸运数字", luckyNumber)
                        )
                    }
                }

                //月、年运势已在上面设置了第二类描述
                if (desc1List != null) {
                    // Clearing desc2 here keeps monthly or yearly entries from an earlier call
                    // from staying visible after switching to a daily or weekly reading.
                    _descListLiveData.value = desc1List
                    _desc2ListLiveData.value = emptyList()
                }

                //详情数据
                val details = when (type) {
                    2 -> {
                        val all = getOrThrow.week?.contents?.all ?: ""
                        // The weekly love text is read from a nested desc field, while the daily
                        // love text is read directly from contents.
                        val love = getOrThrow.week?.contents?.love?.desc ?: ""
                        val work = getOrThrow.week?.contents?.career ?: ""
                        val money = getOrThrow.week?.contents?.fortune ?: ""
                        listOf(
                            HoroscopeDetailsModel("星运解读", all),
                            HoroscopeDetailsModel("爱情运", love),
                            HoroscopeDetailsModel("事来运", work),
                            HoroscopeDetailsModel("财运", money),
                        )
                    }

                    3 -> {
                        val all = getOrThrow.month?.contents?.all ?: ""
                        val has_lover = getOrThrow.month?.contents?.love?.has_lover ?: ""
                        val no_lover = getOrThrow.month?.contents?.love?.no_lover ?: ""
                        // The two love texts are joined with no separator, for example "A" and "B"
                        // become "AB". A missing part adds nothing.
                        val loveDesc = has_lover + no_lover
                        // Employee and student career texts are concatenated the same way, with
                        // empty strings for missing parts.
                        val work = (getOrThrow.month?.contents?.career?.employee ?: "") + (getOrThrow.month?.contents?.career?.student ?: "")
                        val money = getOrThrow.month?.contents?.fortune ?: ""
                        listOf(
                            HoroscopeDetailsModel("星运解读", all),
                            HoroscopeDetailsModel("爱情运", loveDesc),
                            HoroscopeDetailsModel("事来运", work),
                            HoroscopeDetailsModel("财运", money),
                        )
                    }

                    4 -> {
                        val all = getOrThrow.luck?.content?.all ?: ""
                        val love = getOrThrow.luck?.content?.love ?: ""
                        // The yearly work and school texts are joined without a separator, just
                        // like the monthly career text.
                        val work = (getOrThrow.luck?.content?.work ?: "") + (getOrThrow.luck?.content?.school ?: "")
                        val money = getOrThrow.luck?.content?.money ?: ""
                        listOf(
                            HoroscopeDetailsModel("星运解读", all),
                            HoroscopeDetailsModel("爱情运", love),
                            HoroscopeDetailsModel("事来运", work),
                            HoroscopeDetailsModel("财运", money),
                        )
                    }

                    else -> {
                        val all = getOrThrow.day?.contents?.all ?: ""
                        val love = getOrThrow.day?.contents?.love ?: ""
                        val work = getOrThrow.day?.contents?.career ?: ""
                        val money = getOrThrow.day?.contents?.fortune ?: ""
                        listOf(
                            HoroscopeDetailsModel("星运解读", all),
                            HoroscopeDetailsModel("爱情运", love),
                            HoroscopeDetailsModel("事来运", work),
                            HoroscopeDetailsModel("财运", money),
                        )
                    }
                }
                //第三步更新到View
                _detailsListLiveData.value = details
                // The source label is published last, after every other list holds the new data.
                _dataFromLiveData.value = "数据来源：紫薇黄历网"
            }
            // On a parse failure only the toast is shown. All LiveData keep their previous values,
            // including the background.
            if (kotlinResult.isFailure) {
                ToastUtil.showShort("数据解析失败")
            }
        }
    }
}
