package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.data.bean.AssetInfoBean
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayWxBean
import com.jallenia.base.data.bean.VipPayZfbBean
import com.jallenia.base.data.net.Result
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.data.net.execute
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.ui.my.adapter.VipComboModel
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import unnamed.DateFormatter
import unnamed.FeatureFlags
import unnamed.unwrapSuccesses
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect

class VipViewModel {

    private val _vipDateLiveData = MutableLiveData<String>()

    private val _paySuccessLiveData = MutableLiveData<Boolean>()

    private val _wxLiveData = MutableLiveData<VipPayWxBean>()

    private val _zfbLiveData = MutableLiveData<String>()

    class QueryVipInfo (private val context:Context, private val model: VipViewModel) {

        suspend operator fun invoke(scope:CoroutineScope) {
            //加载弹框
            LoadingUtils.showLoadingDialog(context, "查询中...")
            delay(500)
            asResultFlow { FetchVipInfo().invoke() }
                .unwrapSuccesses()
                .collect {
                    val updateVipStatus = UpdateVipStatus(model)
                    updateVipStatus.invokeWithBean(it)
                }
        }
    }

    class FetchVipInfo {
        suspend operator fun invoke()  =
            run {
                val map = HashMap<String, String>()
                map["customerId"] = UserInfoManager.id
                api.vipInfo(map)
            }
        }

    class UpdateVipStatus (private val model: VipViewModel) {

        fun invokeWithBean(bean:AssetInfoBean?) {
            // The loading dialog from QueryVipInfo is closed before the null check, so a null bean
            // still dismisses it but leaves every LiveData unchanged.
            LoadingUtils.closeDialog()
            bean?.let {
                val vipInfo = VipInfoBean().apply {
                    isMember = if (it.isVip) 1 else 0
                    // Only isEverVip == 1 maps to memberType 4, and everything else maps to 0. A
                    // null expireTime is parsed as an empty string.
                    memberType = if (it.isEverVip == 1) 4 else 0
                    memberExceedTime =  DateFormatter.parseDateTime(it.expireTime ?: "").toString()
                }
                UserInfoManager.updateMemberInfo(vipInfo)
                // Permanent status is checked before isVip, so a permanent member shows the
                // permanent label and never an expiry date.
                if (it.isEverVip == 1) {
                    model._vipDateLiveData.value = "永久会员"
                } else {
                    if (it.isVip) {
                        //显示到期时间
                        model._vipDateLiveData.value =
                            if (FeatureFlags.isChineseDateFormat()) {
                                "到期时间：${DateFormatter.formatDate(DateFormatter.parseDateTime(it.expireTime ?: ""))}"
                            } else {
                                "${DateFormatter.formatSlashDate(DateFormatter.parseDateTime(it.expireTime ?: ""))}到期"
                            }
                    } else {
                        model._vipDateLiveData.value = ""
                    }
                }
                // This is true only when isVip is true, not when the member is only permanent.
                model._paySuccessLiveData.value = vipInfo.isMember == 1
            }
        }
    }

    class PurchaseVip (private val scope:CoroutineScope, private val vipPayModel:VipPayModel, private val model:VipViewModel, private val comboModel:VipComboModel) {
        suspend operator fun invoke() {
            // Type 1 goes to the WeChat flow and type 0 to the Alipay flow. Any other type does
            // nothing and shows no message.
            if (vipPayModel.type==1) {
                // Only the network call moves to Dispatchers.IO. The handlers set LiveData with
                // `.value`, which must run on the main thread, so invoke has to be called from a
                // main-thread scope.
                val purchaseMemberResult = scope.async(Dispatchers.IO) {
                    PurchaseMember(comboModel).invoke()
                }.await()
                handleWechatResult(purchaseMemberResult)
            }else if (vipPayModel.type==0) {
                val purchaseMemberResult = scope.async(Dispatchers.IO) {
                    AlipayPurchase(comboModel).invoke()
                }.await()
                handleAlipayResult(purchaseMemberResult)
            }
        }

        /**
         * Values that are not a Result, including null, match no branch and are ignored.
         */
        private fun handleAlipayResult(result: Any?) {
            when (result) {
                is Result.Success<*> -> {
                    //数据返回成功
                    val orderString: String? = (result.data as VipPayZfbBean).orderString
                    // A null or empty orderString shows the same toast. Only a non-empty string
                    // reaches _zfbLiveData.
                    orderString?.let {
                        if (it.isEmpty()) {
                            ToastUtil.showShort("支付信息有误~")
                        } else {
                            model._zfbLiveData.value = it
                        }
                    } ?: ToastUtil.showShort("支付信息有误~")

                }
                is Result.Failure -> {
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    // A throwable with no message logs an empty string.
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")

                }
            }
        }

        private fun handleWechatResult(result: Any?) {
            when (result) {
                is Result.Success<*> -> {
                    //数据返回成功
                    model._wxLiveData.value = result.data as VipPayWxBean?
                }
                is Result.Failure -> {
                    ToastUtil.showShort(result.errorMsg)
                }
                is Result.Error -> {
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")

                }
            }
        }
    }

    class AlipayPurchase (private val model:VipComboModel) {
        suspend operator fun invoke() = run {
            val map = HashMap<String, String>()
            map["memberType"] = "${model.type}"
            execute { AlipayPurchaseCall(map).invoke() }
        }
    }

    class AlipayPurchaseCall (private val map:HashMap<String, String>) {
        suspend operator fun invoke() =api.doCalendarPurchaseMemberAlipay(map)
    }



    class PurchaseMember (private val model:VipComboModel) {
        suspend operator fun invoke() = run {
            val map = HashMap<String, String>()
            map["memberType"] = "${model.type}"
            execute { PurchaseMemberCall(map).invoke() }
        }
    }

    class PurchaseMemberCall (private val map:HashMap<String, String>) {
        suspend operator fun invoke() = api.doCalendarPurchaseMember(map)
    }
}
