/*
 * Stores the signed-in user's profile as a Gson JSON string under the MMKV key "LoginInfo". Every
 * getter parses that string again, so getters always reflect the latest save. Login and membership
 * updates rewrite the record. When the stored member flag differs from the new one, AdManager's
 * VIP state is set and a VipChangeEvent is posted on the default EventBus before the save. Logging
 * out clears the SDK token and deletes the record. A random device id is kept separately under its
 * own key.
 */
package com.jallenia.base.manager

import com.jallenia.base.VipChangeEvent
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.ralterix.android.ad.core.AdManager

import java.util.UUID

import org.greenrobot.eventbus.EventBus
import unnamed.ToolsLibSdk

/**
 * 用户信息保存读取
 */
object UserInfoManager {

    /**
     * A parse or storage failure is logged and yields null, so callers see a damaged record as no
     * user.
     */
    private fun getUserInfoModel(): LoginInfoModel? {
        var userInfoModel : LoginInfoModel? = null
        try {
            val userInfo = MMKVUtil.get("LoginInfo")
            userInfoModel = CommonManager
                .INSTANCE.getGSON().fromJson(userInfo as? String, LoginInfoModel::class.java)
        }catch (e : Exception){
            LogUtil.d("获取用户信息", e.message.toString())
        }
        return userInfoModel
    }
    /**
     * 生成唯一设备id
     */
    fun getDeviceId(): String{
        // The UUID is created once and saved, and later calls return the same value.
        var uuIdString = MMKVUtil.get("DEVICES_ID_UUID", "").toString()
        if (uuIdString.isEmpty()) {
            val uuid = UUID.randomUUID()
            uuIdString = uuid.toString()
            MMKVUtil.save("DEVICES_ID_UUID", uuIdString)
        }
        return uuIdString
    }

    /**
     *  是否存在token
     */
    fun hasToken():Boolean{
        if (null != getUserInfoModel()) {
            val token = getUserInfoModel()?.token
            return !token.isNullOrEmpty()
        }
        return false
    }

    /**
     * Login depends only on the two bind flags, so a stored token alone does not count as logged
     * in.
     */
    fun isLogin(): Boolean {
        return isBindWeChat() || isBindMobile()
    }

    fun loginOut(){
        ToolsLibSdk.setToken("")
        MMKVUtil.delete("LoginInfo")
    }
    /**
     * 登陆成功 保存用户信息
     */
    fun loginSuccess(model : LoginInfoModel){

        val userInfoModel = getUserInfoModel()
        // Only a flag that differs from an existing record triggers the VIP update. A first login
        // with no stored record is saved without any notification.
        val hasMember = userInfoModel != null && userInfoModel.isMember != model.isMember
        if (hasMember){
            AdManager.setVip(model.isMember == "1")
            //执行回调
            EventBus.getDefault().post(VipChangeEvent(model.isMember == "1"))
        }
        // A null token is passed to the SDK as an empty string.
        ToolsLibSdk.setToken(model.token.orEmpty())
        MMKVUtil.save("LoginInfo", CommonManager.INSTANCE.getGSON().toJson(model))
    }
    fun updateMemberInfo(model: VipInfoBean){
        val loginInfoModel = getUserInfoModel()
        // If no record is stored, the membership update is dropped.
        if (loginInfoModel != null) {
            // The numeric flag is compared by its string form, so a stored "1" and a new 1 count
            // as unchanged.
            val hasMember = loginInfoModel.isMember != model.isMember.toString()
            if (hasMember){
                AdManager.setVip(model.isMember == 1)
                //执行回调
                EventBus.getDefault().post(VipChangeEvent(model.isMember == 1))
            }
            //是否为会员 1是
            loginInfoModel.isMember = model.isMember.toString()
            //会员类型
            loginInfoModel.memberType = model.memberType.toString()
            //会员过期时间
            loginInfoModel.memberExceedTime = model.memberExceedTime?.toLongOrNull()
            val userInfo = CommonManager.INSTANCE.getGSON().toJson(loginInfoModel)
            MMKVUtil.save("LoginInfo", userInfo)
        }
    }
    fun getToken():String{
        return getUserInfoModel()?.token ?:""
    }

    fun getId():String {
        // Returns "0" when no user is stored.
        return getUserInfoModel()?.id ?: "0"
    }

    fun isMember(): Boolean{
        return getUserInfoModel()?.isMember?.toIntOrNull() == 1
    }
    fun isEverMember(): Boolean{
        // True only when the stored memberType parses to 4.
        return getUserInfoModel()?.memberType?.toIntOrNull() == 4
    }
    
    
    fun getMemberExceedTime(): Long {
        // With no user or expiry, the current time is returned, so the membership reads as
        // expiring now.
        return getUserInfoModel()?.memberExceedTime ?: System.currentTimeMillis()
    }
    fun getMobile(): String {
        return getUserInfoModel()?.mobile ?: ""
    }

    fun getNickname(): String {
        val nickname = getUserInfoModel()?.nickname ?: ""
        // An empty nickname falls back to the masked mobile number.
        return nickname.ifEmpty {
            mobileHide(getUserInfoModel()?.mobile ?: "")
        }
    }

    fun getIpCity(): String {
        return getUserInfoModel()?.ipCity ?: ""
    }

    fun getAvatar(): String {
        return getUserInfoModel()?.headimgurl ?: ""
    }

    private fun mobileHide(mobile: String): String {
        // Only 11-character numbers are masked, for example "12345678901" becomes "123****8901".
        if (mobile.length != 11) {
            return mobile
        }
        val prefix = mobile.substring(0, 3)
        val suffix = mobile.substring(7, 11)

        return "$prefix****$suffix"
    }

    /**
     * 判断微信是否绑定 1是
     */
    fun isBindWeChat(): Boolean {
        // A missing flag or any value that does not parse to 1 counts as not bound.
        if (getUserInfoModel()?.bindWechat?.toIntOrNull() == 1) {
            return true
        }
        return false
    }

    /**
     * 是否绑定手机号码 1是
     */
    fun isBindMobile(): Boolean {
        if (getUserInfoModel()?.bindMobile?.toIntOrNull() == 1) {
            return true
        }
        return false
    }
}
