/*
 * Runs the SMS-code login screen: the user types a phone number, asks the view model to send a
 * code, then logs in with the phone and code, and the results come back through two LiveData
 * streams into handleCodeResult and handleLoginResult. The agreementChecked flag controls both the
 * code login and WeChat login. While it is false, checkAgreementThen either shows a toast or opens
 * a confirmation dialog that sets the flag, updates the checkbox drawable and then runs the
 * deferred action. FeatureFlags flavor checks choose the texts, colors, which login call variant
 * is used and where the user goes after success. WeChat authorization results arrive later as an
 * EventBus LoginEvent and are forwarded to the view model.
 */
package com.jallenia.calendar.ui.login.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jallenia.base.extension.toColor
import com.jallenia.base.util.ToastUtil
import com.jallenia.base.util.getPolicyUrl
import com.jallenia.base.util.getServiceUrl
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivitySmsLoginBinding
import com.jallenia.calendar.ui.login.viewmodel.LoginViewModel
import com.jallenia.calendar.ui.main.MainActivity
import com.jallenia.calendar.ui.web.WebViewActivity
import org.greenrobot.eventbus.ThreadMode
import unnamed.CommonDialogs
import unnamed.CountDownUtils
import unnamed.DrawableUtils
import unnamed.FeatureFlags
import unnamed.SpannableBuilder
import org.greenrobot.eventbus.Subscribe
import unnamed.LoginEvent
import unnamed.WeChatShare
import com.jallenia.base.extension.getResColor
import unnamed.buildSpan

// 验证码登录界面
@SuppressLint("SetTextI18n")
class SmsLoginActivity : AdBaseActivity<LoginViewModel, ActivitySmsLoginBinding>() {

    // 协议是否已勾选
    private var agreementChecked: Boolean = false

    override fun getStatusBarView(): View = mDataBinding.vStatusBar

    override fun isStatusBarDarkFont(): Boolean {
        // Gold and orange flavors get light status bar icons; every other flavor gets dark ones.
        return !FeatureFlags.isGoldFlavor() && !FeatureFlags.isOrangeFlavor()
    }

    override fun getLayoutId(): Int = R.layout.activity_sms_login

    /**
     * Both observers are bound to this activity's lifecycle, so results only reach the handlers
     * while the screen is alive.
     */
    override fun initDataObserver() = with(mViewModel) {
        loginResultLiveData.observe(this@SmsLoginActivity) { handleLoginResult(it) }
        codeResultLiveData.observe(this@SmsLoginActivity) { handleCodeResult(it) }
    }

