package com.jallenia.base.constants

import org.koin.core.context.GlobalContext

/**
 * 常量
 */
object Constants {
    /** 直辖市（城市库里可能带或不带“市”字） */
    val MUNICIPALITY_ARR: List<String> =
        listOf("北京", "上海", "天津", "重庆", "北京市", "上海市", "天津市", "重庆市")

    /** 紫微斗数 H5 页面地址，取自配置项 ziWeiH5 */
    val ZI_WEI_H5: String
        get() = GlobalContext.get().getProperty("ziWeiH5", "")
}
