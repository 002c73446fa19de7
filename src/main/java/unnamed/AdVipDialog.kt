/*
 * Shows a bottom-anchored dialog that sells an ad-free membership. On creation it fetches member
 * packages into a horizontal list, shows the selected package's price on the pay button, and wires
 * up the agreement, pay, login and rewarded-ad buttons. Paying needs a login: the login button
 * sends a WeChat auth request tagged with a source string, and a matching LoginEvent is handled
 * here by binding the account and then either paying or closing. Every coroutine started on the
 * host's lifecycleScope is kept in jobs, so dismiss can cancel them, unregister from EventBus and
 * run onDismiss.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.data.bean.LoginInfoModel
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.data.bean.VipPayWechatBean
import com.jallenia.base.data.net.getApi
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.setGone
import com.jallenia.base.extension.setInVisibility
import com.jallenia.base.extension.setVisibility
import com.jallenia.base.extension.stripZeros
import com.jallenia.base.extension.toColor
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.base.util.LoadingUtils
import com.jallenia.base.util.NavigationBarUtils
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.getMemberUrl
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.base.AdHelper
import com.jallenia.calendar.databinding.DialogAdVipBinding
import com.jallenia.calendar.ui.my.adapter.VipComboDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayDialogAdapter
import com.jallenia.calendar.ui.my.adapter.VipPayModel
import com.jallenia.calendar.ui.web.WebViewActivity
import com.tencent.mm.opensdk.modelpay.PayReq
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.util.ArrayList
import java.util.HashMap

/**
 * 广告会员弹窗
 */
