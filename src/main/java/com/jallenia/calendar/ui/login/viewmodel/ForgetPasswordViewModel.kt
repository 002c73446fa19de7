/*
 * Backs a forgot-password screen. Each public call launches a coroutine in viewModelScope, runs
 * its work on the IO dispatcher through async, then awaits and writes the outcome to one of three
 * LiveData that observers read through read-only views. Reset and send-code go through execute
 * over getApi() and branch on Success, Error or Failure, writing true or false and toasting on
 * either failure. Finding an account makes no request and only echoes its input.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ForgetPasswordViewModel : BaseViewModel<BaseRepository<*>>() {


    private val _findResultLiveData = MutableLiveData<String>()

    val findResultLiveData: LiveData<String> = _findResultLiveData

    private val _codeResultLiveData = MutableLiveData<Boolean>()

    val codeResultLiveData: LiveData<Boolean> = _codeResultLiveData

    private val _resetResultLiveData = MutableLiveData<Boolean>()

    val resetResultLiveData: LiveData<Boolean> = _resetResultLiveData


    /**
     * The async block returns the argument unchanged, so doFindAccount("abc") posts "abc" to
     * findResultLiveData.
     */
    fun doFindAccount(account: String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                account
            }
            // Setting value directly needs the main thread; viewModelScope launches on the main
            // dispatcher, and await resumes there after the IO work.
            _findResultLiveData.value = result.await()
        }
    }

    fun doResetPassword(phone: String, password: String, code: String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                // The keys mobile, password and verifyCode are the field names handed to
                // doLoginResetPassword.
                val params = HashMap<String, String>()
                params["mobile"] = phone
                params["password"] = password
                params["verifyCode"] = code

                execute { getApi().doLoginResetPassword(params) }
            }
            // Each of the three branches writes resetResultLiveData, so observers get true or
            // false for any of these outcomes.
            when (val response = result.await()) {
                is Result.Success -> {
                    _resetResultLiveData.value = true
                }

                is Result.Error -> {
                    _resetResultLiveData.value = false
                    // A throwable without a message logs an empty string.
                    LogUtil.d("Error", response.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }

                is Result.Failure -> {
                    _resetResultLiveData.value = false
                    ToastUtil.showShort(response.errorMsg)
                }
            }
        }
    }

    /**
     * Each call sends a new request, and codeResultLiveData becomes true only on Success.
     */
    fun doSendCode(phone: String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = HashMap<String, String>()
                params["mobile"] = phone
                execute { getApi().sendMobileCode(params) }
            }
            when (val response = result.await()) {
                is Result.Success -> {
                    _codeResultLiveData.value = true
                }

                is Result.Error -> {
                    _codeResultLiveData.value = false
                    LogUtil.d("Error", response.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }

                is Result.Failure -> {
                    _codeResultLiveData.value = false
                    ToastUtil.showShort(response.errorMsg)
                }
            }
        }
    }
}
