/*
 * Wraps the city list from getMyAddressList. ItemAddressBean is open so that RequestAddressBean
 * reuses all its fields for submitted cities. ItemAddressBean is Serializable, while the
 * MyAddressBean wrapper is not.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep
import java.io.Serializable

/**
 * 我的城市列表
 */
@Keep
data class MyAddressBean(
    var list: MutableList<ItemAddressBean> = mutableListOf()
) {
    /**
     * 一个城市：地区 id、名称、级别、经纬度，以及界面上用的天气概况、默认推送、是否定位城市、是否选中
     */
    @Keep
    open class ItemAddressBean(
        var areaId: Int = 0,
        var areaName: String = "",
        var areaLevel: Int = 0,
        var lon: String = "",
        var lat: String = "",
        var parentName: String = "",
        var skycon: String = "",
        var maxTemp: Int = 0,
        var minTemp: Int = 0,
        var defaultPush: Int = 0,
        var location: Boolean = false,
        var select: Boolean = false
    ) : Serializable {
        //是否定位得到的城市（同 location）
        var isLocation: Boolean
            get() = location
            /**
             * Without this name the setter would compile to setLocation(boolean), the same JVM
             * signature as location's own setter, and the class would not compile.
             */
            @JvmName("setIsLocation") set(value) {
                location = value
            }

        /**
         * An extra isSelect() accessor alongside the generated getSelect().
         */
        fun isSelect(): Boolean = select
    }

    /**
     * 提交给服务器的城市（addAddressData 的 dataList / handleData）
     */
    @Keep
    class RequestAddressBean : ItemAddressBean()
}
