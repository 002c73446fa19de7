/*
 * Orders daily weather items by maximum temperature, highest first.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.WeatherHomeBean

class MaxTemperatureDescendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // The arguments are swapped to reverse the order, so maxima 25 and 30 sort as 30, 25.
        return compareValues(
            (o2 as WeatherHomeBean.ItemDailyBean).maxTemperature, (o1 as WeatherHomeBean.ItemDailyBean).maxTemperature
        )
    }
}
