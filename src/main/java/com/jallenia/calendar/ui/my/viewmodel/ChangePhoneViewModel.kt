/*
 * Loads the current phone number for display. doGetPhone computes the string on the IO dispatcher
 * inside viewModelScope and sets it on a private MutableLiveData that observers read through
 * phoneResultLiveData.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ChangePhoneViewModel : BaseViewModel<BaseRepository<*>>() {
    private val _phoneResultLiveData: MutableLiveData<String> = MutableLiveData<String>()

    val phoneResultLiveData: LiveData<String>
        get() = _phoneResultLiveData

    fun doGetPhone() {
        viewModelScope.launch {
            val result: Deferred<String> = async(Dispatchers.IO) {
                "180****9999"
            }
            // Each call replaces the previous value, so observers see only the latest.
            _phoneResultLiveData.value = result.await()
        }
    }
}
