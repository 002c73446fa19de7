/*
 * Membership answer of doCalendarMemberInfo and doCalendarMemberInfoNew; isMember and memberType
 * are integers, and the expiry text may be null.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

@Keep
data class VipInfoBean(
    var isMember: Int = 0,
    var memberType: Int = 0,
    var memberExceedTime: String? = null,
    var priceList: MutableList<ItemVipPackage> = mutableListOf()
) {
    /**
     * One price package, with every field nullable text.
     */
    @Keep
    data class ItemVipPackage(
        var type: String? = null,
        var desc: String? = null,
        var price: String? = null,
        var fakePrice: String? = null,
        var notice: String? = null
    )
}
