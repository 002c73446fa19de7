/*
 * Runs the home weather request inside execute, forwarding the caller's map without checking it.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.execute
import java.util.HashMap

/**
 * 获取首页天气信息
 */
suspend fun HomeWeatherLoader(map: HashMap<String, Any>)  = execute {
    HomeWeatherCall(map)
}
