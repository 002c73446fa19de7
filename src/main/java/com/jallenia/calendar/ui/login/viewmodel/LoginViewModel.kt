/*
 * Runs each login path the screen offers (one-click token, phone and password, SMS code, WeChat
 * code) plus sending an SMS code, and reports outcomes through two Boolean LiveData. The older
 * methods run the request on the IO dispatcher inside async, await it back on viewModelScope, then
 * branch on Result. Success stores the login model in UserInfoManager, posts a RefreshEvent tagged
 * per path and sets true. Failure toasts the server message; Error logs and toasts a fixed
 * message. The "New" variants chain the login into getVipInfoFlow, which updates membership and
 * the ad switch before the refresh event is posted.
 */
package com.jallenia.calendar.ui.login.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AdSwitchEvent
import org.greenrobot.eventbus.EventBus
import unnamed.RefreshEvent
import unnamed.ChannelUtil
import unnamed.DateFormatter
import unnamed.unwrapResults

class LoginViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * Shared by every login method, so an observer sees true or false for the latest finished
     * attempt but cannot tell which path produced it.
     */
    private val _loginResultLiveData = MutableLiveData<Boolean>()
    val loginResultLiveData: LiveData<Boolean> = _loginResultLiveData

    /**
     * Set only by doSendCode; true means the send request succeeded.
     */
    private val _codeResultLiveData = MutableLiveData<Boolean>()
    val codeResultLiveData: LiveData<Boolean> = _codeResultLiveData


    /**
     * 一键登录
     * @param accessToken 一键登录所需的token
     */
    fun doOneClickLogin(accessToken: String) {
               // viewModelScope is cancelled when the view model is cleared, which also abandons
               // an in-flight request; the work is awaited back here so that LiveData.value is set
               // on the main thread, which its setter requires.
               viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = hashMapOf<String, Any>()
                params["accessToken"] = accessToken
                // execute turns the api call into a Result, whose Success, Failure and Error cases
                // the when below handles.
                val response = execute({
                    api.doMobileCodeLogin(params)
                })
                return@async response
            }.await()
            when (result) {
                is Result.Success -> {
                    //登录成功
                    UserInfoManager.loginSuccess(result.data)
                    // The RefreshEvent number differs by path: 3 here, 2 for password, 1 for SMS
                    // and 0 for WeChat.
                    EventBus.getDefault().post(RefreshEvent(3))
                    _loginResultLiveData.value = true
                }
                is Result.Failure -> {
                    _loginResultLiveData.value = false
                    // Failure carries a message from the server, shown unchanged.
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    _loginResultLiveData.value = false
                    // A null throwable message is logged as an empty string; the user only sees
                    // the fixed generic toast.
                    LogUtil.d("Error", result.throwable.message?:"")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    /**
     * 手机号密码登录
     * @param phone 手机号
     * @param password 密码
     */
    fun doPasswordLogin(phone: String, password: String) {
               viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = hashMapOf<String, Any>()
                params["mobile"] = phone
                params["password"] = password

                val response = execute({
                    api.doLoginPasswordLogin(params)
                })
                return@async response
            }.await()
            when (result) {
                is Result.Success -> {
                    //登录成功
                    UserInfoManager.loginSuccess(result.data)
                    // Posted after loginSuccess so receivers of the refresh event already see the
                    // stored user.
                    EventBus.getDefault().post(RefreshEvent(2))
                    _loginResultLiveData.value = true
                }
                is Result.Failure -> {
                    _loginResultLiveData.value = false
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    _loginResultLiveData.value = false
                    LogUtil.d("Error", result.throwable.message?:"")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    /**
     * 手机号验证码登录 - 发送验证码
     */
    fun doSendCode(phone: String) {
               viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = hashMapOf<String, Any>()
                params["mobile"] = phone
                val response = execute({
                    api.sendMobileCode(params)
                })
                return@async response
            }.await()
            when (result) {
                is Result.Success -> {
                    // Success only flips the flag; no toast is shown here, unlike the failure
                    // branches.
                    _codeResultLiveData.value = true
                }
                is Result.Failure -> {
                    _codeResultLiveData.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    _codeResultLiveData.value = false
                    LogUtil.d("Error", result.throwable.message?:"")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    /**
     * 手机号验证码登录 - 登录
     */
    fun doSmsLogin(phone: String, code: String) {
               viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = hashMapOf<String, String>()
                params["mobile"] = phone
                params["verifyCode"] = code
                val response = execute({
                    api.doMobileLogin(params)
                })
                return@async response
            }.await()
            when (result) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(result.data)
                    EventBus.getDefault().post(RefreshEvent(1))
                    _loginResultLiveData.value = true
                }
                is Result.Failure -> {
                    _loginResultLiveData.value = false
                    ToastUtil.showShort(result.errorMsg)
                }

                is Result.Error -> {
                    _loginResultLiveData.value = false
                    LogUtil.d("Error", result.throwable.message?:"")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }

    /**
     * 手机号验证码登录 - 登录 （新方法）- 登录成功后获取会员信息
     * @param phone 手机号
     * @param code 验证码
     */
     fun doSmsLoginNew(phone: String, code: String) {
         // Unlike doSmsLogin, success is reported only after the membership request has also run,
         // and no toast is shown on failure.
         viewModelScope.launch {
             asResultFlow({
                 val params = hashMapOf<String, String>()
                 params["mobile"] = phone
                 params["verifyCode"] = code
                 api.doMobileLogin(params)
             })
                 .unwrapResults()
                 .onEach {bean ->
                     bean?.let {
                         // Must run before getVipInfoFlow, because that flow reads the customer id
                         // from UserInfoManager.
                         UserInfoManager.loginSuccess(bean)
                     }
                 }
                 .flatMapLatest {
                     // A null element from unwrapResults skips the membership request;
                     // flatMapLatest would cancel an unfinished membership flow if a newer login
                     // element arrived.
                     if (it != null) {
                         getVipInfoFlow(it)
                     } else {
                         // Emitting null instead of an empty flow keeps the collector running once
                         // so it can set the result to false.
                         flowOf(null)
                     }
                 }
                 .collectLatest { bean ->
                     bean?.let {
                         // Reached whenever login succeeded, even if the membership request did
                         // not, because getVipInfoFlow always emits the login model it was given.
                         EventBus.getDefault().post(RefreshEvent(1))
                         _loginResultLiveData.value = true
                     } ?: run {
                         // 处理登录失败
                         _loginResultLiveData.value = false
                     }
                 }
         }
    }

    /**
     * 微信登录
     * @param code 微信登录后获取的code
     * @param checkVh 随刷新事件传递的标志
     */
    fun loginByWeChat(code: String, checkVh: Boolean = false) {
               viewModelScope.launch {
            val result = async(Dispatchers.IO) {
                val params = hashMapOf<String, String>()
                params["code"] = code
                // Device id and channel are sent with the WeChat code so the server receives them
                // at bind time.
                params["deviceId"] = UserInfoManager.getDeviceId()
                params["realChannel"] = ChannelUtil.realChannel()
                val response = execute({
                    api.doBindWechat(params)
                })
                return@async response
            }.await()
            when (result) {
                is Result.Success -> {
                    UserInfoManager.loginSuccess(result.data)
                    // checkVh travels with the refresh event; this method itself does not read it.
                    EventBus.getDefault().post(RefreshEvent(0, checkVh))
                    _loginResultLiveData.value = true
                }
                is Result.Failure -> {
                    _loginResultLiveData.value = false
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    _loginResultLiveData.value = false
                    LogUtil.d("Error", result.throwable.message?:"")
                    ToastUtil.showShort("数据出现点问题")
                }
            }
        }
    }


    /**
     * 微信登录 （新方法）
     * @param code 微信登录后获取的code
     * @param checkVh 随刷新事件传递的标志
     */
    fun loginByWeChatNew(code: String, checkVh: Boolean = false) {
        // Same flow shape as doSmsLoginNew, differing only in the request and in posting
        // RefreshEvent(0, checkVh) on success.
        viewModelScope.launch {
            asResultFlow({
                val params = hashMapOf<String, String>()
                params["code"] = code
                params["deviceId"] = UserInfoManager.getDeviceId()
                params["realChannel"] = ChannelUtil.realChannel()
                api.doBindWechat(params)
            })
                .unwrapResults()
                .onEach {bean ->
                    bean?.let {
                        UserInfoManager.loginSuccess(bean)
                    }
                }
                .flatMapLatest {
                    if (it != null) {
                        getVipInfoFlow(it)
                    } else {
                        flowOf(null)
                    }
                }
                .collectLatest { bean ->
                    bean?.let {
                        // Posted only after getVipInfoFlow has already posted its AdSwitchEvent,
                        // so ad state is set before the refresh.
                        EventBus.getDefault().post(RefreshEvent(0, checkVh))
                        _loginResultLiveData.value = true
                    } ?: run {
                        // 处理登录失败
                        _loginResultLiveData.value = false
                    }
                }
        }
    }

    /**
     * 获取会员信息
     */
    private fun getVipInfoFlow(loginModel: LoginInfoModel): Flow<LoginInfoModel?> {
        // The customer id comes from the user just stored by loginSuccess in the caller's onEach
        // step.
        return asResultFlow({
            val params = hashMapOf<String, Any>()
            params["customerId"] = UserInfoManager.getId()
            api.vipInfo(params)
        }).unwrapResults().map {
            // When the membership element is null, the stored membership and ad state are left
            // unchanged, but the login model is still emitted below.
            if (it != null) {
                val vipBean = VipInfoBean()
                // Maps the Boolean flag to the 1 or 0 form VipInfoBean uses, e.g. isVip true gives
                // isMember 1.
                vipBean.isMember = if (it.isVip) 1 else 0
                // Only isEverVip equal to 1 yields memberType 4; any other value, including a
                // current member who was never flagged, yields 0.
                vipBean.memberType = if (it.isEverVip == 1) 4 else 0 //曾经是vip
                // A null expireTime is passed as an empty string, and whatever parseDateTime
                // returns is stored in its toString form.
                vipBean.memberExceedTime = DateFormatter.parseDateTime(it.expireTime ?: "").toString()
                UserInfoManager.updateMemberInfo(vipBean)

                val isVip = vipBean.isMember == 1
                // The flag is the inverse of membership: isMember 0 posts AdSwitchEvent(true) and
                // isMember 1 posts AdSwitchEvent(false).
                EventBus.getDefault().post(AdSwitchEvent(!isVip)) //关闭广告监听，会员影响
            }
            //最后返回登录信息
            loginModel
        }
    }

}
