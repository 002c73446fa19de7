/*
 * Simulates submitting a signature: a coroutine waits one second off the main thread and then
 * publishes an empty string to resultLiveData.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class IndividualityViewModel : BaseViewModel<BaseRepository<*>> () {

    private val _resultLiveData = MutableLiveData<String>()
    val resultLiveData: LiveData<String> = _resultLiveData


    fun doCommitContent(context: Context){

        viewModelScope.launch {

            val result = async(Dispatchers.IO) {
                // delay suspends instead of blocking, so the IO thread is free during the wait; if
                // viewModelScope is cancelled first, nothing is posted.
                delay(1000)
                ""
            }

            val data = result.await()

            _resultLiveData.value = data
        }


    }
}
