/*
 * Runs the second step of password recovery for the phone number passed in the "Phone" extra. The
 * user can request a verification code, toggle password visibility and submit the code with a new
 * password. Two LiveData streams from the view model drive the result. A successful code send
 * locks the send-code text behind a 60-step countdown, and a successful reset returns to
 * PasswordLoginActivity. Both click handlers read the phone field that initVar fills.
 */
package com.jallenia.calendar.ui.login.activity;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityForgetPasswordVerifyBinding;
import com.jallenia.calendar.ui.login.viewmodel.ForgetPasswordViewModel;

import unnamed.CountDownUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ForgetPasswordVerifyActivity
        extends AdBaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordVerifyBinding> {

    /**
     * Never null: it defaults to empty, and initVar replaces a missing extra with empty too.
     */
    private String phone = "";
    /**
     * Starts false; each tap on thirdTextView flips it and swaps the field's transformation and
     * label to match.
     */
    private boolean passwordVisible= false;



    @Override
    protected void initView() {
        ActivityForgetPasswordVerifyBinding bind = getMDataBinding();
        bind.imageView.setOnClickListener(v -> onBackPressed());
        bind.firstTextView.setOnClickListener(v-> {
            Intent intent=new Intent(selfActivity(), RegisterActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        });
        bind.thirdTextView.setOnClickListener(v->{
            passwordVisible = !passwordVisible;
            if(passwordVisible){
                //显示密码
                bind.secondEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                bind.thirdTextView.setText("隐藏密码");
            } else{
                //隐藏密码
                bind.secondEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                bind.thirdTextView.setText("显示密码");
            }
            // Changing the transformation method can reset the cursor, so it is moved back to the
            // end of the current text, which is zero when the text is null.
            bind.secondEditText.setSelection(bind.secondEditText.getText() != null?
                    bind.secondEditText.getText().length():0);

        });
        // Sends the stored phone as it is; an empty phone is not checked here.
        bind.secondTextView.setOnClickListener(v->getMViewModel().doSendCode(phone));
        bind.shapeButton.setOnClickListener(v->{
            String password=bind.secondEditText.getText() != null? bind.secondEditText.getText().toString():"";
            // Both fields treat null text as empty, so the checks below see "" rather than null.
            String code=bind.firstEditText.getText() != null? bind.firstEditText.getText().toString():"";
            // 1. 输入校验
            if(code.length()==0){
                // The code is checked before the password, so when both are empty only this
                // message appears.
                ToastUtil.INSTANCE.showShort("请输入验证码");
                return;
            }
            if(password.length()==0){
                ToastUtil.INSTANCE.showShort("请输入密码");
                return;
            }
            getMViewModel().doResetPassword(phone, password, code);
        });
    }


    @Override
    protected void initVar() {
        super.initVar();
        phone = getIntent().getStringExtra("Phone");
        if(phone == null) phone = "";
    }

    @Override
    public View getStatusBarView() {
        return getMDataBinding().vStatusBar;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password_verify;
    }

    @Override
    protected void initDataObserver() {
        getMViewModel().getCodeResultLiveData().observe(this, success -> {
            // On success the button is made unclickable; only the countdown's finish callback
            // below makes it clickable again.
            getMDataBinding().secondTextView.setClickable(!success);
            if(success) {
                ToastUtil.INSTANCE.showShort("验证码发送成功");
                // Each integer the countdown emits is shown with an "s" suffix, so 42 becomes
                // "42s". The finish callback restores the label and clickability. The activity's
                // lifecycleScope is passed as the scope for the countdown.
                CountDownUtils.countDown(60,
                        new Function1<Integer, Unit>(){
                            @Override
                            public Unit invoke(Integer i) {
                                showCountdown(i);
                                return Unit.INSTANCE;
                            }
                            private void showCountdown(int second) {
                                getMDataBinding().secondTextView.setText(second + "s");
                            }
                        },
                        new Function0<Unit>(){
                            @Override
                            public Unit invoke() {
                                resetButton();
                                return Unit.INSTANCE;
                            }
                            private void resetButton(){
                                getMDataBinding().secondTextView.setText("获取验证码");
                                getMDataBinding().secondTextView.setClickable(true);
                            }
                        },
                        LifecycleOwnerKt.getLifecycleScope(ForgetPasswordVerifyActivity.this));
            }
        });
        // Only a true result acts; a false emission leaves the user on this screen with no
        // message.
        getMViewModel().getResetResultLiveData().observe(this, success -> {
            if(success) {
                ToastUtil.INSTANCE.showShort("密码重置成功");
                Intent intent=new Intent(selfActivity(), PasswordLoginActivity.class);
                // With CLEAR_TOP and SINGLE_TOP, an existing PasswordLoginActivity in the task is
                // brought forward and the recovery screens above it are cleared.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    /**
     * A single static instance is created when the class loads; the class has no fields or
     * methods.
     */
    public static final Companion companion = new Companion(null);
    public static final class Companion{
        private Companion(){
        }
        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public  Companion(DefaultConstructorMarker defaultConstructorMarker){
            this();
        }
    }
}
