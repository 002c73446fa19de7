/*
 * Registers an account by phone number with an SMS code and a password, then goes to the main
 * page. Each click checks its fields and calls the ViewModel. Results come back through two
 * LiveData observers, one for sending the code and one for the registration.
 */
package com.jallenia.calendar.ui.login.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityRegisterBinding;
import com.jallenia.calendar.ui.login.viewmodel.RegisterViewModel;
import com.jallenia.calendar.ui.main.MainActivity;

/**
 * 功能描述: 手机号注册（验证码 + 密码），注册成功即登录
 */
public final class RegisterActivity extends AdBaseActivity<RegisterViewModel, ActivityRegisterBinding> {

    private boolean passwordVisible = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        ActivityRegisterBinding bind = getMDataBinding();
        bind.loginText.setOnClickListener(v -> onBackPressed());
        bind.forgotText.setOnClickListener(v -> startActivity(new Intent(selfActivity(), ForgetPasswordActivity.class)));
        bind.eyeImage.setOnClickListener(v -> {
            // The flag flips on each tap: HideReturnsTransformationMethod shows the password as
            // plain text, and PasswordTransformationMethod masks it again.
            passwordVisible = !passwordVisible;
            bind.passwordEdit.setTransformationMethod(passwordVisible
                    ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        });
        bind.sendCodeText.setOnClickListener(v -> {
            String phone = text(bind.phoneEdit);
            // Only emptiness is checked before the code is requested.
            if (phone.length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入手机号");
                return;
            }
            getMViewModel().doSendCode(phone);
        });
        bind.submitButton.setOnClickListener(v -> {
            String phone = text(bind.phoneEdit);
            String code = text(bind.codeEdit);
            String password = text(bind.passwordEdit);
            // Checks run phone, then code, then password; the first empty field shows its toast
            // and stops the submit.
            if (phone.length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入手机号");
                return;
            }
            if (code.length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入验证码");
                return;
            }
            if (password.length() == 0) {
                ToastUtil.INSTANCE.showShort("请输入密码");
                return;
            }
            // The ViewModel takes the password before the code, unlike the order in which the
            // fields are read.
            getMViewModel().doRegister(phone, password, code);
        });
    }

    private static String text(android.widget.EditText edit) {
        // getText can return null, which is read as an empty string.
        return edit.getText() != null ? edit.getText().toString() : "";
    }

    @Override
    protected void initDataObserver() {
        getMViewModel().getCodeResultLiveData().observe(this, success -> {
            // A false result shows nothing here.
            if (success) ToastUtil.INSTANCE.showShort("验证码发送成功");
        });
        getMViewModel().getLoginResultLiveData().observe(this, success -> {
            if (success) {
                ToastUtil.INSTANCE.showShort("注册成功");
                Intent intent = new Intent(selfActivity(), MainActivity.class);
                // If MainActivity is already in the task, CLEAR_TOP removes the activities above
                // it, this one included, and SINGLE_TOP hands the intent to that instance instead
                // of creating another.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }
}
