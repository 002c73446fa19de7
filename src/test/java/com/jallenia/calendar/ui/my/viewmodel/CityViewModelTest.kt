/*
 * Checks that CityViewModel, asked for an empty parent id, fills cityLiveData with five provinces
 * in exactly this order.
 */
package com.jallenia.calendar.ui.my.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** 居住地 (NormalCityActivity): with no Place it asks city.db for parent_id "", the provinces. */
@RunWith(RobolectricTestRunner::class)
class CityViewModelTest {

    @Test
    fun emptyParentIdListsTheProvinces() {
        val viewModel = CityViewModel()
        viewModel.doSelectCity("")
        // Waits up to about five seconds (500 rounds of 10 ms), running main-looper tasks each
        // round so that a value posted there is set.
        for (i in 0 until 500) {
            if (viewModel.cityLiveData.value != null) break
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(listOf("北京市", "上海市", "浙江省", "广东省", "四川省"), viewModel.cityLiveData.value!!.map { it.name })
    }
}
