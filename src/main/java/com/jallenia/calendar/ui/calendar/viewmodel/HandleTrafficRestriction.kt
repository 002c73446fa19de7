/*
 * Publishes a traffic restriction result to the view model, stamping it with the requested city
 * whether the request succeeded or not.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.net.Result

suspend fun HandleTrafficRestriction(
    result: Result<*>,
    request_city: String,
    viewModel: CalendarViewModel2
) {
    if (result is Result.Success) {
        val data = result.data
        (data as TrafficRestrictionResult).city = request_city
        viewModel.trafficRestrictionResult.value = result.data as TrafficRestrictionResult
    } else {
        // Any non-success result still publishes an empty result that carries the requested city.
        viewModel.trafficRestrictionResult.value = TrafficRestrictionResult().apply {
            this.city = request_city
        }
    }

}
