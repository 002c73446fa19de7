/*
 * Reads the stored smart-lot records from LocalRepository on the IO dispatcher and turns each into
 * a SmartLotRecordModel with its add time formatted as text. It then publishes the list and a
 * refresh status through LiveData. A refresh sets the list first and then RefreshSuccess, so a
 * status observer can read the new list. Loading more only posts LoadMoreSuccess and fetches
 * nothing.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.data.LocalRepository
import com.jallenia.calendar.data.model.RefreshStatus
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import com.jallenia.calendar.ui.calendar.adapter.SmartLotRecordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

class SmartLotRecordViewModel  : BaseViewModel<CalendarRepository>() {

    /**
     * Formats as year, month and day, then hour and minute, using the device's default locale.
     */
    val simpleDateFormat = SimpleDateFormat("yyyy - MM - dd  HH:mm", Locale.getDefault())

    private var page = 1

    private val pageSize = 20

    private val _hdxRefreshMoreLiveData = MutableLiveData<RefreshStatus>()

    val hdxRefreshMoreLiveData: LiveData<RefreshStatus> = _hdxRefreshMoreLiveData

    private val _hdxRecordListLiveData = MutableLiveData<List<SmartLotRecordModel>>()

    val hdxRecordListLiveData: LiveData<List<SmartLotRecordModel>> = _hdxRecordListLiveData


    /**
     * The record list LiveData keeps its current value; only the status changes.
     */
    fun doGetMoreRecord() {
        viewModelScope.launch {
            _hdxRefreshMoreLiveData.value = RefreshStatus.LoadMoreSuccess()
        }
    }

    fun doOnRefreshRecord() {
        viewModelScope.launch {
            // 在 IO 线程读取本地抽签记录并格式化添加时间
            val dbRecordList = async(Dispatchers.IO) {
                val list = mutableListOf<SmartLotRecordModel>()
                for (it in LocalRepository.getSmartLotRecord()) {
                    // Each record's add time is formatted with the shared formatter inside the IO
                    // block.
                    val string = simpleDateFormat.format(it.smartLotAddTime)
                    val model = SmartLotRecordModel(it.smartLotIndex, string, it.smartLotQian, it.smartLotId, it.id)
                    list.add(model)
                }
                list.toList()
            }
            // The value is assigned after await, back on the launching scope's dispatcher rather
            // than on the IO thread.
            _hdxRecordListLiveData.value = dbRecordList.await()
            _hdxRefreshMoreLiveData.value = RefreshStatus.RefreshSuccess()
        }
    }

}