class AdVipDialog private constructor(
    activity: FragmentActivity,
    private val onDismiss: () -> Unit
) : Dialog(activity, R.style.AdVipDialogTheme) {
    /**
     * Held weakly so the dialog never keeps the activity alive; each user of it returns early once
     * it has been cleared.
     */
    private val activityRef = WeakReference(activity)

    /**
     * Set in onCreate and null before that, so updateLoginViews does nothing if it runs earlier.
     */
    private var binding: DialogAdVipBinding? = null

    /**
     * Flipped by mustAgreementTv or by confirming the agree dialog; the pay and login buttons ask
     * for agreement while this is false.
     */
    private var agreed = false

    /**
     * Missing prices count as "0" and the saving is fakePrice minus price. For example, price "68"
     * and fakePrice "98" give 30: the discount label shows it and the button shows ¥68 with 98
     * struck through.
     */
    private fun updatePrice(
        discountView: AppCompatTextView,
        payButton: AppCompatTextView,
        item: VipInfoBean.ItemVipPackage
    ) {
        val price = (item.price ?: "0").safeToBigDecimal()
        val fakePrice = (item.fakePrice ?: "0").safeToBigDecimal()
        val youhui = fakePrice - price
        // The discount label needs a positive saving and a login, while the struck-through old
        // price below needs only a positive saving.
        if (youhui > BigDecimal.ZERO && UserInfoManager.isLogin()) {
            discountView.text = "已优惠${youhui}元"
            discountView.setVisibility()
        } else {
            discountView.setGone()
        }
        payButton.text = buildSpan {
            // The button verb follows membership state, "开通" for non-members and "续费" otherwise.
            appendSpan("立即${if (ProjectConfig.config.isNotMember()) "开通" else "续费"}   ¥") {
                textSize = DisplayMetricsHelper.sp2px(14f)
            }
            appendSpan(price.stripZeros()) {
                textSize = DisplayMetricsHelper.sp2px(16f)
            }
            if (youhui > BigDecimal.ZERO) {
                append("   ")
                appendSpan(fakePrice.stripZeros()) {
                    textDecoration = "line-through"
                    textSize = DisplayMetricsHelper.sp2px(10f)
                }
            }
        }.build()
        // Price updates can follow a login, so the login-dependent views are refreshed here too.
        updateLoginViews()
    }

    /**
     * Grows with each launch and is never cleared; dismiss only cancels what it holds.
     */
    private val jobs = ArrayList<Job>()

    /**
     * Created lazily on first use and shared by the list setup in onCreate, purchaseOrLogin and
     * the price refresh.
     */
    private val comboAdapter by lazy { VipComboDialogAdapter() }
    private val payAdapter by lazy { VipPayDialogAdapter() }

    /**
     * Starts a WeChat Pay order for the selected package, or sends the user to log in first.
     */
    private fun purchaseOrLogin(activity: FragmentActivity) {
        // Nothing happens unless the host is an AdBaseActivity.
        if (activityRef.get() !is AdBaseActivity<*, *>) return
        // With no login or no packages loaded yet, the dialog closes before the auth request is
        // sent; getSelectedItem below is reached only with a non-empty list.
        if (!UserInfoManager.isLogin() || comboAdapter.data.isEmpty()) {
            dismiss()
            WeChatShare(activity).sendAuth("AD_VIP_DIALOG_LOGIN")
            return
        }
        jobs.add(activity.lifecycleScope.launch {
            val item = comboAdapter.getSelectedItem()
            val type = item.type
            val map = HashMap<String, String>()
            map["memberType"] = type.toString()

            // Only pay type 1 starts a payment, and it is the only option set in onCreate; any
            // other type does nothing. runCatching swallows network and cast failures with no
            // message.
            when (payAdapter.getSelectedItem().type) {
                1 -> runCatching {
                    val response = getApi().doCalendarPurchaseMember(map)
                    if (response.code == 200) {
                        val bean = response.data as VipPayWechatBean

                        //调起微信支付
                        val payReq = PayReq()
                        // The server-signed order fields are copied one to one into the PayReq for
                        // the WeChat SDK.
                        payReq.appId = bean.appId
                        payReq.nonceStr = bean.nonceStr
                        payReq.packageValue = bean.packageValue
                        payReq.partnerId = bean.partnerId
                        payReq.prepayId = bean.prepayId
                        payReq.sign = bean.sign
                        payReq.timeStamp = bean.timeStamp
                        WeChatShare(activity).sendPayReq(payReq)
                    } else {
                        ToastUtil.showShort(response.msg)
                    }
                }
            }
        })
    }

    /**
     * The trial-ad entry stays visible for logged-out users and for logged-in non-members, and is
     * hidden only for logged-in members.
     */
    private fun updateLoginViews() {
        val _binding = binding ?: return
        if (UserInfoManager.isLogin()) {
            _binding.groupLogin.setVisibility()
            _binding.btLogin.setInVisibility()
            if (ProjectConfig.config.isNotMember()) _binding.tvTempAd.setVisibility()
            else _binding.tvTempAd.setGone()
        } else {
            _binding.groupLogin.setInVisibility()
            _binding.btLogin.setVisibility()
            _binding.tvTempAd.setVisibility()
        }
    }

    /**
     * Runs after a type 3 LoginEvent: it shows a loading dialog, waits one second, re-queries
     * membership and then always closes both dialogs.
     */
    private fun loadMemberInfo() {
        val activity = activityRef.get() ?: return
        jobs.add(activity.lifecycleScope.launch {
            LoadingUtils.showLoadingDialog(activity, "查询中...")
            runCatching {
                //间隔1s
                delay(1000)
                // FeatureFlags.isDark() picks which member-info endpoint is called; both results
                // are read as VipInfoBean.
                val response = if (FeatureFlags.isDark()) {
                    getApi().doCalendarMemberInfoNew(HashMap())
                } else {
                    getApi().doCalendarMemberInfo(HashMap())
                }
                if (response.code == 200) {
                    val bean = response.data as VipInfoBean

                    // When isMember is 1 the stored member info is updated, AdSwitchEvent(false)
                    // is posted and a message dialog is shown; otherwise a toast says the payment
                    // may be delayed.
                    if (1 == bean.isMember) {
                        UserInfoManager.updateMemberInfo(bean)

                        //将广告事件置为false
                        EventBus.getDefault().post(AdSwitchEvent(false))

                        CommonDialogs.showMessageDialog(activity, "免广告会员使用权")

                    } else ToastUtil.showShort("支付可能稍有延迟，请稍后查询")
                } else ToastUtil.showShort(response.msg)
            }

            // This sits outside runCatching, so the loading dialog closes and the dialog dismisses
            // even when the query fails.
            LoadingUtils.closeDialog()
            dismiss()
        })
    }

    /**
     * After a login, non-members have the pay button clicked for them, which goes on to
     * purchaseOrLogin; members just close.
     */
    private fun closeOrDismiss() {
        if (ProjectConfig.config.isNotMember()) binding?.btPay?.performClick()
        else dismiss()
    }

    /**
     * Order: leave EventBus, cancel pending jobs, notify the launcher's callback, then close the
     * window.
     */
    override fun dismiss() {
        //注销事件
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Cancelling stops late network replies from touching views of a dialog that is already
        // closed.
        jobs.forEach { it.cancel() }
        onDismiss.invoke()
        super.dismiss()
    }

    /**
     * All setup sits inside run, so if the activity is gone the views are skipped, but the
     * EventBus registration below still happens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            val activity = activityRef.get() ?: return@run
            binding = DialogAdVipBinding.inflate(activity.layoutInflater)

            // The bottom padding keeps the content above the navigation bar, because the window is
            // pinned to the bottom edge.
            val navigationBarHeight = NavigationBarUtils.getCurrentNavigationBarHeight(activity)

            val _binding = binding ?: return@run
            _binding.vipImage.setOnClickListener {
                dismiss()
            }

            _binding.adContainer.setPadding(0, 0, 0, navigationBarHeight)
            _binding.benefitList.apply {
                layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(activity)
                        .size(DisplayMetricsHelper.dp2px(10))
                        .color(Color.TRANSPARENT)
                        .build()
                )
                adapter = comboAdapter
            }
            // Tapping a package selects it and recomputes the discount label and button text; an
            // out-of-range position is ignored.
            comboAdapter.setOnItemClickListener { _, _, position ->
                val item = comboAdapter.data.getOrNull(position) ?: return@setOnItemClickListener
                comboAdapter.setSelectedPosition(position)
                updatePrice(_binding.tvDiscount, _binding.btPay, item)
            }

            _binding.priceList.apply {
                layoutManager =
                    LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                addItemDecoration(
                    VerticalDividerItemDecoration.Builder(activity)
                        .size(DisplayMetricsHelper.dp2px(22))
                        .color(Color.TRANSPARENT)
                        .build()
                )
                adapter = payAdapter
            }
            payAdapter.setOnItemClickListener { _, _, position ->
                payAdapter.setSelectedPosition(position)
            }
            // A single WeChat Pay entry with type 1, which is the type purchaseOrLogin handles.
            payAdapter.setList(
                listOf(
                    VipPayModel(
                        R.drawable.ic_wechat_pay,
                        "微信支付",
                        1
                    ),
                )
            )

            // The safe call skips the agreement text if the layout has no tvAgreement.
            _binding.root.findViewById<TextView>(R.id.tvAgreement)?.apply {
                text = buildSpan {
                    append("开通前请同意")
                    appendSpan("《会员服务协议》") {
                        textColor = "#F3C69D".toColor()
                        // The clickable span opens the member agreement URL in WebViewActivity.
                        onClick {
                            val intent = Intent(this@AdVipDialog.context, WebViewActivity::class.java)
                            intent.putExtra("url", getMemberUrl())
                            this@AdVipDialog.context.startActivity(intent)
                        }
                    }
                }.build()
            }
            // LinkMovementMethod lets clickable spans get touches; the transparent highlight hides
            // the press flash.
            _binding.mustAgreementTv.movementMethod = LinkMovementMethod.getInstance()
            _binding.mustAgreementTv.highlightColor = Color.TRANSPARENT
            // Each tap flips agreed and swaps the left drawable between checked and unchecked.
            _binding.mustAgreementTv.setOnClickListener {
                agreed = !agreed
                if (agreed) DrawableUtils.setLeftDrawable(
                    _binding.mustAgreementTv,
                    R.drawable.ic_agreement_checked
                )
                else DrawableUtils.setLeftDrawable(
                    _binding.mustAgreementTv,
                    R.drawable.ic_agreement_unchecked
                )
            }

            // Without agreement, the agree dialog is shown first and the purchase continues only
            // after it is confirmed.
            _binding.btPay.setOnClickListener {
                if (!agreed) {
                    CommonDialogs.showAgreeDialog(context) {
                        // This branch runs only when agreed was false, so the flip always sets it
                        // to true before purchaseOrLogin.
                        agreed = !agreed
                        _binding.root.findViewById<TextView>(R.id.tvAgreement)?.apply {
                            if (agreed) DrawableUtils.setLeftDrawable(
                                this,
                                R.drawable.ic_agreement_checked
                            )
                            else DrawableUtils.setLeftDrawable(
                                this,
                                R.drawable.ic_agreement_unchecked
                            )
                        }
                        purchaseOrLogin(activity)
                    }
                } else {
                    purchaseOrLogin(activity)
                }
            }

            // Same agreement gate as the pay button, but confirming sends the WeChat auth request
            // instead of a purchase.
            _binding.btLogin.setOnClickListener {
                if (!agreed) {
                    CommonDialogs.showAgreeDialog(context) {
                        agreed = !agreed
                        _binding.root.findViewById<TextView>(R.id.tvAgreement)?.apply {
                            if (agreed) DrawableUtils.setLeftDrawable(
                                this,
                                R.drawable.ic_agreement_checked
                            )
                            else DrawableUtils.setLeftDrawable(
                                this,
                                R.drawable.ic_agreement_unchecked
                            )
                        }
                        //未登录，需要登录
                        WeChatShare(activity).sendAuth("AD_VIP_DIALOG_LOGIN")
                    }
                } else {
                    //未登录，需要登录
                    WeChatShare(activity).sendAuth("AD_VIP_DIALOG_LOGIN")
                }
            }

            // Plays a rewarded ad through AdHelper; when the reward comes, TempAdManager records
            // it and the dialog closes.
            _binding.tvTempAd.setOnClickListener {
                val adActivity = activity as? AdBaseActivity<*, *> ?: return@setOnClickListener
                AdHelper.immediateExperience(adActivity, false, {
                    TempAdManager.onAdRewarded()
                    dismiss()
                })
            }

            // Initial login-dependent visibility; the discount label starts hidden when logged
            // out.
            if (UserInfoManager.isLogin()) {
                _binding.groupLogin.setVisibility()
                _binding.btLogin.setInVisibility()
            } else {
                _binding.groupLogin.setInVisibility()
                _binding.tvDiscount.setGone()
                _binding.btLogin.setVisibility()
            }

            setContentView(_binding.root)
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            // Full width, content height, pinned to the bottom with its own enter and exit
            // animation.
            window?.let { win ->
                win.attributes = win.attributes.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                    windowAnimations = R.style.AdVipDialogAnimation
                    gravity = Gravity.BOTTOM
                }
            }
            // Loads the packages; the price and button text are set only if the list is non-empty,
            // so until then the button keeps its layout text.
            jobs.add(activity.lifecycleScope.launch {
                runCatching {
                    val response = if (FeatureFlags.isDark()) {
                        getApi().doCalendarMemberInfoNew(HashMap())
                    } else {
                        getApi().doCalendarMemberInfo(HashMap())
                    }
                    if (response.code == 200) {
                        val bean = response.data as VipInfoBean
                        comboAdapter.setList(bean.priceList.orEmpty().toMutableList())
                        if (comboAdapter.data.isNotEmpty()) updatePrice(
                            _binding.tvDiscount,
                            _binding.btPay,
                            comboAdapter.getSelectedItem()
                        )
                    } else ToastUtil.showShort(response.msg)
                }
            })
        }

        //注册事件
        if (!EventBus.getDefault().isRegistered(this)) {
            // Registered once per creation; dismiss unregisters, so events arrive only while the
            // dialog is open.
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Both subscribers take every LoginEvent and filter on its type: type 3 refreshes membership
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        if (3 == event.type) {
            //刷新用户数据
            loadMemberInfo()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEventMainThread(event: LoginEvent) {
        // Only type 1 events carrying the source tag this dialog sends with sendAuth are handled;
        // other auth results are ignored.
        if (1 != event.type) return
        if ("AD_VIP_DIALOG_LOGIN" != event.source) return
        activityRef.get()?.apply {
            jobs.add(this@apply.lifecycleScope.launch {
                runCatching {
                    val map = HashMap<String, String>()
                    // The auth code is sent with the device id and channel to bind the WeChat
                    // account.
                    map["code"] = event.code
                    map["deviceId"] = UserInfoManager.getDeviceId()
                    map["realChannel"] = ChannelUtil.realChannel()
                    val response = getApi().doBindWechat(map)
                    if (response.code == 200) {
                        val bean = response.data as LoginInfoModel

                        //保存用户数据
                        UserInfoManager.loginSuccess(bean)

                        //通知各处需要刷新
                        EventBus.getDefault().post(RefreshEvent(5))

                        // Views switch to the logged-in state before closeOrDismiss decides
                        // whether to go on to payment.
                        updateLoginViews()

                        closeOrDismiss()
                    } else {
                        ToastUtil.showShort(response.msg)
                    }
                }
            })
        }
    }

    /**
     * The constructor is private, so the dialog is built and shown only through this; onDismiss
     * defaults to a no-op.
     */
    class Launcher(
        private val activity: FragmentActivity,
        private val onDismiss: () -> Unit = {}
    ) {

        fun show() {
            AdVipDialog(activity, onDismiss).show()
        }
    }
}
