/*
 * Shows the membership purchase screen: it loads plan combos and payment methods, lets the user
 * pick one of each and pays through Alipay or WeChat. loadData asks the view model for both lists,
 * and the observers fill the adapters and wire the buy button. Alipay orders run through PayTask
 * and post ZfbPayEvent on success, while WeChat results arrive as PayEvent; both subscribers call
 * doPaySuccess, whose outcome comes back through paySuccessLiveData. Plans marked video unlock
 * play a reward ad instead of charging. The agreement flag must be set before any purchase starts.
 */
package com.jallenia.calendar.ui.my.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alipay.sdk.app.PayTask
import com.bumptech.glide.Glide
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.manager.CommonManager
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.memberUrl
import com.jallenia.base.view.divider.DividerOrientation
import com.jallenia.base.view.divider.divider
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.jallenia.calendar.ui.my.viewmodel.VipViewModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdSwitchEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe as AppSubscribe
import unnamed.FeatureFlags
import unnamed.FragmentVisibilityTracker
import unnamed.PayEvent
import unnamed.PermissionUtil
import unnamed.ShareHelper
import unnamed.TextSpanUtil
import unnamed.WeChatShare
import unnamed.ZfbPayEvent
import unnamed.setDebouncedClickListener
import unnamed.DrawableUtils
import unnamed.buildSpan
import unnamed.LoadingDialog
import android.graphics.BitmapFactory
import unnamed.CommonDialogs

@SuppressLint("SetTextI18n")
class VipActivity : AdBaseActivity<VipViewModel, ActivityVipBinding>() {

    /**
     * Starts false and changes only when tvAgreement is tapped, so the buy button refuses to act
     * until the user taps the agreement once.
     */
    private var agreementChecked = false
    /**
     * Both adapters are single lazy instances, and their selectedModel is what the buy button
     * reads at click time.
     */
    private val comboAdapter by lazy { VipComboAdapter() }
    private val payAdapter by lazy { VipPayAdapter() }

    override fun isStatusBarDarkFont(): Boolean = false

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun getStatusBarView(): View = mDataBinding.vStatusBar

    override fun shouldLoadInsertAd(): Boolean = true

    override fun regEvent(): Boolean = true

    override fun initDataObserver() {
        // Each emission replaces the combo list. For a null or empty list the button text is
        // cleared and no click listener is set.
        mViewModel.vipComboListLiveData.observe(this) { combos ->
            comboAdapter.setList(combos)
            if (combos.isNullOrEmpty()) {
                mDataBinding.btnBuy.text = ""
            } else {
                mDataBinding.btnBuy.text = "立即购买"
                // The selection is read inside the click, so a plan picked after the list loaded
                // is the one that gets paid for.
                mDataBinding.btnBuy.setOnClickListener {
                    if (!agreementChecked) {
                        ToastUtil.showShort("请阅读并同意相关协议")
                        return@setOnClickListener
                    }
                    
                    val currentCombo = comboAdapter.selectedModel
                    // This path plays the ad whenever the selected combo is a video unlock,
                    // without the FeatureFlags check used on item click.
                    if (currentCombo.isVideoUnlock) {
                        showVideoUnlockResult()
                    } else {
                        mViewModel.doPay(currentCombo, payAdapter.selectedModel)
                    }
                }
                // Refreshes the expiry text for whichever combo the adapter holds as selected
                // after the new list is set.
                updateVipExpireText()
            }
        }
        mViewModel.payListLiveData.observe(this) { pays ->
            if (mDataBinding.rvPay.adapter == null) {
                setupPayRecycler(pays)
            }
            payAdapter.setList(pays)
        }
        mViewModel.zfbLiveData.observe(this) {
            if (!it.isNullOrEmpty()) {
                lifecycleScope.launch {
                    // payV2 blocks, so it runs on the IO dispatcher. Launching in lifecycleScope
                    // ties the wait to the activity's lifecycle. The result is read as a key/value
                    // map.
                    val result = async(Dispatchers.IO) { PayTask(this@VipActivity).payV2(it, true) }.await()
                    LogUtil.d("支付宝支付结果", result.toString())
                    // A missing resultStatus becomes "", so it falls to the else branch and toasts
                    // memo, or an empty string.
                    if ("9000" == (result["resultStatus"] ?: "")) {
                        // Success is posted as an event rather than handled here.
                        // onZfbPaySuccessEvent receives it on the main thread.
                        EventBus.getDefault().post(ZfbPayEvent(1))
                    } else {
                        ToastUtil.showShort(result["memo"] ?: "")
                    }
                }
            }
        }
        mViewModel.wxLiveData.observe(this) {
            // Copies every field of the view model's WeChat order into the SDK request. The
            // payment result returns later as a PayEvent.
            val payReq = PayReq()
            payReq.appId = it.appId
            payReq.nonceStr = it.nonceStr
            payReq.packageValue = it.packageValue
            payReq.partnerId = it.partnerId
            payReq.prepayId = it.prepayId
            payReq.sign = it.sign
            payReq.timeStamp = it.timeStamp
            WeChatShare(selfActivity()).sendPayReq(payReq)
        }

        mViewModel.paySuccessLiveData.observe(this) {
            if (it) {
                // On success the ad-switch event is posted and onResume is called directly to
                // refresh the header. Then the selected combo's notice is shown.
                EventBus.getDefault().post(AdSwitchEvent(false))
                onResume()
                CommonDialogs.showMessageDialog(selfActivity(), comboAdapter.selectedModel.notice)
            } else
                ToastUtil.showShort("支付可能稍有延迟，请稍后查询")
        }

        mViewModel.vipDateLiveData.observe(this) {
            mDataBinding.tvVipDate.text = it
            // The crown icon shows only when the config no longer flags the user as a non-member.
            mDataBinding.ivVipIcon.isVisible = ProjectConfig.config.isNotMember.not()
        }
    }

