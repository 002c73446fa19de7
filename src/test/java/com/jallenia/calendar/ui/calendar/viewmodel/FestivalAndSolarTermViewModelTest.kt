/*
 * Checks FestivalAndSolarTermViewModel's public vacation data and lunar-java's HolidayUtil entries
 * for 2026. The view model's value can arrive after doGetPublicVacationData returns. The test
 * therefore polls up to 500 times, sleeping 10 ms and draining the main looper each time. Names
 * are compared sorted, so their order does not matter.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import com.nlf.calendar.util.HolidayUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** 节日 and 节假日 of the years after lunar-java's own holiday data (2023). */
@RunWith(RobolectricTestRunner::class)
class FestivalAndSolarTermViewModelTest {

    @Test
    fun legalFestivalsOfThisYearAndTheScheduleOf2026() {
        val viewModel = FestivalAndSolarTermViewModel()
        viewModel.doGetPublicVacationData()
        for (i in 0 until 500) {
            if (viewModel.publicVacationLiveData.value != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        val names = viewModel.publicVacationLiveData.value!![0].list.map { it.name }
        assertEquals(listOf("元旦节", "春节", "清明节", "劳动节", "端午节", "中秋节", "国庆节").sorted(), names.sorted())
        // 春节 2026: 2月15日至23日 off, 2月14日 a work day
        assertEquals(9, HolidayUtil.getHolidaysByTarget("2026-02-17").count { !it.isWork })
        // 2026-02-14 lies outside the nine days off but has its own entry, marked as a work day.
        assertTrue(HolidayUtil.getHoliday("2026-02-14")!!.isWork)
    }
}
