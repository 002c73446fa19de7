/*
 * Implements the pager adapter's listener interface while keeping the activity it was created for;
 * its body adds no methods.
 */
package com.jallenia.calendar.ui.weatherdetail;

import unnamed.WeatherPagerAdapter;

public final class FortyWeatherActivity$PagerListener implements WeatherPagerAdapter.Listener {
    final FortyWeatherActivity type;

    FortyWeatherActivity$PagerListener(FortyWeatherActivity type) {
        this.type = type;
    }
}