    override fun initVar() {
        mDataBinding.viewModel = mViewModel
    }

    override fun initView() {
        mDataBinding.ivBack.setOnClickListener { onBackPressed() }

        mDataBinding.rvCombo.run {
            isNestedScrollingEnabled = false
            // Combos scroll horizontally with a 10-unit divider.
            layoutManager = LinearLayoutManager(self, LinearLayoutManager.HORIZONTAL, false)
            divider {
                setDivider(10, true)
                setOrientation(DividerOrientation.VERTICAL)
            }
            adapter = comboAdapter
        }
        comboAdapter.setOnItemClickListener { _, _, position ->
            val item = comboAdapter.data.getOrNull(position)
            if (item != null) {
                comboAdapter.select(position)
                updateVipExpireText()
                
                // 处理视频解锁模式
                if (FeatureFlags.isVideoUnlockEnabled() && item.isVideoUnlock) {
                    showVideoUnlockResult()
                }
            }
        }
        
        // Only the bracketed agreement title is a clickable span, and it opens memberUrl.
        // LinkMovementMethod is required for span clicks to fire. The transparent highlight hides
        // the pressed-span background.
        mDataBinding.tvAgreement.text = buildSpan {
            append("已阅读并同意")
            appendSpan("《会员服务协议》") {
                textColor = Color.parseColor("#D43D3C")
                onClick {
                    openWebView(memberUrl)
                }
            }
        }.build()
        mDataBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        mDataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        
        // Each tap flips the flag and swaps the left drawable between the on and off check images.
        mDataBinding.tvAgreement.setOnClickListener {
            agreementChecked = !agreementChecked
            DrawableUtils.setLeftDrawable(mDataBinding.tvAgreement,
                if (agreementChecked) R.drawable.drawable_select_on else R.drawable.drawable_select_off
            )
        }
        
        // 客服联系处理
        mDataBinding.llContactService.setDebouncedClickListener {
            CommonDialogs.showSaveDialog(selfActivity()) {
                requestStoragePermissionAndSave()
            }
        }
    }
    
    /**
     * 更新会员到期时间文本
     */
    private fun updateVipExpireText() {
        // Expiry is derived from the selected combo. For example, type 2 for a non-member gives
        // today plus 90 days, and a member's base date comes from memberExceedTime instead, with
        // null or non-numeric values turning into 0.
        val combo = comboAdapter.selectedModel
        
        // A video unlock combo always shows tomorrow, whatever its type.
        val specifiedDate = if (combo.isVideoUnlock) {
            CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_2().format(TextSpanUtil.addDays(Date(), 1))
        } else {
            val now = if (combo.isMember) {
                TextSpanUtil.dateOf(combo.memberExceedTime?.toLongOrNull() ?: 0L)
            } else {
                Date()
            }
            
            when (combo.type) {
                1 -> CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_2().format(TextSpanUtil.addDays(now, 30))
                2 -> CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_2().format(TextSpanUtil.addDays(now, 90))
                // Type 4 shows a permanent label, and any unlisted type falls back to the 30-day
                // rule of type 1.
                4 -> "永久有效"
                else -> CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_2().format(TextSpanUtil.addDays(now, 30))
            }
        }
        
        // The view model receives the formatted text, or the permanent label, for the rights
        // detail.
        mViewModel.changeRightDetail(this, specifiedDate)
    }
    
