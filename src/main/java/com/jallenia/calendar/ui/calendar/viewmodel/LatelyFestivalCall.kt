/*
 * Forwards the given parameter map unchanged to the api's latelyFestival request.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import java.util.HashMap

internal suspend fun LatelyFestivalCall(
    map: HashMap<String, Any>
)=api.latelyFestival(map)
