/*
 * Orders daily weather items by minimum temperature, lowest first.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

class MinTemperatureComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Each element is cast to ItemDailyBean, so an element of any other type throws
        // ClassCastException.
        return compareValues(
            (o1 as WeatherHomeBean.ItemDailyBean).minTemperature, (o2 as WeatherHomeBean.ItemDailyBean).minTemperature
        )
    }
}
