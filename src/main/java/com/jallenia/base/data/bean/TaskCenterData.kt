/*
 * Daily point tasks, each a type code with its completion count.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class TaskCenterData(
    var pointDailyTaskList: MutableList<PointDailyTask> = mutableListOf()
) {
    @Keep
    data class PointDailyTask(
        var type: Int = 0,
        var completeNumber: Int = 0
    )
}
