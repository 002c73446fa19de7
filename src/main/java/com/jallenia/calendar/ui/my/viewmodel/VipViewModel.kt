/*
 * Drives the VIP membership screen: it loads member info and prices into package cards and expiry
 * text, lists the enabled payment methods, requests WeChat or Alipay orders, and re-checks VIP
 * status after a payment. Each screen-facing value is a MutableLiveData backing field paired with
 * a read-only LiveData view. The nested helper classes receive this ViewModel and write its
 * internal fields directly. Network calls run on Dispatchers.IO through async/await or result
 * flows. Their results are then written to LiveData from viewModelScope, so observers get them on
 * the main thread.
 */
package com.jallenia.calendar.ui.my.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.jallenia.base.data.bean.AssetInfoBean
import com.jallenia.base.data.bean.VipInfoBean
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.net.getApi
import com.jallenia.calendar.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.FragmentVisibilityTracker
import unnamed.TextSpanUtil
import unnamed.unwrapResults

/**
 * Backing fields are internal rather than private where nested helpers such as UpdateVipStatus and
 * PurchaseVip must set them through the model they hold.
 */
class VipViewModel : BaseViewModel<BaseRepository<*>>() {

    internal val _vipComboListLiveData = MutableLiveData<List<VipComboModel>>()
    val vipComboListLiveData: LiveData<List<VipComboModel>> = _vipComboListLiveData


    /**
     * An empty string is published when no expiry date should be shown.
     */
    internal val _vipDateLiveData = MutableLiveData<String>()
    val vipDateLiveData: LiveData<String> = _vipDateLiveData

    /**
     * Private because only doGetPayList writes it.
     */
    private val _payListLiveData = MutableLiveData<List<VipPayModel>>()
    val payListLiveData: LiveData<List<VipPayModel>> = _payListLiveData

    internal val _wxLiveData = MutableLiveData<VipPayWechatBean>()
    val wxLiveData: LiveData<VipPayWechatBean> = _wxLiveData

    internal val _zfbLiveData = MutableLiveData<String>()
    val zfbLiveData: LiveData<String> = _zfbLiveData

    /**
     * Set only by UpdateVipStatus after the post-payment status query.
     */
    internal val _paySuccessLiveData = MutableLiveData<Boolean>()
    val paySuccessLiveData: LiveData<Boolean> = _paySuccessLiveData

    private val _vipRightDetailData = MutableLiveData<String>()
    val vipRightDetailLiveData: LiveData<String> = _vipRightDetailData

    /**
     * 更改会员数据详情亲
     */
    fun changeRightDetail(context: Context, expireTime: String) {
        // expireTime fills the format argument of the string resource; LiveData.setValue requires
        // the main thread, so call this from the UI.
        _vipRightDetailData.value = context.getString(R.string.vip_right_detail, expireTime)
    }

    fun doGetComboList() {
        viewModelScope.launch {
            val result =
                async(Dispatchers.IO) {
                    // execute wraps the memberInfo call into a Result; the request carries an
                    // empty parameter map.
                    execute { memberInfo(hashMapOf()) }
                }.await()

            if (result is Result.Success) {

                val memberInfoBean: VipInfoBean = result.data

                // Stored before the checks below, which consult UserInfoManager again for the
                // trial card.
                UserInfoManager.updateMemberInfo(result.data)

                // Three cases: a non-member while the tracker is not hidden gets an empty text; a
                // member gets memberExceedTime formatted plus "到期"; otherwise a date one day ahead
                // is shown.
                if (1 != memberInfoBean.isMember && !FragmentVisibilityTracker.isHidden()) {
                    _vipDateLiveData.value = ""
                } else if (1 == memberInfoBean.isMember) {
                    val showTime = TextSpanUtil.formatDate(memberInfoBean.memberExceedTime)
                    _vipDateLiveData.value = showTime + "到期"
                } else {
                    // 24*60*60*1000 = 86,400,000 ms is added, so currentTime 1,000 becomes the
                    // string "86401000", matching the string form formatDate takes for
                    // memberExceedTime.
                    val newTime: String = (FragmentVisibilityTracker.currentTime() + 24 * 60 * 60 * 1000).toString()
                    val time = TextSpanUtil.formatDate(newTime)
                    _vipDateLiveData.value = time + "到期"

                }

                val comboList = mutableListOf<VipComboModel>()

                memberInfoBean.priceList?.forEach { vip ->
                    val typeStr = vip.type
                    // A null or non-numeric type becomes 0, which the range check below drops.
                    val typeInt = typeStr?.toIntOrNull() ?: 0


                    // Only types 1 to 4 become cards, in priceList order; "5" or "abc" is skipped.
                    if (typeInt > 0 && typeInt <= 4) {
                        // A null price yields just "¥"; the original package is kept so later
                        // purchase calls can use it.
                        val comboModel = VipComboModel(vip.desc ?: "", "¥${vip.price ?: ""}", typeInt, vip.notice ?: "", "限时优惠", vip)
                        comboList.add(comboModel)
                    }
                }

                // The trial card is inserted at index 0 so it leads the list; type -1 keeps it
                // apart from the priced types 1 to 4.
                if (FeatureFlags.isTrialEnabled() && (!UserInfoManager.isMember()) && (!FragmentVisibilityTracker.isHidden())) {
                    comboList.add(0, VipComboModel("1日", "", -1, "", "", VipInfoBean.ItemVipPackage()))
                }

                // The whole list is replaced; on Failure or Error the previous list stays as it
                // was.
                _vipComboListLiveData.value = comboList

            } else if (result is Result.Failure) {
                // Failure shows the server's message, while Error is logged and a generic toast is
                // shown.
                ToastUtil.showShort(result.errorMsg)
            } else if (result is Result.Error) {
                LogUtil.d("Error", result.throwable.message ?: "")
                ToastUtil.showShort("数据出现点问题")
            }
        }
    }

