/*
 * Waits one second on an IO worker, then publishes the String that block returns through
 * resultLiveData for main-thread observers.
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

class NicknameViewModel: BaseViewModel<BaseRepository<*>>() {

    private val _resultLiveData = MutableLiveData<String?>()
    val resultLiveData: LiveData<String?> = _resultLiveData

    fun doCommitContent(context: Context) {
        this.viewModelScope.launch {
            val await = async(Dispatchers.IO) { //开子线程处理
                // delay suspends rather than blocks, so the IO thread is free during the wait.
                delay(1000)
                return@async ""
            }.await()


            this.let {
               // Each call sets a new value, so active observers are notified even when it equals
               // the previous string.
               _resultLiveData.value = await
            }

        }
    }

}
