/*
 * Holds the selected lunar date for an almanac screen and sends the requests for the daily-task
 * reward and the double-point reward. Date selection flows through mSelectLunar: getLunarByDate,
 * switchToCurrentDay and getLunarById replace its value, while nextDay shifts the current value.
 * Reward responses land in mGetGoldData. A daily-task reward also updates the shared point info
 * and the task list. doTaskFlag is cleared at the start of completeDayTask and set again only
 * through initDoTaskFlag or setDoTaskFlag.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.PointInfoHelper
import com.jallenia.base.data.bean.ReceiveGoldData
import com.jallenia.base.data.bean.TaskCenterData
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import kotlinx.coroutines.launch
import java.util.Date
import org.greenrobot.eventbus.EventBus
import unnamed.LunarConverter
import unnamed.LunarData
import unnamed.LunarDateHelper
import unnamed.RefreshEvent
import unnamed.TaskCenterManager

class LunarViewModel : BaseViewModel<CalendarRepository>() {
    /**
     * Read through getDoTaskFlag; once completeDayTask clears it, it reads false until
     * initDoTaskFlag or setDoTaskFlag(true) is called.
     */
    private var doTaskFlag = false

    val mSelectLunar = MutableLiveData<LunarData>()

    val mGetGoldData = MutableLiveData<ReceiveGoldData>()
    var fromEarn = false
    var task = TaskCenterData.PointDailyTask()


    fun getLunarByDate(date: Date) {
        viewModelScope.launch {
            val lunarData = LunarConverter.toLunar(date)
            mSelectLunar.value = lunarData
        }
    }

    fun switchToCurrentDay() {
        getLunarByDate(Date())
    }

    /**
     * Does nothing while mSelectLunar has no value yet.
     */
    fun nextDay(nextOffset: Int) {
        mSelectLunar.value?.let {
            mSelectLunar.value = it.plusDays(nextOffset)
        }
    }

    fun getLunarById(id: Int) {
        viewModelScope.launch {
            val date = LunarDateHelper.dateOfId(id)
            val lunarData = LunarConverter.toLunar(date)
            mSelectLunar.value = lunarData
        }
    }

    /**
     * 完成当日任务
     * @param dayTask PointDailyTask 任务
     */
    fun completeDayTask(dayTask: TaskCenterData.PointDailyTask) {
        // Cleared before the request is sent, so the flag stays false whether or not the request
        // succeeds.
        doTaskFlag = false
        launch({
            val params = HashMap<String, String>()
            params["dailyType"] = dayTask.type.toString()
            execute {
                getApi().receiveDailyTaskPoint(params)
            }
        }, {
            // Non-success results are ignored, so no event is posted and no data changes.
            if (it is Result.Success) {
                //领取金币成功，主动刷新数据
                EventBus.getDefault().post(RefreshEvent())

                mGetGoldData.value = it.data
                //更新金币数量
                PointInfoHelper.getPointInfo().money = it.data.money
                PointInfoHelper.getPointInfo().point = it.data.point
                // todayPoint accumulates receivePoint, e.g. 30 + 10 gives 40, while money and
                // point are overwritten with the returned totals.
                PointInfoHelper.getPointInfo().todayPoint = (PointInfoHelper.getPointInfo().todayPoint + it.data.receivePoint)
                //更新 任务
                TaskCenterManager.taskCenterData?.let { taskCenterData ->
                    taskCenterData.pointDailyTaskList?.apply {
                        for (i in 0 until size) {
                            // Every entry whose type is 6 gets completeNumber raised by one,
                            // whatever dayTask.type was sent; the list is then assigned back to
                            // taskCenterData.
                            if (get(i).type == 6) {
                                get(i).completeNumber += 1
                            }
                        }
                    }?.let { taskList ->
                        TaskCenterManager.taskCenterData?.pointDailyTaskList = taskList
                    }
                }

            }
        })
    }

    /**
     * 翻倍
     * @param doublePointSecret String
     */
    fun doublePoint(doublePointSecret: String) {
        launch({
            val params = HashMap<String, String>()
            params["doublePointSecret"] = doublePointSecret
            execute {
                getApi().receiveDoublePoint(params)
            }
        }, {
            if (it is Result.Success) {
                // Only mGetGoldData is updated here; point info and the task list are left
                // untouched.
                mGetGoldData.value = it.data
            }
        })
    }

    /**
     * 是否可以做任务
     * @return Boolean
     */
    fun getDoTaskFlag(): Boolean {
        return doTaskFlag
    }

    fun setDoTaskFlag(doTaskFlag: Boolean) {
        this.doTaskFlag = doTaskFlag
    }

    fun initDoTaskFlag() {
        doTaskFlag = true
    }

}
