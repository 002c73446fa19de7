/*
 * Parses a horoscope JSON string with Gson and publishes the day's fortune fields to the view
 * model as constellation data tagged with an index.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.jallenia.base.data.bean.ConstellationData
import com.jallenia.base.data.bean.HoroscopeBean
import com.google.gson.Gson

suspend fun ParseConstellation(
    jsonString: String,
    index: Int,
    viewModel: CalendarViewModel2
) {
    // Empty input publishes nothing.
    if (jsonString.isNotEmpty()) {
        // Malformed JSON becomes null, so a parse failure also leaves the view model unchanged.
        val jsonObj: HoroscopeBean? = try {
            Gson().fromJson(jsonString, HoroscopeBean::class.java)
        } catch (e: Exception) {
            null
        }
        if (null != jsonObj) {
            // Each field below is copied only when present, so missing ones keep
            // ConstellationData's defaults.
            val constellationData = ConstellationData()
            val fortuneLevel = jsonObj.day?.points?.all
            if (fortuneLevel != null) {
                constellationData.fortuneLevel = fortuneLevel.toInt()
            }
            val pairedConstellations = jsonObj.day?.friends
            if (pairedConstellations != null) {
                constellationData.paired_constellations = pairedConstellations
            }
            val luckyNumber = jsonObj.day?.numbers
            if (luckyNumber != null) {
                constellationData.lucky_number = luckyNumber
            }
            val luckyColor = jsonObj.day?.luckly_color
            if (luckyColor != null) {
                constellationData.lucky_color = luckyColor
            }
            val all = jsonObj.day?.contents?.all
            if (all != null) {
                constellationData.content = all
            }
            // The index is set even when every day field is absent, so a published entry always
            // carries it.
            constellationData.index = index
            viewModel.constellationData.value = constellationData
        }
    }
}
