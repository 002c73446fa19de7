/*
 * WeChat login screen. The login button only sends a WeChat auth request once the agreement is
 * ticked. A LoginEvent carrying a code, delivered on the main thread, is passed to LoginViewModel,
 * and the view model's boolean result either finishes this screen or opens MainActivity. The
 * agreed flag is shared by the agreement text tap, the login button and the agreement dialog.
 */
package com.jallenia.calendar.ui.login.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityWxLoginBinding;
import com.jallenia.calendar.ui.login.viewmodel.LoginViewModel;
import com.jallenia.calendar.ui.main.MainActivity;
import com.jallenia.calendar.ui.web.WebViewActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CommonDialogs;
import unnamed.DrawableUtils;
import unnamed.FeatureFlags;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Analytics;
import unnamed.SpannableBuilder;
import unnamed.SpannedStringKt;
import unnamed.WeChatShare;
import org.greenrobot.eventbus.Subscribe;
import kotlin.Unit;
import unnamed.LoginEvent;

public final class WxLoginActivity extends AdBaseActivity<LoginViewModel, ActivityWxLoginBinding> {

    /**
     * Whether the agreement is ticked. It starts false, is flipped by a text tap or by the dialog
     * callback, and gates the login button.
     */
    private boolean agreed;
    /**
     * Read from the intent in initView. It is forwarded to both view-model login calls and makes a
     * successful login finish this screen instead of opening MainActivity.
     */
    private boolean fromPsychoTesting;

    /**
     * Logs the "login" analytics event, then sends a WeChat auth request tagged "login".
     */
    private final void reportLoginEvent() {
        Analytics.onEvent("login");
        new WeChatShare(this).sendAuth("login");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected void initDataObserver() {
        ((LoginViewModel) getMViewModel()).getLoginResultLiveData().observe(this, new ObserverAdapter(new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean bool) {
                onLoginResult(bool.booleanValue());
                return Unit.INSTANCE;
            }

            // A false result does nothing here; only success leads to navigation.
            public final void onLoginResult(boolean isSuccess) {
                if (isSuccess) {
                    if (fromPsychoTesting) {
                        finish();
                    } else {
                        ToastUtil.INSTANCE.showShort("登录成功");
                        Intent intent = new Intent(selfActivity(), MainActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }));
    }

    @Override
    protected void initView() {
        // Defaults to false when the extra is absent.
        fromPsychoTesting = getIntent().getBooleanExtra("is_from_psycho_testing", false);

        ActivityWxLoginBinding binding = (ActivityWxLoginBinding) getMDataBinding();
        binding.tvWelcome.setText("欢迎来到" + getString(R.string.appName));

        binding.tvAgreement.setText(SpannedStringKt.buildSpan(new Function1<SpannableBuilder, Unit>() {
            @Override
            public Unit invoke(SpannableBuilder span) {
                buildAgreementText(span);
                return Unit.INSTANCE;
            }

            public final void buildAgreementText(SpannableBuilder span) {
                SpannableBuilder $this$buildSpannedString = span;
                // Plain pieces carry no span; only the two bracketed titles get blue, clickable
                // spans from the two stylers.
                SpannedStringKt.append$default($this$buildSpannedString, "已阅读并同意", null, 2, null);
                SpannedStringKt.appendSpan($this$buildSpannedString, "《服务协议》", new ServiceSpanStyler(WxLoginActivity.this));
                SpannedStringKt.append$default($this$buildSpannedString, "和", null, 2, null);
                SpannedStringKt.appendSpan($this$buildSpannedString, "《隐私政策》", new PolicySpanStyler(WxLoginActivity.this));
            }
        }).build());
        // LinkMovementMethod lets the clickable spans receive taps, and a highlight colour of 0 is
        // transparent, so a tapped span is not tinted.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvAgreement.setHighlightColor(0);
        // A tap on the text view itself toggles the agreement.
        binding.tvAgreement.setOnClickListener(view -> {
            onAgreementToggle(binding, view);
        });
        binding.btnWxLogin.setOnClickListener(view -> {
            onLoginClick(binding, view);
        });
    }

    /**
     * Called on the main thread. TextUtils.isEmpty treats null and "" alike, so an event without a
     * code is ignored. Otherwise FeatureFlags picks loginByWeChatNew or loginByWeChat, and both
     * receive the code and fromPsychoTesting.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventMainThread(LoginEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!TextUtils.isEmpty(event.getCode())) {
            if (FeatureFlags.isNewLoginEnabled()) {
                LoginViewModel loginViewModel = (LoginViewModel) getMViewModel();
                String code = event.getCode();
                Intrinsics.checkNotNullExpressionValue(code, "getCode(...)");
                loginViewModel.loginByWeChatNew(code, fromPsychoTesting);
                return;
            }
            LoginViewModel loginViewModel2 = (LoginViewModel) getMViewModel();
            String code2 = event.getCode();
            Intrinsics.checkNotNullExpressionValue(code2, "getCode(...)");
            loginViewModel2.loginByWeChat(code2, fromPsychoTesting);
        }
    }

    /**
     * Shared by the service and policy click actions.
     */
    final void openWebView(String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * Flips the flag and swaps the left drawable, bg_yes when agreed and bg_no otherwise, so the
     * icon mirrors the flag.
     */
    private void onAgreementToggle(ActivityWxLoginBinding $binding, View view) {
        agreed = !agreed;
        AppCompatTextView tvAgreement = $binding.tvAgreement;
        Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
        DrawableUtils.setLeftDrawable(tvAgreement, agreed ? R.drawable.bg_yes : R.drawable.bg_no);
    }

    /**
     * Example: with agreed false the dialog appears and no auth is sent; with agreed true the auth
     * request goes out at once.
     */
    private void onLoginClick(ActivityWxLoginBinding $binding, View view) {
        if (agreed) {
            reportLoginEvent();
        } else {
            showAgreementPrompt($binding);
        }
    }

    private final void showAgreementPrompt(final ActivityWxLoginBinding $binding) {
        CommonDialogs.INSTANCE.showAgreeDialog(this, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                toggleAgreement();
                return Unit.INSTANCE;
            }

            // Does the same flip and icon update as a text tap. The dialog is only shown while
            // agreed is false, so the flip normally makes it true and login proceeds without a
            // second button press.
            private final void toggleAgreement() {
                agreed = !agreed;
                AppCompatTextView tvAgreement = $binding.tvAgreement;
                Intrinsics.checkNotNullExpressionValue(tvAgreement, "tvAgreement");
                DrawableUtils.setLeftDrawable(tvAgreement, agreed ? R.drawable.bg_yes : R.drawable.bg_no);
                if (agreed) {
                    reportLoginEvent();
                }
            }
        });
    }

    /**
     * Returns true. onEventMainThread is this activity's EventBus subscriber.
     */
    @Override
    public boolean regEvent() {
        return true;
    }
}
