package com.jallenia.calendar.ui.almanac.db.helper

import com.jallenia.calendar.App
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 择吉日: App's start fills old_almanac, and the finders' everyday words find the days of their terms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class OldAlmanacSearchTest {

    /**
     * Midnight of that December 2026 day in the default zone. clear() drops the current time of
     * day, so the same day always gives the same value.
     */
    private fun day(dayOfMonth: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, dayOfMonth) }.time.time

    @Test
    fun startFillsTheTableAndEverydayWordsFindTheirDays() = runBlocking {
        // 2010-01-01 … 2049-12-31, one row a day
        for (i in 0 until 900) {
            // 40 years of days is 40 × 365 + 10 leap days (2012 … 2048) = 14610. Polls up to 900 ×
            // 200 ms = 180 s for the fill to finish.
            if (OldAlmanacHelper.queryOldAlmanac()!!.size == 14610) break
            delay(200)
        }
        assertEquals(14610, OldAlmanacHelper.queryOldAlmanac()!!.size)
        // 2026-12-03: 宜 祭祀 沐浴 出行 …, 忌 开市 动土 …; 2026-12-04: 宜 嫁娶 入宅 修造 …, 忌 开市 纳采 …
        assertEquals(listOf(day(4)), OldAlmanacHelper.queryOldAlmanacByDayYiAndTime("结婚", day(3), day(4))!!.map { it.timesInMillis })
        // The range covers both days, so each word must pick the 4th and leave out the 3rd.
        assertEquals(listOf(day(4)), OldAlmanacHelper.queryOldAlmanacByDayYiAndTime("装修", day(3), day(4))!!.map { it.timesInMillis })
        assertEquals(listOf(day(4)), OldAlmanacHelper.queryOldAlmanacByDayJiAndTime("合婚订婚", day(3), day(4))!!.map { it.timesInMillis })
    }
}
