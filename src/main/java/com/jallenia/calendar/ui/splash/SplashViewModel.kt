/*
 * Sends a tourist registration request and reports the outcome through the caller's callbacks.
 * login sets a flag to reject overlapping calls, then hands three lambdas to the base class's
 * launch: the request, a handler for the Result and an error handler. On Result.Success the data
 * is stored through UserInfoManager before onSuccess runs.
 */
package com.jallenia.calendar.ui.splash

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.execute
import com.jallenia.base.data.net.getApi
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import unnamed.ChannelUtil

class SplashViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Set while a request is in flight, so a second login() call during that time returns at once
     * and invokes neither callback.
     */
    private var loading: Boolean = false

    private val resultLiveData: MutableLiveData<Any> = MutableLiveData()
    private val statusLiveData: MutableLiveData<Any> = MutableLiveData()
    private val errorLiveData: MutableLiveData<Any> = MutableLiveData()

    fun login(
        onSuccess: () -> Unit = {},
        onFail: () -> Unit = {}) {
        if (loading) {
            return
        }

        loading = true

        launch ({
            val map = HashMap<String, Any?>().apply {
                put("deviceId", UserInfoManager.getDeviceId())
                put("model", Build.MODEL)
                put("realChannel", ChannelUtil.realChannel())
            }
            execute {
                getApi().doRegisterTourist(
                    hashMapOf()
                )
            }
        },{
            // The flag is cleared before the callbacks run, so a callback can start a new login()
            // call.
            loading=false
            when (it) {
                is Result.Success -> {
                    // The cast throws if the success data is not a LoginInfoModel, and then
                    // onSuccess is not reached.
                    UserInfoManager.loginSuccess(it.data as LoginInfoModel)
                    onSuccess()
                }
                else -> {
                    LogUtil.d("dbg", "22222222222222")
                    onFail()
                }
            }
        },{
            LogUtil.d("dbg", "44444444444444")
            onFail()
        })
    }

}