    /**
     * collectLatest passes each unwrapped product result to a PriceListMapper bound to this
     * ViewModel, cancelling an unfinished mapping when a newer value arrives.
     */
    fun doGetComboListNew() {
        viewModelScope.launch {
            asResultFlow {
                ProductListFetcher()()
            }.unwrapResults().collectLatest(PriceListMapper(this@VipViewModel)::invoke)
        }
    }

    /**
     * Runs synchronously; type 0 is Alipay and 1 is WeChat, matching the dispatch in PurchaseVip,
     * and the list is empty if both flags are off.
     */
    fun doGetPayList() {
        val payList = mutableListOf<VipPayModel>()

        if (FeatureFlags.isAlipayEnabled()) {
            payList.add(VipPayModel(R.drawable.alipay, "支付宝支付", 0))
        }

        if (FeatureFlags.isWechatEnabled()) {
            payList.add(VipPayModel(R.drawable.wechat, "微信支付", 1))
        }


        // Published as a read-only copy rather than the builder list.
        _payListLiveData.value = payList.toList()
    }


    /**
     * PurchaseVip gets the launched coroutine as its scope, so its IO requests are children of
     * viewModelScope and are cancelled with the ViewModel.
     */
    fun doPay(vipComboModel: VipComboModel, vipPayModel: VipPayModel) {
        viewModelScope.launch {
            PurchaseVip(
                scope = this,
                vipPayModel = vipPayModel,
                model = this@VipViewModel,
                comboModel = vipComboModel
            )()
        }
    }

    fun doPayNew(vipComboModel: VipComboModel, vipPayModel: VipPayModel) {
        viewModelScope.launch {
            payOrder(
                payModel = vipPayModel,
                comboModel = vipComboModel
            )
        }
    }


    fun doPaySuccess(context: Context) {
        viewModelScope.launch {
            vipQueryCoroutine(
                context = context,
                vipViewModel = this@VipViewModel
            )
        }
    }

    /**
     * QueryVipInfo receives the launched coroutine's scope.
     */
    fun doPaySuccessNew(context: Context) {
        viewModelScope.launch {
            QueryVipInfo(
                context = context,
                model = this@VipViewModel
            )(this)
        }
    }

    fun doWxPay(memberType: String) {
        viewModelScope.launch {
            val result =
                async(Dispatchers.IO) {
                    // The memberType string is passed through unchanged; a successful result goes
                    // straight to wxLiveData.
                    purchaseMemberType(memberType)
                }.await()

            if (result is Result.Success) {

                _wxLiveData.value = result.data

            } else if (result is Result.Failure) {
                ToastUtil.showShort(result.errorMsg)
            } else if (result is Result.Error) {
                LogUtil.d("Error", result.throwable.message ?: "")
                ToastUtil.showShort("数据出现点问题")
            }
        }
    }

    fun doZfbPay(memberType: String) {
        viewModelScope.launch {
            val result =
                async(Dispatchers.IO) {
                    // Parameters are built inside the IO block; only the memberType key is sent.
                    val params = HashMap<String, String>()
                    params["memberType"] = memberType
                    execute {
                        getApi().doCalendarPurchaseMemberAlipay(params)
                    }
                }.await()

            if (result is Result.Success) {

                val orderString = result.data.orderString ?: ""
                // A null or empty orderString gets a toast instead of being published, so
                // zfbLiveData observers only receive non-empty strings.
                if (orderString.isEmpty()) {
                    ToastUtil.showShort("支付信息有误~")
                } else {
                    _zfbLiveData.value = orderString
                }

            } else if (result is Result.Failure) {
                ToastUtil.showShort(result.errorMsg)
            } else if (result is Result.Error) {
                LogUtil.d("Error", result.throwable.message ?: "")
                ToastUtil.showShort("数据出现点问题")
            }
        }
    }

