/*
 * Backs the almanac home screen. It keeps the selected day, today, the lunar or solar mode and a
 * three-month grid as LiveData for the UI to observe, and it runs network calls for history
 * entries, holidays and point rewards. Choosing a day goes through setCurrentLunarByDay, which
 * looks the day up in mRepository, selects it and builds the previous, current and next month
 * pages with getDateListByM. The current page is tagged with holiday work status from the
 * mHolidayData map. updateDateListBySelectDay then recomputes the flags on every cell and
 * publishes the grid, and no cell is marked as today if mCurrentDate is still empty at that point.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.HolidayData
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.bean.TodayInHistoryBean
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.data.model.JPCSGridModel
import com.jallenia.calendar.data.model.JPCSItemModel
import com.jallenia.calendar.data.model.JPCSListModel
import com.jallenia.calendar.data.model.JPCSModel
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.LunarConverter
import unnamed.LunarData
import unnamed.LunarDateHelper
import unnamed.PointChangeEvent
import unnamed.TaskCenterManager
import unnamed.TextSpanUtil

class AlmannacHomeViewModel : BaseViewModel<CalendarRepository>() {
    /**
     * 农历模式或阳历模式
     * true 农历模式
     * false 阳历模式
     */
    private val mIsLunarMode = MutableLiveData<Boolean>()
    /*
        * 选中的日期
        * */
    private val mSelectDate = MutableLiveData<LunarDate>()
    /*
        * 当前日期
        * */
    private val mCurrentDate = MutableLiveData<LunarDate>()

    /*
        * 日期数据列表
        * */
    private val mDateList = MutableLiveData<List<LunarDate>>()

    /*
       * 三月数据列表
       * */
    private val mThreeDataList = MutableLiveData<ArrayList<List<LunarDate>>>()

    /*
       * 是否展示loading
       * */
    private val mShowLoading = MutableLiveData<Boolean>()

    /**
     * 节日节假日数据
     * */
    private val mHolidayData = HashMap<String, HolidayData>()

    /**
     * 是否已经请求过
     * */
    private val hasRequest = HashMap<String, Boolean>()

    /**
     * 历史上的今天数据
     * */
    private val mTodayInHistoryData = MutableLiveData<List<TodayInHistoryBean>>()


    /*
    * 从日期切换转换成农历数据
    * */
    private val mSelectLunar = MutableLiveData<LunarData>()

    /**
     * These getters return the MutableLiveData objects themselves, so any caller holding one can
     * also write values into it.
     */
    fun getMSelectLunar(): MutableLiveData<LunarData> = mSelectLunar

    fun getMTodayInHistoryData(): MutableLiveData<List<TodayInHistoryBean>> = mTodayInHistoryData

    fun getMIsLunarMode(): MutableLiveData<Boolean> = mIsLunarMode

    fun getMSelectDate(): MutableLiveData<LunarDate> = mSelectDate

    fun getMCurrentDate(): MutableLiveData<LunarDate> = mCurrentDate

    fun getMDateList(): MutableLiveData<List<LunarDate>> = mDateList

    fun getMThreeDataList(): MutableLiveData<ArrayList<List<LunarDate>>> = mThreeDataList

    fun getMShowLoading(): MutableLiveData<Boolean> = mShowLoading

    /**
     * 切换日期模式
     * true 农历模式
     * false 阳历模式
     */
    fun switchDateMode(mode: Boolean) {
        // A null mode counts as false, so a first call with false sets nothing and observers still
        // see no value. Only a real change is published.
        if ((mIsLunarMode.value ?: false) != mode) {
            mIsLunarMode.value = mode
        }
    }

    /**
     * 历史上的今天
     */
    fun todayInHistory(month: String, day: String) {
        // The first block builds the month and day parameters and runs the request. The second
        // block gets the Result, and only a Success replaces the list, so a failure keeps the old
        // entries.
        launch({
            val params = HashMap<String, String>()
            params["month"] = month
            params["day"] = day
            execute { getApi().todayInHistory(params) }
        }, { result ->
            if (result is Result.Success) {
                mTodayInHistoryData.value = result.data
            }
        })
    }

    fun getCurrentDateId(): Int {
        // Returns 0 until getCurrentLunar or setCurrentLunarByDay has stored a selected date.
        return mSelectDate.value?.id ?: 0
    }

    fun getCurrentLunar() {
        // 调用repository的suspend查询方法
        viewModelScope.launch {
            val year = TextSpanUtil.currentYear()
            val month = TextSpanUtil.currentMonth()
            val day = TextSpanUtil.currentDay()
            val dateList = mRepository.queryDateByDay(year, month, day)
            // Only the first row found for today is used. An empty result leaves both the selected
            // date and the current date unset.
            if (dateList.size > 0) {
                mSelectDate.value = dateList[0]
                // The current date is what later sets isCurrentDay on grid cells. The selected
                // date moves with taps, but this one does not.
                mCurrentDate.value = dateList[0]
            }
        }
    }


    /**
     * 切换选中日期
     * */
    fun switchSelectDayByDate(clickItem: LunarDate) {
        // Cells outside the displayed month get isCurrentMonth false in updateDateListBySelectDay.
        // Tapping one of them reloads the three-month window around that day instead of only
        // moving the highlight.
        if (clickItem.isCurrentMonth) {
            // 保存选中的日期
            mSelectDate.value = clickItem
            // 组装数据
            val threeDataList = mThreeDataList.value
            threeDataList?.let {
                // Only the flags are recomputed here and the month pages are not reloaded. Nothing
                // happens if no grid has been built yet.
                updateDateListBySelectDay(it)
            }
        } else {
            // 点击其他月数据时，回刷然后选中
            setCurrentLunarByDay(clickItem.year ?: "", clickItem.month ?: "", clickItem.day ?: "")
        }
    }

    /**
     * Recomputes the flags on every cell of all pages and publishes a new outer list. The
     * LunarDate objects are changed in place, so any other holder of these cells sees the new
     * flags too.
     */
    private fun updateDateListBySelectDay(threeDataList: ArrayList<List<LunarDate>>) {
        // 更新选中的日期高亮
        val currentSelectDate = mSelectDate.value
        val currentDate = mCurrentDate.value

        val updatedDataList = ArrayList<List<LunarDate>>()
        threeDataList.forEach { dateList ->
            val updateList = ArrayList<LunarDate>()
            for (index in 0..dateList.size - 1) {
                val date = dateList[index]
                date.isWeekend =
                    LunarDateHelper.isWeekend(date.week)
                // Cells are matched by id, so a day that appears in two pages, such as the last
                // days of the previous page, is highlighted in both.
                date.isSelect = currentSelectDate != null && currentSelectDate.id == date.id
                date.isCurrentDay = currentDate != null && currentDate.id == date.id
                // Compares the month string alone. If the selected month is "03", every cell with
                // month "03" counts, and all other cells get false, including those on the
                // neighbour pages.
                date.isCurrentMonth =
                    currentSelectDate?.month == date.month
                updateList.add(date)
            }
            updatedDataList.add(updateList)
        }

        // 更新到界面
        mThreeDataList.value = updatedDataList
        // Loading is switched off after every grid refresh, including the flag-only refresh after
        // a tap.
        mShowLoading.value = false
    }

    // 打卡任务
    private var task: TaskCenterData.PointDailyTask = TaskCenterData.PointDailyTask()
    private var fromEarn: Boolean = false//是否来着网赚页面
    fun setTask(task: TaskCenterData.PointDailyTask) {
        this.task = task;
    }

    fun getTask(): TaskCenterData.PointDailyTask {
        return task
    }


    fun setFromEarn(fromEarn: Boolean) {
        this.fromEarn = fromEarn
    }

    fun getFromEarn(): Boolean {
        return fromEarn
    }

    /**
     * On a successful reward, onSuccess runs first, then a PointChangeEvent is posted. After that,
     * money and point in the shared point info are overwritten, and receivePoint is added to
     * today's total.
     */
    fun completeDayTask(
        dayTask: TaskCenterData.PointDailyTask,
        onSuccess: (ReceiveGoldData) -> Unit = {}
    ) {
        // The flag is cleared as soon as the request starts, whatever its outcome, so
        // getDoTaskFlag reads false until initDoTaskFlag runs again.
        doTaskFlag = false
        val params = HashMap<String, String>()
        params["dailyType"] = dayTask.type.toString()
        launch({
            val requestParams = HashMap<String, String>()
            // The task's numeric type is sent as text; for example, type 3 becomes "3".
            requestParams["dailyType"] = dayTask.type.toString()
            execute { getApi().receiveDailyTaskPoint(requestParams) }
        }, { result ->
            if (result is Result.Success) {
                result.data.let { data ->
                    onSuccess.invoke(data)
                    EventBus.getDefault().post(PointChangeEvent())
                    PointInfoHelper.getPointInfo().money = data.money
                    PointInfoHelper.getPointInfo().point = data.point
                    PointInfoHelper.getPointInfo().todayPoint += data.receivePoint

                    var data = TaskCenterManager.taskCenterData
                    val taskList = data?.pointDailyTaskList
                    taskList?.let {
                        // Every task entry whose type is 6 gains one completion; for example, a
                        // count of 2 becomes 3.
                        for (index in 0 until it.size) {
                            if (it[index].type == 6) {
                                it[index].completeNumber = it[index].completeNumber + 1
                            }
                        }
                        data = TaskCenterManager.taskCenterData
                        data?.pointDailyTaskList = it
                    }
                }
            }
        })
    }

    /**
     * initDoTaskFlag sets this to true and completeDayTask sets it to false; the screen reads it
     * back through getDoTaskFlag.
     */
    private var doTaskFlag: Boolean = false
    fun initDoTaskFlag() {
        doTaskFlag = true;

    }

    fun getDoTaskFlag(): Boolean {
        return doTaskFlag;
    }

    fun setDoTaskFlag(doTaskFlag: Boolean) {
        this.doTaskFlag = doTaskFlag
    }

    private val _jpcsModel = MutableLiveData<JPCSModel>()
    /**
     * Exposed read-only, so doGeJPCSData is the only place that publishes a model.
     */
    val jpcsModel: LiveData<JPCSModel> = _jpcsModel

    /**
     * 精品测算
     */
    fun doGeJPCSData() {
        viewModelScope.launch {
            // The model is built from fixed values on the IO dispatcher and assigned back in
            // viewModelScope. Each call builds an equal new model and publishes it again.
            val model = withContext(Dispatchers.IO) {
                // Seven grid entries, three item entries and two list entries go into the model,
                // in this order.
                val hideDetailList = ArrayList<JPCSGridModel>()
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字算命", "https://www.baidu.com"))
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "2022运势", "https://www.baidu.com"))
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字合婚", "https://www.baidu.com"))
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字婚姻", "https://www.baidu.com"))
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "一生命运", "https://www.baidu.com"))
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "择吉日", "https://www.baidu.com"))
                hideDetailList.add(JPCSGridModel("https://static.runoob.com/images/demo/demo2.jpg", "八字测姓名", "https://www.baidu.com"))

                val zhanbuDetailList = ArrayList<JPCSItemModel>()
                zhanbuDetailList.add(JPCSItemModel("八字详批",
                        "趋吉避凶  一生无忧",
                        "https://static.runoob.com/images/demo/demo2.jpg",
                        "https://www.baidu.com"))
                zhanbuDetailList.add(JPCSItemModel("八字终生运",
                        "如何抓住机遇",
                        "https://static.runoob.com/images/demo/demo2.jpg",
                        "https://www.baidu.com"))
                zhanbuDetailList.add(JPCSItemModel("2022运势",
                        "如何时来运转",
                        "https://static.runoob.com/images/demo/demo2.jpg",
                        "https://www.baidu.com"))

                val detailList = ArrayList<JPCSListModel>()
                detailList.add(JPCSListModel("https://static.runoob.com/images/demo/demo2.jpg",
                        "好名字助宝宝一生好运，还 可以旺父母！",
                        "已有21916.8万人使用",
                        "马上起名",
                        "https://www.baidu.com"))
                detailList.add(JPCSListModel("https://static.runoob.com/images/demo/demo2.jpg",
                        "用生辰八字分析一生运势！助您掌握未来机遇运势！",
                        "已有9173.4万人使用",
                        "立即开运",
                        "https://www.baidu.com"))

                JPCSModel("精品测算",
                        "https://static.runoob.com/images/demo/demo2.jpg",
                        "https://www.baidu.com",
                        hideDetailList, zhanbuDetailList, detailList)
            }
            _jpcsModel.value = model
        }
    }


    /**
     * 双倍积分
     */
    fun doublePoint(doublePointSecret: String, onSuccess: (ReceiveGoldData) -> Unit) {
        // The secret is sent as doublePointSecret. onSuccess runs only on a Success result, and
        // unlike completeDayTask, no point info or event is touched here.
        launch({
            val params = HashMap<String, String>()
            params["doublePointSecret"] = doublePointSecret
            execute { getApi().receiveDoublePoint(params) }
        }, { result ->
            if (result is Result.Success) {
                result.data.let {
                    onSuccess.invoke(it)
                }
            }
        })
    }

    fun setCurrentLunarByDay(year: String, month: String, day: String) {
        // 在协程中调用suspend函数
        viewModelScope.launch {
            // If the day is not found, nothing changes: the old selection stays and no grid is
            // loaded.
            val dateList = mRepository.queryDateByDay(year, month, day)
            if (dateList.size > 0) {
                mSelectDate.value = dateList[0]
                // The grid is built from the year and month strings passed in, not from the found
                // row, and both strings must parse as integers in getDateListByMonth.
                getDateListByMonth(year, month)
            }
        }
    }

    /**
     * Maps each of 28 single-character keys, four per group, to one of seven single-character
     * results. Any other input, including an empty string, returns an empty string.
     */
    fun getStars(stars: String): String {
        when (stars) {
            "井", "奎", "斗", "角" -> return "木"
            "亢", "娄", "牛", "鬼" -> return "金"
            "女", "柳", "氐", "胃" -> return "土"
            "房", "星", "昴", "虚" -> return "日"
            "危", "张", "心", "毕" -> return "月"
            "室", "尾", "翼", "觜" -> return "火"
            "参", "壁", "箕", "轸" -> return "水"
            else -> return ""
        }
    }

    fun nextDay(dayNum: Int) {
        // Does nothing until getLunarByDate or getLunarById has set mSelectLunar. Only mSelectDate
        // moves, so calling nextDay(1) twice gives the same day both times, stepped from the
        // unchanged base.
        mSelectLunar.value?.let {
            val date = it.plusDays(dayNum)
            // The non-null assertion throws if plusDays returns null.
            val nextDate = LunarDateHelper.toLunarDate(date!!)
            mSelectDate.value = nextDate
        }
    }

    fun switchToCurrentDay() {
        // Only mSelectLunar is updated here; the selected date and the grid stay as they are.
        getLunarByDate(Date())
    }

    fun getLunarByDate(date: Date) {
        viewModelScope.launch {
            val lunar = LunarConverter.toLunar(date)
            mSelectLunar.value = lunar
        }
    }

    /**
     * 根据id获取日历数据
     * */
    fun getLunarById(id: Int) {
        viewModelScope.launch {
            // Like getLunarByDate, this sets only mSelectLunar.
            val date = LunarDateHelper.dateOfId(id)
            val lunar = LunarConverter.toLunar(date)
            mSelectLunar.value = lunar
        }
    }


    /**
     * 查询日历
     */
    private fun getDateListByMonth(year: String, month: String) {
        // The three pages load one after another, each trying the cache first, and are published
        // at index 0, 1 and 2.
        viewModelScope.launch {
            val yearInt = year.toInt()
            val monthInt = month.toInt()

            val preMonthData: List<LunarDate>
            // Month 1 wraps to month "12" of the year before. Other months are zero-padded, so
            // month 10 gives "09".
            if (monthInt - 1 == 0) {
                // 上一个月的日历
                val preMonth = "12"
                preMonthData = getDateListByM((yearInt - 1).toString(), preMonth)
            } else {
                // 上一个月的日历
                val preMonth = String.format("%02d", monthInt - 1)
                preMonthData = getDateListByM(year, preMonth)
            }

            val nextMonthData: List<LunarDate>
            // Month 12 wraps to "01" of the next year, which matches the zero-padded keys used for
            // other months.
            if (monthInt + 1 == 13) {
                val nextMonth = "01"
                // 下一个月的日历
                nextMonthData = getDateListByM((yearInt + 1).toString(), nextMonth)
            } else {
                val nextMonth = String.format("%02d", monthInt + 1)
                // 下一个月的日历
                nextMonthData = getDateListByM(year, nextMonth)
            }

            // The month string is used as given, so it must already be zero-padded (for example
            // "03", not "3") to share a cache key with pages built as neighbours.
            val nowMonthData = getDateListByM(year, month)

            // 重新组装数据
            val threeDataList = ArrayList<List<LunarDate>>()
            // 设置节假日，放假、加班
            val curHolidayList = getHolidayByYearMonth(nowMonthData)
            val tempList = getCurMonthHoliday(curHolidayList, nowMonthData)
            threeDataList.add(preMonthData)
            threeDataList.add(tempList)
            threeDataList.add(nextMonthData)

            if (threeDataList.size > 0) {
                updateDateListBySelectDay(threeDataList)
            }
        }
    }


    /*
    * 查询日历
    * */
    private suspend fun getDateListByM(year: String, month: String): List<LunarDate> {
        // The async block is awaited at once, so it behaves like a sequential call. A cached page
        // for "year-month" returns before any query.
        return viewModelScope.async {
            val pageMonth = "$year-$month"
            var list: List<LunarDate> = ArrayList<LunarDate>()
            val repository = mRepository
            val cacheDateList = repository.getCachedDateListByM(pageMonth)
            if (cacheDateList != null) {
                return@async cacheDateList
            }
            val dateList = repository.queryDateByDay(year, month, "01")
            if (dateList.size > 0) {
                // 获取当前月的日期
                val lunarDate = dateList[0]
                val weekIndex = LunarDateHelper.weekIndex(lunarDate.week)
                // The page starts the 1st's week index cells before the 1st. For example, id 100
                // at index 3 gives startId 97. With index 4 or less, 35 cells still leave at least
                // 31 for the month. Index 5 or 6 leaves only 30 or 29, so 42 cells are loaded.
                val startId = lunarDate.id - weekIndex
                if (weekIndex <= 4) {
                    list = repository.queryDateByIdNextArea(startId, 35)
                } else {
                    list = repository.queryDateByIdNextArea(startId, 42)
                }
            }
            // 缓存当前月的数据
            repository.CachedDateListByM(pageMonth, list)
            list
        }.await()
    }

    /**
     * 获取当前月的节假日数据，没有缓存时请求接口
     */
    private suspend fun getHolidayByYearMonth(
        list: List<LunarDate>
    ): ArrayList<HolidayData?> {
        val holidays = arrayListOf<HolidayData?>()
        // Cached holidays are matched by a key built from the unpadded month and day. A cell with
        // month "03" and day "08" gives "<year>-3-8". Each HolidayData is added only once, even
        // when several days map to it.
        if (mHolidayData.size > 0) {
            list.forEach { lunarDate ->
                val key = "${lunarDate.year}-${lunarDate.month?.toInt()}-${lunarDate.day?.toInt()}"
                if (mHolidayData.containsKey(key)
                    && !holidays.contains(mHolidayData[key])) {
                    holidays.add(mHolidayData[key])
                }
            }
        }
        // A request is made only when no cached holiday matched and there is no hasRequest entry
        // for this year and month. Year and month come from cell 15, which is at least day 10 of
        // the displayed month for start offsets up to 6.
        if (!hasRequest.containsKey("${list[15].year?.toInt()}${list[15].month?.toInt()}")
            && holidays.size == 0) {
            // This request is not awaited. The holidays list is returned at once, and the callback
            // adds to it later, after getCurMonthHoliday has already read it. When the results
            // arrive, the work status is applied to the month and the grid is refreshed.
            launch({
                val params = HashMap<String, String>()
                params["year"] = "${list[15].year?.toInt()}"
                params["month"] = "${list[15].month?.toInt()}"
                execute { getApi().getHoliday(params) }
            }, {
                if (it is Result.Success) {
                    it.data.let { data ->
                        data.let { data ->
                            if (data.size > 0) {
                                data.forEach { dataItem ->
                                    val key = dataItem.festival
                                    if (!mHolidayData.containsKey(key)) {
                                        mHolidayData[key] = dataItem
                                    }
                                }
                                list.forEach { lunarDate ->
                                    val key =
                                        "${lunarDate.year}-${lunarDate.month?.toInt()}-${lunarDate.day?.toInt()}"
                                    if (mHolidayData.containsKey(key)
                                        && !holidays.contains(mHolidayData[key])) {
                                        holidays.add(mHolidayData[key])
                                    }
                                }
                                // getCurMonthHoliday changes the cells of list in place. The grid
                                // is then re-flagged from whatever mThreeDataList holds at that
                                // moment.
                                viewModelScope.launch {
                                    getCurMonthHoliday(holidays, list)
                                    mThreeDataList.value?.let { updateDateListBySelectDay(it) }
                                }
                            }
                        }
                    }

                }
            })
        }
        return holidays
    }

    /**
     * 获取上班情况
     */
    private suspend fun getCurMonthHoliday(
        holidays: ArrayList<HolidayData?>,
        nowMonthData: List<LunarDate>
    ): List<LunarDate> {
        // Sets workStatus on every cell whose unpadded date key equals a holiday entry's date.
        // Cells without a match keep their old status, and the same list object is returned.
        if (holidays.isNotEmpty()) {
            holidays.forEach { item ->
                val list = item?.list
                if (!list.isNullOrEmpty()) {
                    nowMonthData.forEach { lunarData ->
                        list.forEach { holiday ->
                            if ("${lunarData.year}-${lunarData.month?.toInt()}-${lunarData.day?.toInt()}" == holiday.date) {
                                // When several entries share one date, the one checked last wins.
                                lunarData.workStatus = holiday.status
                            }
                        }
                    }
                }
            }
        }
        return nowMonthData
    }

}
