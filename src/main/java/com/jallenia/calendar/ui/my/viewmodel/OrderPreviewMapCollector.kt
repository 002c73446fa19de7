/*
 * Adapts a string collector so that it accepts order previews.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderPreviewBean
import kotlinx.coroutines.flow.FlowCollector

class OrderPreviewMapCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<VipOrderPreviewBean?> {
    override suspend fun emit(value: VipOrderPreviewBean?) {
        // A null preview or a null nextPayAmount becomes "".
        downstream.emit(value?.nextPayAmount.orEmpty())
    }
}
