/*
 * Maps a flow of order previews to their next pay amounts. Each collect subscribes to the source
 * once, through OrderPreviewMapCollector.
 */
package com.jallenia.calendar.ui.my.viewmodel

import com.jallenia.base.data.bean.VipOrderPreviewBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderPreviewMapFlow(
    private val source: Flow<VipOrderPreviewBean?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(OrderPreviewMapCollector(collector))
    }
}
