/*
 * Handles phone-number registration and SMS verification-code requests for a registration screen.
 * Each public method builds a string map of request fields, runs the api call through execute on
 * the IO dispatcher, then back in viewModelScope turns the Result into a Boolean on one of two
 * LiveData streams. Failures also show a toast.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.ChannelUtil

class RegisterViewModel : BaseViewModel<BaseRepository<*>>() {
    //判断登录是否成功
    private val _loginResultLiveData = MutableLiveData<Boolean>()
    /**
     * Read-only view, so only this class can post values; true means registration succeeded.
     */
    val loginResultLiveData: LiveData<Boolean>
        get() = _loginResultLiveData

    //验证码获取结果
    private val _codeResultLiveData = MutableLiveData<Boolean>()
    /**
     * False on both Failure and Error, so observers cannot tell them apart.
     */
    val codeResultLiveData: LiveData<Boolean>
        get() = _codeResultLiveData

    //注册

    fun doRegister(phone: String, password: String, code: String) {

        viewModelScope.launch {
            // Awaiting right after async keeps the request off the main thread while this
            // coroutine suspends until it ends.
            val result = async(Dispatchers.IO) {
                val params = HashMap<String, String>()
                // Only registration sends the channel value; doSendCode sends only the phone
                // number.
                params["realChannel"] = ChannelUtil.realChannel()
                params["mobile"] = phone
                params["password"] = password
                params["verifyCode"] = code
                execute { api.doLoginRegister(params) }
            }.await()

            when (result) {
                is Result.Success -> {
                    // Hands the returned login data to UserInfoManager before observers see true.
                    UserInfoManager.loginSuccess(result.data as LoginInfoModel)
                    _loginResultLiveData.value = true
                }
                //请求失败
                is Result.Failure -> {
                    _loginResultLiveData.value = false
                    // Failure carries a message, which is shown as given.
                    ToastUtil.showShort(result.errorMsg)
                }
                //请求出现错误
                is Result.Error -> {
                    _loginResultLiveData.value = false
                    // Error carries a throwable instead; a null message is logged as an empty
                    // string and a fixed toast is shown.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }

    }

    fun doSendCode(phone: String) {
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = HashMap<String, String>()
                params["mobile"] = phone
                execute { api.sendMobileCode(params) }
            }.await()

            // Same three-way mapping as doRegister, but success stores nothing.
            when (result) {
                is Result.Success -> {
                    _codeResultLiveData.value = true
                }
                //请求失败
                is Result.Failure -> {
                    _codeResultLiveData.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                //请求出现错误
                is Result.Error -> {
                    _codeResultLiveData.value = false
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }

    }


}