    /**
     * Nothing runs until the returned flow is collected; the fully qualified name selects the
     * top-level orderPreview function instead of this member, which would otherwise call itself.
     */
    fun orderPreview(productId: Int, autoRenew: Int): Flow<out Any> {
        return OrderPreviewMapFlow(asResultFlow {
            com.jallenia.calendar.ui.my.viewmodel.orderPreview(productId, autoRenew)
        }.unwrapResults())
    }


    /**
     * Shows a loading dialog, waits 500 ms, then collects the VIP info flow. Each emitted bean
     * goes to a fresh UpdateVipStatus, which closes the dialog.
     */
    class QueryVipInfo (private val context:Context, private val model: VipViewModel) {

        suspend operator fun invoke(scope:CoroutineScope) {
            //加载弹框
            LoadingUtils.showLoadingDialog(context, "查询中...")
            delay(500)
            asResultFlow { FetchVipInfo().invoke() }
                .unwrapResults()
                .collect {
                    val updateVipStatus = UpdateVipStatus(model)
                    updateVipStatus.invokeWithBean(it)
                }
        }
    }

    class FetchVipInfo {
        /**
         * Sends the current user's id as customerId; Result wrapping is left to the asResultFlow
         * in the caller.
         */
        suspend operator fun invoke()  =
            run {
                val map = HashMap<String, String>()
                map["customerId"] = UserInfoManager.getId()
                api.vipInfo(map)
            }
        }

    /**
     * Converts an AssetInfoBean into a VipInfoBean for UserInfoManager and publishes the expiry
     * text and the success flag.
     */
    class UpdateVipStatus (private val model: VipViewModel) {

        fun invokeWithBean(bean:AssetInfoBean?) {
            // The dialog is closed before the null check, so a null bean still dismisses loading
            // but publishes nothing.
            LoadingUtils.closeDialog()
            bean?.let {
                val vipInfo = VipInfoBean().apply {
                    isMember = if (it.isVip) 1 else 0
                    // isEverVip == 1 maps to memberType 4, and any other value to 0; a null
                    // expireTime is parsed as "" and the parsed value is stored as a string.
                    memberType = if (it.isEverVip == 1) 4 else 0
                    memberExceedTime =  DateFormatter.parseDateTime(it.expireTime ?: "").toString()
                }
                UserInfoManager.updateMemberInfo(vipInfo)
                // Permanent status takes priority over isVip. For a current VIP, the flag picks
                // either the "到期时间：" prefix with formatDate or a slash date followed by "到期".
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
                // This follows isVip only: with isEverVip 1 and isVip false, the text reads "永久会员"
                // but the flag is false.
                model._paySuccessLiveData.value = vipInfo.isMember == 1
            }
        }
    }

    /**
     * Dispatches on vipPayModel.type: 1 requests a WeChat order and 0 an Alipay order, and any
     * other type does nothing. Each request runs on IO through scope.async, and its result is
     * handled after await.
     */
    class PurchaseVip (private val scope:CoroutineScope, private val vipPayModel:VipPayModel, private val model:VipViewModel, private val comboModel:VipComboModel) {
        suspend operator fun invoke() {
            if (vipPayModel.type==1) {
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

        private fun handleAlipayResult(result: Any?) {
            when (result) {
                is Result.Success<*> -> {
                    //数据返回成功
                    val orderString: String? = (result.data as VipPayZfbBean).orderString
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
                    LogUtil.d("Error", result.throwable.message ?: "")
                    ToastUtil.showShort("数据出现点问题")

                }
            }
        }

        private fun handleWechatResult(result: Any?) {
            when (result) {
                is Result.Success<*> -> {
                    //数据返回成功
                    model._wxLiveData.value = result.data as VipPayWechatBean?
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

    /**
     * Sends the combo's type as memberType, so type 2 becomes "2" and the trial card's -1 becomes
     * "-1"; execute wraps the call into a Result.
     */
    class AlipayPurchase (private val model:VipComboModel) {
        suspend operator fun invoke() = run {
            val map = HashMap<String, String>()
            map["memberType"] = "${model.type}"
            execute { AlipayPurchaseCall(map).invoke() }
        }
    }

    /**
     * The raw Alipay API call, with no Result wrapping of its own.
     */
    class AlipayPurchaseCall (private val map:HashMap<String, String>) {
        suspend operator fun invoke() =api.doCalendarPurchaseMemberAlipay(map)
    }



    /**
     * The WeChat counterpart of AlipayPurchase, building the same memberType parameter.
     */
    class PurchaseMember (private val model:VipComboModel) {
        suspend operator fun invoke() = run {
            val map = HashMap<String, String>()
            map["memberType"] = "${model.type}"
            execute { PurchaseMemberCall(map).invoke() }
        }
    }

    /**
     * The raw WeChat purchase API call, which PurchaseMember wraps with execute.
     */
    class PurchaseMemberCall (private val map:HashMap<String, String>) {
        suspend operator fun invoke() = api.doCalendarPurchaseMember(map)
    }
}
