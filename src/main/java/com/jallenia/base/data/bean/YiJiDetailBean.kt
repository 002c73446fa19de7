/*
 * Matching days from searchYiJi, one ItemYiJi per day, with an empty list by default.
 */
package com.jallenia.base.data.bean

import androidx.annotation.Keep

/**
 * 宜忌查询结果：符合条件的日子
 */
@Keep
data class YiJiDetailBean(
    var list: MutableList<ItemYiJi> = mutableListOf()
) {
    /**
     * Every field is a String exposed as a plain Java field, dates included, so year, month and
     * day must be parsed before arithmetic or numeric sorting.
     */
    @Keep
    data class ItemYiJi(
        @JvmField var year: String = "",
        @JvmField var month: String = "",
        @JvmField var day: String = "",
        @JvmField var week: String = "",
        @JvmField var dayStr: String = "",
        @JvmField var lunarMonth: String = "",
        @JvmField var lunarDay: String = "",
        @JvmField var yearGanzhi: String = "",
        @JvmField var monthGanzhi: String = "",
        @JvmField var dayGanzhi: String = "",
        @JvmField var shengxiao: String = "",
        @JvmField var zhishen: String = "",
        @JvmField var jcshiershen: String = "",
        @JvmField var xingsu: String = ""
    )
}
