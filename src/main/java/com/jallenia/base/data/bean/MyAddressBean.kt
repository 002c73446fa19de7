package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MyAddressBean(
    var list: MutableList<ItemAddressBean> = mutableListOf()
) {
    @Keep
    data class ItemAddressBean(
        var areaId: Int = 0,
        var areaName: String = "",
        var areaLevel: Int = 0,
        var lon: String = "",
        var lat: String = "",
        var parentName: String = "",
        var location: String = "",
        var skycon: String = "",
        var maxTemp: Int = 0,
        var minTemp: Int = 0,
        var defaultPush: Int = 0,
        var isLocation: Boolean = false,
        var select: Boolean = false
    ) : Serializable {
        fun isSelect(): Boolean = select
    }

    @Keep
    data class RequestAddressBean(
        var areaId: Int = 0,
        var areaName: String? = "",
        var areaLevel: Int = 0,
        var lon: String? = "",
        var lat: String? = "",
        var defaultPush: Int = 0
    )
}
