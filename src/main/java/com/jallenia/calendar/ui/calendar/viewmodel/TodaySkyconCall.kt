/*
 * Sends an address item's area id and coordinates to the api's todaySkycon request.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.api
import java.util.HashMap

internal suspend fun TodaySkyconCall(bean: MyAddressBean.ItemAddressBean) = api.todaySkycon(HashMap<String, String>().apply {
    // Uses the same keys as the daily-detail call but sends no daily entry.
    put("cityId",bean.areaId.toString())
    put("lon",bean.lon)
    put("lat",bean.lat)
})
