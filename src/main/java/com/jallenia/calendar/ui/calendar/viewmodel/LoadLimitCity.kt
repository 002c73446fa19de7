/*
 * Calls getLimitCity with an empty parameter map, run inside execute.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute

suspend fun LoadLimitCity() = execute {
    val paramsMap = HashMap<String, String>().apply {
    }
    api.getLimitCity(paramsMap)
}
