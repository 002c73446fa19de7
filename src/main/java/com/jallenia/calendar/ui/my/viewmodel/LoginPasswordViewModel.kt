/*
 * Runs the password-setting step on an IO worker and publishes its Boolean outcome through the
 * read-only setPassWordResultLiveData, which observers receive on the main thread.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LoginPasswordViewModel: BaseViewModel<BaseRepository<*>>() {

    private val _setPassWordResultLiveData = MutableLiveData<Boolean?>()
    val setPassWordResultLiveData: LiveData<Boolean?> = _setPassWordResultLiveData

    fun doSetPassword(password:String) {
        this.viewModelScope.launch {
            val await = async(Dispatchers.IO) { //开子线程处理
                return@async true
            }.await()
            this.let {
               // Setting value directly (not postValue) is valid because code after await resumes
               // on viewModelScope's main dispatcher.
               _setPassWordResultLiveData.value = await
            }

        }
    }

}
