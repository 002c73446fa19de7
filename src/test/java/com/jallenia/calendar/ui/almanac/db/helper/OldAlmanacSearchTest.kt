package com.jallenia.calendar.ui.almanac.db.helper

import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 择吉日: the finders' everyday words find the days whose almanac terms they stand for. */
@RunWith(RobolectricTestRunner::class)
class OldAlmanacSearchTest {

    private fun day(dayOfMonth: Int) = Calendar.getInstance().apply { clear(); set(2026, Calendar.DECEMBER, dayOfMonth) }.time

    @Test
    fun everydayWordFindsTheDayOfItsTerm() = runBlocking {
        // 2026-12-03: 宜 祭祀 沐浴 出行 …, 忌 开市 动土 …; 2026-12-04: 宜 嫁娶 入宅 修造 …, 忌 开市 纳采 …
        OldAlmanacHelper.insertOldAlmanac(day(3))
        OldAlmanacHelper.insertOldAlmanac(day(4))
        // Only these two days, so that a table App's start filled alike answers the same
        val from = day(3).time
        val to = day(4).time
        assertEquals(listOf(day(4).time), OldAlmanacHelper.queryOldAlmanacByDayYiAndTime("结婚", from, to)!!.map { it.timesInMillis })
        assertEquals(listOf(day(4).time), OldAlmanacHelper.queryOldAlmanacByDayYiAndTime("装修", from, to)!!.map { it.timesInMillis })
        assertEquals(listOf(day(4).time), OldAlmanacHelper.queryOldAlmanacByDayJiAndTime("合婚订婚", from, to)!!.map { it.timesInMillis })
    }
}
