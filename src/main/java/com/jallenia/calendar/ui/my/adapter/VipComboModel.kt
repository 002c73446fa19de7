/*
 * Holds one VIP package offer for display, pairing label fields with the server objects it came
 * from, plus flags for video unlock and membership and the expiry values.
 */
package com.jallenia.calendar.ui.my.adapter

import androidx.annotation.Keep
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPriceBean

/**
 * VipComboModel: VIP套餐数据
 * */
@Keep
data class VipComboModel(
    val name: String,               //名称
    val value: String,              //面值
    val type: Int,                  //类型
    val notice: String,             //备注
    val subTitle: String = "限时优惠", //副标题
    val data: VipInfoBean.ItemVipPackage, //服务器数据
    val data2: VipPriceBean.VipBean = VipPriceBean.VipBean(), //服务器数据
    val isVideoUnlock: Boolean = false,  //是否为观看视频解锁
    val isMember: Boolean = false,       //是否为会员
    val memberExceedTime: String? = "0",  //超出时间
    val vipTime: String = ""             //到期时间
) {
    /**
     * These are the package periods; VipComboDialogAdapter compares the parsed package type with
     * TYPE_LIFELONG to decide whether to show its tag.
     */
    companion object {
        // 套餐周期
        const val TYPE_MONTH = 1
        const val TYPE_SEASON = 2
        const val TYPE_YEAR = 3
        const val TYPE_LIFELONG = 4
    }
}
