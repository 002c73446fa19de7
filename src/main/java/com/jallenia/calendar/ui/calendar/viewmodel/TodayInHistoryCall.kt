/*
 * Passes a caller-built parameter map unchanged to the api's todayInHistory request.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import java.util.HashMap

internal suspend fun TodayInHistoryCall(
    map: HashMap<String, Any>
)= api.todayInHistory(map)
