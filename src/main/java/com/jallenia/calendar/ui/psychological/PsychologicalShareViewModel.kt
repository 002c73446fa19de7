/*
 * Shares state between the psychological test screens through three flows. A StateFlow holds the
 * current PsychoTestingDetailEntity used for sharing, starting from an empty entity. Two
 * SharedFlows without replay carry one-off events: a selected tab index and a list refresh signal.
 */
package com.jallenia.calendar.ui.psychological

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.PsychoTestingDetailEntity

class PsychologicalShareViewModel : BaseViewModel<BaseRepository<*>>() {
    // 分享用数据
    private val mutableData = MutableStateFlow(PsychoTestingDetailEntity())
    val dataFlow = mutableData.asStateFlow()

    fun publishData(data: PsychoTestingDetailEntity) { 
        // StateFlow keeps only the latest value and does not notify collectors when the new value
        // equals the current one.
        viewModelScope.launch { mutableData.emit(data) }
    }

    //选择 TAB
    private val indexEvents = MutableSharedFlow<Int>()
    val indexFlow = indexEvents.asSharedFlow()

    fun selectIndex(index: Int) {
        viewModelScope.launch {
            // Each selection is emitted 100 ms after the call rather than at once.
            delay(100)
            indexEvents.emit(index)
        }
    }

    // 刷新列表
    private val refreshEvents = MutableSharedFlow<String>()
    val refreshFlow = refreshEvents.asSharedFlow()

    fun triggerRefresh() {
        viewModelScope.launch {
            // The string carries nothing; collectors react to the emission itself.
            refreshEvents.emit("")
        }
    }
}
