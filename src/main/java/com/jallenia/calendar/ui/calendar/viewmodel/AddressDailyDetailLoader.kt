/*
 * Runs the daily-detail request for one address item inside execute and returns what execute
 * yields.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.MyAddressBean
import com.jallenia.base.data.net.execute

/**
 * 按地址获取每日详情
 */
suspend fun AddressDailyDetailLoader(bean: MyAddressBean.ItemAddressBean) = execute {
    AddressDailyDetailCall(bean)
}
