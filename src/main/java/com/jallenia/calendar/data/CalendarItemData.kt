/*
 * Wraps the payload of one home-feed row for a multi-type adapter. itemType is a getter that runs
 * again on each read and tests the runtime type of data in branch order, so assigning new data
 * changes the row type at once. Only the collection branch also reads position: it gives 6 in slot
 * 4 and 7 in any other slot.
 */
package com.jallenia.calendar.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jallenia.base.data.bean.CalendarHoliday
import com.jallenia.base.data.bean.CommonItemData
import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HomeWeatherTotalData
import com.jallenia.base.data.bean.SpiritualSwaData
import com.jallenia.base.data.bean.TodayInHistoryData
import com.jallenia.base.data.bean.TrafficRestrictionResult
import com.jallenia.base.data.model.Sign

/**
 * 首页信息流的一行。data 可被观察者整体替换，行类型随 data 的类型而定，
 * 所以同一行换上新数据后仍由对应的布局绑定。
 */
class CalendarItemData<T>(var data: T) : MultiItemEntity {

    /**
     * 建表时的槽位号（0–12）；跳过的槽位会让下标错开，更新时按它找行
     */
    var position: Int = 0

    /**
     * 卡片广告的加载状态：0 未加载，1 已请求
     */
    var loadingState: Int = 0

    /**
     * 与 CalendarAdapter 中 addItemType 的编号一一对应。
     * 槽位 4 与 6 的列表分别是时辰宜忌（6）和近期节日（7）。
     */
    override val itemType: Int
        get() = when (data) {
            is CalendarHoliday -> 0
            is CommonItemData<*> -> 3
            is ConstellationData -> 5
            is Collection<*> -> if (position == 4) 6 else 7
            is TrafficRestrictionResult -> 8
            is Sign, is SpiritualSwaData -> 9
            is TodayInHistoryData -> 10
            is HomeWeatherTotalData -> 15
            // 会员与天气版本的槽位 2、4 只放下标：今日黄历卡（19）与择吉日按钮行（20），
            // 正是 CalendarFragment 的行点击与按钮所接的两种
            2 -> 19
            // These integer branches compare data itself, not position. Data equal to the Int 4
            // gives 20 in whatever slot holds it, and an Int such as 3 falls through to 1. A
            // collection in slot 2 never reaches them, because the collection test comes first.
            4 -> 20
            // AdData 与其余整数占位：卡片广告行
            else -> 1
        }
}
