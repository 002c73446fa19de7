/*
 * Runs the first step of password recovery. The user enters an account, and the view model is
 * asked to look it up. When the view model's find-result LiveData emits a phone value, the verify
 * screen opens with that value under the "Phone" extra. A text link opens registration instead.
 */
package com.jallenia.calendar.ui.login.activity;

import android.content.Intent;
import android.text.Editable;
import android.view.View;

import com.jallenia.base.util.ToastUtil;
import com.jallenia.calendar.AdBaseActivity;
import com.jallenia.calendar.R;
import com.jallenia.calendar.databinding.ActivityForgetPasswordBinding;
import com.jallenia.calendar.ui.login.viewmodel.ForgetPasswordViewModel;

/**
 * 功能描述: 忘记密码
 */
public final class ForgetPasswordActivity extends AdBaseActivity<ForgetPasswordViewModel, ActivityForgetPasswordBinding> {

   @Override
    public View getStatusBarView() {
        return getMDataBinding().vStatusBar;
    }

   @Override
    protected int getLayoutId() {
       return R.layout.activity_forget_password;
   }

   @Override
    protected void initView() {
       ActivityForgetPasswordBinding bind = getMDataBinding();
       bind.imageView.setOnClickListener(v -> onBackPressed());
       bind.textView.setOnClickListener(v -> {
            Intent intent=new Intent(selfActivity(), RegisterActivity.class);
            // SINGLE_TOP with CLEAR_TOP clears any activities above an existing RegisterActivity
            // and reuses that instance instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
       });
       bind.shapeButton.setOnClickListener(v -> {
           Editable text = bind.editText.getText();
           // Null text from the field counts as empty. Only a zero length is rejected, so
           // spaces-only input is sent as it is.
           String phone = text != null ? text.toString() : "";
           if (phone.length() == 0){
               ToastUtil.INSTANCE.showShort("请输入账号");
               return;
           }
            getMViewModel().doFindAccount(phone);
       });
    }

    @Override
    protected void initDataObserver(){
        // The phone passed on comes from the view model's emission, not from the edit text.
        // Observing with this activity as owner limits delivery to its active lifecycle.
        getMViewModel().getFindResultLiveData().observe(this, phone -> {
            Intent intent=new Intent(selfActivity(), ForgetPasswordVerifyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("Phone", phone);
            startActivity(intent);
        });
    }

}