    private fun setupPayRecycler(data: List<VipPayModel>) {
        mDataBinding.rvPay.run {
            isNestedScrollingEnabled = false
            // More than one payment method gives a two-column grid with 25-unit spacing. One or
            // none gives a plain vertical list.
            if (data.size > 1) {
                layoutManager = GridLayoutManager(self, 2)
                divider {
                    setDivider(25, true)
                    setOrientation(DividerOrientation.GRID)
                }
            } else
                layoutManager = LinearLayoutManager(self)
            adapter = payAdapter
        }
        // Selection changes only for positions still present in the data.
        payAdapter.setOnItemClickListener { _, _, position ->
            payAdapter.data.getOrNull(position)?.let {
                payAdapter.select(position)
            }
        }
    }
    
    private fun openWebView(url: String) {
        val intent = Intent(this, WebViewActivity::class.java).apply {
            // The page address is passed under the "url" extra.
            putExtra("url", url)
        }
        startActivity(intent)
    }
    
    /**
     * 请求存储权限并保存图片
     */
    private fun requestStoragePermissionAndSave() {
        // The loading dialog stays up until the permission callback, which dismisses it on both
        // outcomes.
        val loadingDialog = LoadingDialog.show(selfActivity())
        PermissionUtil.with(selfActivity()).permissions(
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        ).request { allGranted, _, _ ->
            loadingDialog.dismiss()
            if (allGranted) {
                // Only when every requested permission is granted is the bundled customer-service
                // QR image decoded and handed to ShareHelper.
                ShareHelper(self).deliver(BitmapFactory.decodeResource(self.resources, R.drawable.ic_kf_qrcode), false)
            } else {
                ToastUtil.showShort("请授予存储权限")
            }
        }
    }
    
    /**
     * 播放视频广告，完成后显示一天的会员有效期
     */
    private fun showVideoUnlockResult() {
        // The first callback runs the unlock: it clears the combo selection and writes tomorrow's
        // date with the expiry suffix into tvVipDate. The other two callbacks do nothing.
        showRewardVideoAd(false, {
            comboAdapter.clearSelection()
            FragmentVisibilityTracker.markVisible()
            
            val tomorrowDate = TextSpanUtil.addDays(Date(), 1)
            val formattedDate = CommonManager.INSTANCE.getSIMPLE_DATE_FORMAT_3().format(tomorrowDate)
            mDataBinding.tvVipDate.text = "$formattedDate" + "到期"
            
            mDataBinding.ivVipIcon.visibility = View.VISIBLE
            // Recomputes the rights detail after the selection has been cleared.
            updateVipExpireText()
        }, {}, {})

    }

    /**
     * Refreshes the header from UserInfoManager. This also runs when called directly after a
     * successful payment.
     */
    override fun onResume() {
        super.onResume()
        val user = UserInfoManager
        if (user.isLogin()) {
            mDataBinding.tvNickname.text = user.getNickname()
            Glide.with(selfActivity()).load(user.getAvatar()).into(mDataBinding.ivAvatar)
            if (!user.isMember()) {
                // Logged-in users who are not members are marked hidden in
                // FragmentVisibilityTracker.
                FragmentVisibilityTracker.markHidden()
            }
        } else {
            // When logged out, the prompt texts overwrite any date set by vipDateLiveData.
            mDataBinding.tvNickname.text = "立即登录"
            mDataBinding.tvVipDate.text = "登录可获得更多会员权益"
            Glide.with(selfActivity()).load(R.drawable.ic_login_avatar)
                .into(mDataBinding.ivAvatar)
        }
    }

    override fun loadData() {
        super.loadData()
        // Both requests are fired together, and their results reach the screen only through the
        // observers in initDataObserver.
        mViewModel.doGetComboList()
        mViewModel.doGetPayList()
    }

    @AppSubscribe(threadMode = ThreadMode.MAIN)
    fun onZfbPaySuccessEvent(event: ZfbPayEvent) {
        // Completes the Alipay flow started by the post in the zfbLiveData observer.
        mViewModel.doPaySuccess(selfActivity())
    }

    @AppSubscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: PayEvent) {
        // Only type 3 events confirm payment here, and all other types are ignored.
        if (3 == event.type) {
            mViewModel.doPaySuccess(selfActivity())
        }
    }

}
