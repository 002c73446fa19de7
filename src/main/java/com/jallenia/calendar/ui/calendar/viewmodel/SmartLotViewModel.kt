/*
 * Draws a random lot number and looks it up through the repository. After a pause it stores the
 * draw locally and publishes the sign. The stored record's id is kept so callers can read it
 * through getDBInsertId.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.Sign
import com.jallenia.calendar.data.LocalRepository
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmartLotViewModel  : BaseViewModel<CalendarRepository>() {

    private val _hdxSignLiveData = MutableLiveData<Sign>()

    val hdxSign: LiveData<Sign> = _hdxSignLiveData

    /**
     * This is -1 until the first draw that finds a sign.
     */
    private var dbInsertId = -1L

    fun doShake() {
        viewModelScope.launch {
            // 随机抽取 1~100 号签
            val randomId = (1..100).random()
            val signList = mRepository.querySignById(randomId)
            val sign = signList.firstOrNull()
            // An id with no sign ends the draw: nothing is stored and hdxSign keeps its previous
            // value.
            if (sign == null) {
                return@launch
            }
            delay(1500)
            // The id is set before the sign is posted, so an hdxSign observer calling
            // getDBInsertId gets this draw's id.
            dbInsertId = LocalRepository.insertSmartLotRecord(randomId, sign)
            _hdxSignLiveData.value = sign
        }
    }

    fun getDBInsertId(): Long {
        return dbInsertId
    }

}
