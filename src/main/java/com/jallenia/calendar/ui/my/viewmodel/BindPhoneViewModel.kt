/*
 * Reports the outcome of sending a verification code and of binding a phone through two read-only
 * LiveData streams. Each request launches a coroutine in viewModelScope, computes its result on
 * the IO dispatcher, and publishes it to the matching private MutableLiveData.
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

class BindPhoneViewModel : BaseViewModel<BaseRepository<*>>() {
    private val _codeResultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val codeResultLiveData: LiveData<Boolean>
        get() = _codeResultLiveData

    private val _bindResultLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val bindResultLiveData: LiveData<Boolean>
        get() = _bindResultLiveData

    fun doCommitContent(phone: String, code: String) {
        viewModelScope.launch {
            val result: Deferred<Boolean> = async(Dispatchers.IO) {
                true
            }
            // Assigning value directly works because viewModelScope resumes on the main thread
            // after await; clearing the view model cancels this first.
            _bindResultLiveData.value = result.await()
        }
    }

    fun doSendCode(phone: String) {
        viewModelScope.launch {
            val result: Deferred<Boolean> = async(Dispatchers.IO) {
                true
            }
            _codeResultLiveData.value = result.await()
        }
    }
}
