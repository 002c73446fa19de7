/*
 * Sends an address item's area id, coordinates and a fixed daily value to the api's getDailyDetail
 * request.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.api
import java.util.HashMap

internal suspend fun AddressDailyDetailCall(
    bean: MyAddressBean.ItemAddressBean
)=api.getDailyDetail(HashMap<String, String>().apply {
    // areaId is converted to text because the map holds only String values.
    put("cityId",bean.areaId.toString())
    put("lon",bean.lon)
    put("lat",bean.lat)
    put("daily","2")
})
