/*
 * Builds the settings screen's item list and runs two account requests, reporting each outcome
 * through LiveData that the screen observes. Every public method launches in viewModelScope, does
 * its work inside async on Dispatchers.IO, then awaits and assigns the result back on the scope's
 * main dispatcher. On success, cancelLogin and doLoginOut both hand the response data to
 * UserInfoManager.loginSuccess. Both can write loginOutLiveData, and cancelLogin writes
 * signOutLiveData instead when the account-cancel flag is on.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.AppInfo
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.SettingModel
import com.ralterix.android.ad.core.AdCore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import unnamed.FeatureFlags

/**
 * 设置相关的viewModel
 */
class  SettingViewModel: BaseViewModel<BaseRepository<*>>() {
    /**
     * Replaced as a whole on each doGetItemList call; the list is never edited in place.
     */
    private val _itemListLiveData = MutableLiveData<List<SettingModel>>()
    val itemListLiveData: LiveData<List<SettingModel>> = _itemListLiveData

    /**
     * Set true or false by doLoginOut, and by cancelLogin while the account-cancel flag is off, so
     * an observer cannot tell which call produced a value.
     */
    private val _loginOutLiveData = MutableLiveData<Boolean>()
    val loginOutLiveData: LiveData<Boolean> = _loginOutLiveData

    /**
     * Written only by cancelLogin, and only when FeatureFlags.isAccountCancelEnabled() is true at
     * the moment the response is handled.
     */
    private val _signOutLiveData = MutableLiveData<Boolean>()
    val signOutLiveData: LiveData<Boolean> = _signOutLiveData

    /**
     * Sends cancelLogin with an empty parameter map; the flag is read separately in each result
     * branch, after the response arrives, not when the call starts.
     */
    fun cancelLogin(){
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                execute {
                    api.cancelLogin(hashMapOf())
                }
            }
            // await resumes on viewModelScope's main dispatcher, which is required because setting
            // value on LiveData is only allowed on the main thread.
            when (val apiResponse = result.await()) {
                is Result.Success -> {
                    // Success data is passed to loginSuccess exactly as doLoginOut does, before
                    // either LiveData is set to true.
                    UserInfoManager.loginSuccess(apiResponse.data)
                    if (FeatureFlags.isAccountCancelEnabled()) {
                        _signOutLiveData.value = true
                    } else {
                        _loginOutLiveData.value = true
                    }
                }
                is Result.Failure -> {
                    // Both failure branches post false; Failure shows the server's errorMsg, while
                    // Error logs the throwable and shows a fixed message.
                    if (FeatureFlags.isAccountCancelEnabled()) {
                        _signOutLiveData.value = false
                    } else {
                        _loginOutLiveData.value = false
                    }
                    ToastUtil.showShort(apiResponse.errorMsg)
                }
                is Result.Error -> {
                    if (FeatureFlags.isAccountCancelEnabled()) {
                        _signOutLiveData.value = false
                    } else {
                        _loginOutLiveData.value = false
                    }
                    // A throwable with a null message is logged as an empty string.
                    LogUtil.d("Error", apiResponse.throwable.message ?: "" )
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    /**
     * Checks the flags in order and the first true one wins, so terms mode with version display
     * also on yields the terms list. In the three four-item lists, the first entry gets 11f in its
     * first two array slots and the third gets 11f in its last two. Entries built without an array
     * take SettingModel's defaults.
     */
    fun doGetItemList(context: Context){
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val dataList: MutableList<SettingModel> = mutableListOf()
                if (FeatureFlags.isTermsMode()) {
                    dataList.add(SettingModel("隐私条款",SettingModel.TYPE_PRIVATE,  "",floatArrayOf(11f,11f,0f,0f)))
                    dataList.add(SettingModel("用户协议",SettingModel.TYPE_USER, "",floatArrayOf(0f,0f,0f,0f)))
                    dataList.add(SettingModel("建议反馈",SettingModel.TYPE_FEEDBACK, "",floatArrayOf(0f,0f,11f,11f)))
                    dataList.add(SettingModel("联系我们",SettingModel.TYPE_QQ))
                }
                else if (FeatureFlags.isVersionDisplayMode()) {
                    // 版本号后附加广告组件的版本信息
                    dataList.add(SettingModel("版本号",SettingModel.TYPE_VERSION,  "${AppInfo.version} ${AdCore.Companion.versionTag()}",floatArrayOf(11f,11f,0f,0f)))
                    // This branch has only two entries and no privacy, user agreement or feedback
                    // items.
                    dataList.add(SettingModel("联系客服",SettingModel.TYPE_QQ))
                } else if (FeatureFlags.isQqServiceMode() || FeatureFlags.isSpecialChannel()) {
                    dataList.add(SettingModel("隐私条款",SettingModel.TYPE_PRIVATE,  "",floatArrayOf(11f,11f,0f,0f)))
                    dataList.add(SettingModel("用户协议",SettingModel.TYPE_USER, "",floatArrayOf(0f,0f,0f,0f)))
                    dataList.add(SettingModel("建议反馈",SettingModel.TYPE_FEEDBACK, "",floatArrayOf(0f,0f,11f,11f)))
                    dataList.add(SettingModel("联系客服",SettingModel.TYPE_QQ))
                }else {
                    dataList.add(SettingModel("隐私条款",SettingModel.TYPE_PRIVATE,  "",floatArrayOf(11f,11f,0f,0f)))
                    dataList.add(SettingModel("用户协议",SettingModel.TYPE_USER, "",floatArrayOf(0f,0f,0f,0f)))
                    dataList.add(SettingModel("建议反馈",SettingModel.TYPE_FEEDBACK, "",floatArrayOf(0f,0f,11f,11f)))
                    dataList.add(SettingModel("客服QQ",SettingModel.TYPE_QQ))
                }
                dataList
            }
            // Assigned on the main dispatcher after the IO work finishes.
            _itemListLiveData.value = result.await()
        }
    }

    /**
     * Sends doRegisterTourist with empty parameters; on success the returned data goes to
     * loginSuccess, so the session continues under that account.
     */
    fun doLoginOut(){
        viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                execute {
                    val params = hashMapOf<String, String>()
                    api.doRegisterTourist(params)
                }
            }
            when (val apiResponse = result.await()) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(apiResponse.data)
                    _loginOutLiveData.value = true
                }
                is Result.Failure -> {
                    // Failure and Error both post false; only Error logs the throwable.
                    _loginOutLiveData.value = false
                    ToastUtil.showShort(apiResponse.errorMsg)
                }
                is Result.Error -> {
                    _loginOutLiveData.value = false
                    LogUtil.d("Error", apiResponse.throwable.message ?: "" )
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }


}