    override fun initView() = with(mDataBinding) {
        // 微信登录按钮
        FeatureFlags.setupWxLoginView(tvLoginWx)
        // 返回
        ivBack.setOnClickListener(::onBackClick)
        // 注册
        tvRegister.setOnClickListener(::onRegisterClick)
        // 密码登录
        tvPasswordLogin.setOnClickListener(::onPasswordLoginClick)
        // 发送验证码
        tvGetCode.setOnClickListener { onSendCodeClick(it) }
        // 协议文案：使用 SpannableBuilder 动态设置不同颜色与点击事件
        tvAgreement.text = buildSpan { buildAgreementSpan(this) }.build()
        // Without LinkMovementMethod the clickable spans built in buildAgreementSpan would not
        // receive taps.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the colored background Android draws behind a link while
        // it is pressed.
        tvAgreement.highlightColor = Color.TRANSPARENT
        // 协议是否勾选切换
        tvAgreement.setOnClickListener { onAgreementClick(it) }
        // 立即登录点击事件
        tvLogin.setOnClickListener { onLoginClick(it) }
        // 微信登录
        tvLoginWx.setOnClickListener { onWxLoginClick(it) }
        // 增加手机号和验证码改变监听
        if (FeatureFlags.isOrangeFlavor()) {
            // Only the orange flavor watches the two inputs, so only there is the login button's
            // alpha and enabled state kept in sync with the text.
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    refreshLoginButton()
                }
            })
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    refreshLoginButton()
                }
            })
        }
    }

    /**
     * 构建协议 SpannableString，使用 SpannableBuilder 动态设置不同颜色
     *
     * @param builder 协议文案构建器
     */
    private fun buildAgreementSpan(builder: SpannableBuilder) {
        builder.run {
            // The new-login flavor uses a shorter prefix, a longer service title and an empty
            // connector. The default reads 我已阅读并同意《用户协议》和《隐私政策》, while the new-login flavor reads
            // 已阅读并同意《用户服务协议》《隐私政策》.
            appendText(if (FeatureFlags.isNewLoginFlavor()) "已阅读并同意" else "我已阅读并同意")
            appendSpan(if (FeatureFlags.isNewLoginFlavor()) "《用户服务协议》" else "《用户协议》") {
                applyServiceStyle(this)
            }
            appendText(
                if (FeatureFlags.isNewLoginFlavor()) {
                    ""
                } else {
                    "和"
                }
            )
            appendSpan(
                "《隐私政策》"
            ) {
                applyPrivacyStyle(this)
            }
        }

    }

    /**
     * 不同版本下协议链接的颜色
     */
    private fun linkColor(): Int {
        // Checks run in order and the first matching flavor wins. A build that is not red, gold or
        // orange falls back to the agreement_link color resource.
        return when {
            FeatureFlags.isRedFlavor() -> "#FF2929".toColor()
            FeatureFlags.isGoldFlavor() -> "#F7E4C2".toColor()
            FeatureFlags.isOrangeFlavor() -> "#FF4F13".toColor()
            else -> getResColor(R.color.agreement_link)
        }
    }

    /**
     * 对拼接进来的【隐私政策】的文字点击事件处理
     */
    private fun applyPrivacyStyle(it: SpannableBuilder) {
        // Both agreement links share linkColor; they differ only in the URL passed to
        // startWebView.
        it.color(linkColor())
        it.onClick {
            startWebView(getPolicyUrl())
        }
    }

    /**
     * 对拼接进来的【用户协议】的文字点击事件处理
     */
    private fun applyServiceStyle(it: SpannableBuilder) {
        it.color(linkColor())
        it.onClick {
            startWebView(getServiceUrl())
        }
    }

    // ****************** 事件监听处理 ******************
    /** 发送验证码 */
    private fun onSendCodeClick(v: View) {
        // orEmpty turns a null Editable into "", which isValidPhone then judges like any other
        // input. An invalid number simply sends nothing from here.
        val phone = mDataBinding.etPhone.text?.toString().orEmpty()
        // 这里数据提前校验
        if (FeatureFlags.isValidPhone(phone)) {
            // The outcome returns through codeResultLiveData to handleCodeResult, which starts the
            // countdown.
            mViewModel.doSendCode(phone)
        }
    }

    /** 立即登录 */
    private fun onLoginClick(v: View) {
        // With the box unchecked, the login waits on the agreement dialog and runs inside its
        // callback.
        if (!agreementChecked) {
            // 未勾选协议时先弹出协议确认
            checkAgreementThen {
                // Inside the callback only the red, gold and new-login flavors go on to log in.
                // Other flavors end with the box checked and need a second tap on the login
                // button.
                if (FeatureFlags.isRedFlavor() || FeatureFlags.isGoldFlavor() || FeatureFlags.isNewLoginFlavor()) {
                    val phone = mDataBinding.etPhone.text?.toString().orEmpty()
                    val code = mDataBinding.etCode.text?.toString().orEmpty()
                    // Both the phone and the code must pass validation. The new-login flavor calls
                    // doSmsLoginNew, and the result comes back via loginResultLiveData.
                    if (FeatureFlags.isValidPhone(phone) && FeatureFlags.isValidCode(code)) {
                        if (FeatureFlags.isNewLoginFlavor()) {
                            mViewModel.doSmsLoginNew(phone, code)
                        } else {
                            mViewModel.doSmsLogin(phone, code)
                        }
                    }
                }
            }
        } else {
            val phone = mDataBinding.etPhone.text?.toString().orEmpty()
            val code = mDataBinding.etCode.text?.toString().orEmpty()
            if (FeatureFlags.isValidPhone(phone) && FeatureFlags.isValidCode(code)) {
                if (FeatureFlags.isNewLoginFlavor()) {
                    mViewModel.doSmsLoginNew(phone, code)
                } else {
                    mViewModel.doSmsLogin(phone, code)
                }
            }
        }

    }

    /** 协议勾选切换 */
    private fun onAgreementClick(v: View) {
        // Every tap flips the flag, and the drawable below is swapped to match so the visible
        // checkbox never disagrees with agreementChecked.
        agreementChecked = !agreementChecked

        if (FeatureFlags.isNewLoginFlavor()) {
            DrawableUtils.setLeftDrawable(
                mDataBinding.tvAgreement,
                if (agreementChecked) R.drawable.ic_agreement_checked_new else R.drawable.ic_agreement_unchecked_new
            )
        } else {
            DrawableUtils.setLeftDrawable(
                mDataBinding.tvAgreement,
                if (agreementChecked) R.drawable.ic_agreement_checked else R.drawable.ic_agreement_unchecked
            )
        }

    }

    /** 微信登录 */
    private fun onWxLoginClick(v: View) {
        // Uses the same gating as onLoginClick: unchecked goes through checkAgreementThen, and
        // only the red, gold and new-login flavors continue after agreeing.
        if (!agreementChecked) {
            checkAgreementThen {
                if (FeatureFlags.isRedFlavor() || FeatureFlags.isGoldFlavor() || FeatureFlags.isNewLoginFlavor()) {
                    val wxHelper = WeChatShare(getSelf())
                    // Authorization finishes asynchronously; its code comes back as a LoginEvent
                    // handled in onEventMainThread.
                    wxHelper.sendAuth("login")
                }
            }
        } else {
            val wxHelper = WeChatShare(getSelf())
            wxHelper.sendAuth("login")
        }
    }

    /** 去账号密码登录 */
    private fun onPasswordLoginClick(v: View) {
        val intent = Intent(getSelf(), PasswordLoginActivity::class.java)
        // With CLEAR_TOP plus SINGLE_TOP, an existing PasswordLoginActivity in the task is reused
        // and the activities above it are removed, instead of a new copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /** 去注册 */
    private fun onRegisterClick(v: View) {
        val intent = Intent(getSelf(), RegisterActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
    }

    /** 返回 */
    private fun onBackClick(v: View) {
        onBackPressed()
    }

    // **************************** 私有方法 ****************************

    /**
     * 未勾选协议时：弹出协议确认对话框，同意后自动勾选协议并执行后续操作
     */
    private fun checkAgreementThen(
        afterAgree: () -> Unit
    ) {
        // Flavors outside this list only get a toast, and afterAgree never runs for them.
        if (!(FeatureFlags.isAgreementDialogFlavor() || FeatureFlags.isRedFlavor() || FeatureFlags.isAgreementPopupFlavor() || FeatureFlags.isGoldFlavor() || FeatureFlags.isAgreementPromptFlavor() || FeatureFlags.isOrangeFlavor() || FeatureFlags.isNewLoginFlavor())) {
            ToastUtil.showShort("请阅读并同意相关协议")
            return
        }
        // The dialog's agree callback is the only path here that changes the flag. Callers invoke
        // this only while agreementChecked is false, so the toggle sets it to true.
        CommonDialogs.showAgreeDialog(this) {
            // 同意后自动勾选上方的"同意协议"
            agreementChecked = !agreementChecked
            val tvAgreement = mDataBinding.tvAgreement
            if (FeatureFlags.isNewLoginFlavor()) {
                DrawableUtils.setLeftDrawable(
                    tvAgreement,
                    if (agreementChecked) R.drawable.ic_agreement_checked_new else R.drawable.ic_agreement_unchecked_new
                )
            } else {
                DrawableUtils.setLeftDrawable(
                    tvAgreement,
                    if (agreementChecked) R.drawable.ic_agreement_checked else R.drawable.ic_agreement_unchecked
                )
            }
            // The deferred action runs last, after the flag and drawable are updated, so the login
            // sees the agreement as checked.
            afterAgree()
        }
    }

    /**
     * 处理验证码发送结果
     */
    private fun handleCodeResult(it: Boolean) = with(mDataBinding) {
        // On success the code button is made unclickable. Only the countdown's finish callback makes it
        // clickable again, after 60 one-second ticks.
        tvGetCode.isClickable = !it
        // A false result only leaves the button unclickable and starts no countdown.
        if (it) {
            ToastUtil.showShort("验证码发送成功")
            // 开启倒计时60s
            CountDownUtils.countDown(
                60,
                {
                    // The label shows the number passed to the tick callback followed by "s", so a
                    // tick of 42 displays "42s".
                    tvGetCode.text = "${it}s"
                },
                {
                    // On finish the label and clickability are restored, so the user can request a
                    // new code.
                    tvGetCode.text = "获取验证码"
                    tvGetCode.isClickable = true
                },
                lifecycleScope,
            )
        }
    }

    /**
     * 处理登录结果
     */
    private fun handleLoginResult(it: Boolean) {
        // A false result leaves the screen unchanged.
        if (it) {
            ToastUtil.showShort("登录成功")
            // 登录成功
            if (FeatureFlags.isOrangeFlavor() || FeatureFlags.isNewLoginFlavor()) {
                // Orange and new-login flavors close this screen and return to whatever opened it.
                // Other flavors open MainActivity and do not finish this activity.
                finish()
            } else {
                startActivity(Intent(getSelf(), MainActivity::class.java))
            }
        }
    }

    /**
     * 刷新登录按钮状态
     */
    private fun refreshLoginButton() = with(mDataBinding) {
        // 登录按钮启用状态
        val phone = etPhone.text.toString()
        // Only non-emptiness is checked, not format. For example, phone "1" with an empty code
        // gives valid = false, so the button gets alpha 0.3 and is disabled.
        val valid = phone.length > 0 && etCode.text.toString().length > 0
        val alphaValue = if (valid) 1.0f else 0.3f
        tvLogin.alpha = alphaValue
        tvLogin.isEnabled = valid
        // For the new-login flavor, watchers recolor the button: a #AA906A fill with white text
        // when both fields are non-empty, otherwise a #E0E0E0 fill with #666666 text.
        if (FeatureFlags.isNewLoginFlavor()) {
            etPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val code = etCode.text.toString()
                    // Here s is the phone text, and the code is read from the other field; the
                    // code watcher below mirrors this with the roles swapped.
                    val enabled = s.toString().length > 0 && code.length > 0
                    tvLogin.isEnabled = enabled
                    if (enabled) {
                        tvLogin.shapeBuilder?.setSolidColor("#AA906A".toColor())?.applyTo(tvLogin)
                        tvLogin.setTextColor("#FFFFFF".toColor())
                    } else {
                        tvLogin.shapeBuilder?.setSolidColor("#E0E0E0".toColor())?.applyTo(tvLogin)
                        tvLogin.setTextColor("#666666".toColor())
                    }
                }
            })
            etCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Same rule as the phone watcher, with s now being the code text.
                    val enabled = etPhone.text.toString().length > 0 && s.toString().length > 0
                    tvLogin.isEnabled = enabled
                    if (enabled) {
                        tvLogin.shapeBuilder?.setSolidColor("#AA906A".toColor())?.applyTo(tvLogin)
                        tvLogin.setTextColor("#FFFFFF".toColor())
                    } else {
                        tvLogin.shapeBuilder?.setSolidColor("#E0E0E0".toColor())?.applyTo(tvLogin)
                        tvLogin.setTextColor("#666666".toColor())
                    }
                }
            })
        }
    }

    private fun startWebView(url: String) {
        // 协议查看页
        val it = Intent(this, WebViewActivity::class.java)
        // The page address is passed under the "url" extra key.
        it.putExtra("url", url)
        startActivity(it)
    }

    // ********************************* EventBus<微信登录结果> *********************************
    override fun regEvent(): Boolean = true

    /**
     * regEvent returning true registers this activity with EventBus. ThreadMode.MAIN delivers the
     * event on the UI thread, so the view model is called from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(it: LoginEvent) {
        // An empty code triggers no login call; otherwise the new-login flavor uses
        // loginByWeChatNew.
        if (it.code.isNotEmpty()) {
            // 走微信登录
            if (FeatureFlags.isNewLoginFlavor()) {
                mViewModel.loginByWeChatNew(it.code)
            } else {
                mViewModel.loginByWeChat(it.code)
            }
        }
    }
}
