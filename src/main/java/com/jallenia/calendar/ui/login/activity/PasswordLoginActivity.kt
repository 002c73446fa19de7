/*
 * Password-login screen that gates password and WeChat login behind an agreement flag and hands
 * the actual requests to LoginViewModel. The agreed field is shared state: the agreement text and
 * the agreement dialog flip it, and both login buttons read it. A true value on
 * loginResultLiveData opens MainActivity. WeChat auth finishes asynchronously, so its code arrives
 * as a LoginEvent on the main thread and is passed to loginByWeChat. One-click token callbacks
 * forward a token to doOneClickLogin.
 */
package com.jallenia.calendar.ui.login.activity

import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.View
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getServiceUrl
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityPasswordLoginBinding
import com.jallenia.calendar.ui.login.viewmodel.LoginViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonDialogs
import org.greenrobot.eventbus.Subscribe
import unnamed.LoginEvent
import unnamed.FeatureFlags
import unnamed.WeChatShare
import com.jallenia.base.extension.getResColor
import unnamed.DrawableUtils
import unnamed.setupOneClickLoginEntry
import unnamed.buildSpan

class PasswordLoginActivity : AdBaseActivity<LoginViewModel, ActivityPasswordLoginBinding>(), TokenResultListener {
    /**
     * Starts false, so each login button goes to requestAgreement until the user toggles
     * agreement.
     */
    private var agreed: Boolean = false
    private val maxAttempts: Int

    init {
        this.maxAttempts = 5
    }

    override fun getStatusBarView(): View {
        return mDataBinding.vStatusBar
    }

    override fun getLayoutId(): Int = R.layout.activity_password_login

    override fun initDataObserver() {
        // Only true triggers the toast and navigation; a false value is ignored by this observer.
        mViewModel.loginResultLiveData.observe(this) {
            if (it) {
                ToastUtil.showShort("登录成功")
                startActivity(Intent(selfActivity(), MainActivity::class.java))
            }
        }
    }

    override fun initView() {
        val binding = mDataBinding
        FeatureFlags.setupWxLoginView(binding.tvLoginWx)
        setupOneClickLoginEntry(binding.tvOneClickLogin)

        binding.ivBack.setOnClickListener { onBackPressed() }

        // 603979776 = FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        binding.tvRegister.setOnClickListener {
            // With these flags, an instance already in the task is brought forward and any
            // activities above it are cleared, so a second copy is not stacked.
            val it2 = Intent(selfActivity(), RegisterActivity::class.java)
            it2.flags = 603979776
            startActivity(it2)
        }
        binding.tvSmsLogin.setOnClickListener {
            val it2 = Intent(selfActivity(), SmsLoginActivity::class.java)
            it2.flags = 603979776
            startActivity(it2)
        }
        binding.tvForgetPassword.setOnClickListener {
            val it2 = Intent(selfActivity(), ForgetPasswordActivity::class.java)
            it2.flags = 603979776
            startActivity(it2)
        }
        // Runs after setupOneClickLoginEntry, so this call decides the entry's final visibility.
        binding.tvOneClickLogin.setVisibility(View.GONE)
        binding.tvOneClickLogin.setOnClickListener {
        }

        val spannedText = buildSpan {
            appendText("我已阅读并同意")
            appendSpan("《服务协议》") {
                color(getResColor(R.color.color_agreement_link))
                onClick { openWebPage(getServiceUrl()) }
            }
            appendText("和")
            appendSpan("《隐私政策》") {
                color(getResColor(R.color.color_agreement_link))
                onClick { openWebPage(getPolicyUrl()) }
            }
        }
        binding.tvAgreement.setText(spannedText.build())
        // LinkMovementMethod is what lets the spans' onClick handlers fire, and the transparent
        // highlight stops a coloured flash when a link is tapped.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        binding.tvAgreement.setOnClickListener {
            // Flips the flag and picks the matching drawable. The checkbox image stays in step
            // with agreed only because the dialog callback repeats this same pair of steps.
            agreed = !agreed
            DrawableUtils.setLeftDrawable(binding.tvAgreement, if (agreed) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
        }
        binding.tvLogin.setOnClickListener {
            if (agreed) {
                // Null text becomes "", so missing input is caught by the emptiness checks below.
                val account = binding.etAccount.text?.toString() ?: ""
                val password = binding.etPassword.text?.toString() ?: ""
                // The account is checked first, so when both fields are empty only the account
                // toast shows.
                if (account.isEmpty()) {
                    ToastUtil.showShort("请输入账号")
                    return@setOnClickListener
                }
                if (password.isEmpty()) {
                    ToastUtil.showShort("请输入密码")
                    return@setOnClickListener
                }
                mViewModel.doPasswordLogin(account, password)
            } else {
                requestAgreement(binding)
            }
        }
        binding.tvLoginWx.setOnClickListener {
            if (agreed) {
                // The result does not come back to this call; it arrives later as a LoginEvent.
                val handler = WeChatShare(selfActivity())
                handler.sendAuth("login")
            } else {
                requestAgreement(binding)
            }
        }
    }

    private fun requestAgreement(binding: ActivityPasswordLoginBinding) {
        // The listed flavors get a dialog; any other flavor gets only a toast and agreed stays
        // false.
        if (FeatureFlags.isAgreementDialogFlavor() || FeatureFlags.isRedFlavor() || FeatureFlags.isAgreementPopupFlavor() || FeatureFlags.isGoldFlavor() || FeatureFlags.isAgreementPromptFlavor() || FeatureFlags.isOrangeFlavor() || FeatureFlags.isNewLoginFlavor()) {
            CommonDialogs.showAgreeDialog(this) {
                // This flips the flag rather than setting it. Because it is reached while agreed
                // is false, it normally makes agreed true.
                agreed = !agreed
                DrawableUtils.setLeftDrawable(binding.tvAgreement, if (agreed) R.drawable.ic_checkbox_checked else R.drawable.ic_checkbox_unchecked)
            }
        } else {
            ToastUtil.showShort("请阅读并同意相关协议")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LoginEvent) {
        // An empty code is ignored and no WeChat login request is sent.
        if (event.code.isNotEmpty()) {
            mViewModel.loginByWeChat(event.code)
        }
    }

    /**
     * Returning true registers this activity for events, which onEventMainThread needs in order to
     * receive LoginEvent.
     */
    override fun regEvent(): Boolean {
        return true
    }

    override fun onTokenSuccess(msg: String?) {
        if (msg != null) {
            LogUtil.d("一键登录", "唤起授权页成功")
            val ret = TokenRet.fromJson(msg)
            // Only a result whose code equals "600000" proceeds. A null parse result fails the
            // comparison, so ret is non-null inside.
            if ("600000" == ret?.getCode()) {
                // A null token is sent as an empty string.
                mViewModel.doOneClickLogin(ret.getToken() ?: "")
            }
        }
    }

    override fun onTokenFailed(msg: String?) {
        // A failure is only logged and the user gets no message.
        LogUtil.d("一键登录", "获取token失败：" + msg)
    }

    private fun openWebPage(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        // The target page receives the URL under the "url" key.
        intent.putExtra("url", url)
        startActivity(intent)
    }
}
