package com.jallenia.calendar.ui.main

import com.jallenia.base.util.MMKVUtil
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Memorial days: the list counts the days from today, not the number stored at saving. */
@RunWith(RobolectricTestRunner::class)
class MemorialDayViewModelTest {

    @Test
    fun countIsTakenFromTodayWhenTheListIsShown() {
        // MMKV must be initialized before MMKVUtil.save can write.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        // Ten days back from now. The stored count 3 and flag true must both be recomputed.
        val tenDaysAgo = Calendar.getInstance().apply { add(Calendar.DATE, -10) }.time
        // Saved three days before the day came: "还有 3 天" then
        MMKVUtil.save("MemorialDay", Gson().toJson(listOf(MemorialDayBean("生日", tenDaysAgo, 3, true))))
        val viewModel = MemorialDayViewModel()
        viewModel.refreshList()
        val shown = viewModel.liveData.value!!.single()
        // Ten days have passed since the day, counted from today, not the 3 stored when it was
        // saved.
        assertEquals(10L, shown.diffInDays)
        assertEquals(false, shown.isFuture)
    }
}
