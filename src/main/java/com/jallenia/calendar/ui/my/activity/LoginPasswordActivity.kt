/*
 * Sets a login password from two entry fields and submits it through the ViewModel. The page goes
 * back once the ViewModel reports success.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityLoginPasswordBinding
import com.jallenia.calendar.ui.my.viewmodel.LoginPasswordViewModel
import unnamed.setDebouncedClickListener

/**
 * 描述  设置登录密码：两次输入一致且不少于 6 位才提交
 */
class LoginPasswordActivity : AdBaseActivity<LoginPasswordViewModel, ActivityLoginPasswordBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_login_password

    override fun initView() {
        mDataBinding.btnBack.setDebouncedClickListener { onBackPressed() }
        mDataBinding.btnSubmit.setDebouncedClickListener {
            val password = mDataBinding.etPassword.text?.toString() ?: ""
            val confirm = mDataBinding.etPasswordConfirm.text?.toString() ?: ""
            when {
                // Length is checked first: 12345 fails here even when both fields match, while
                // 123456 against 123457 fails the match check.
                password.length < 6 -> ToastUtil.showShort("密码不能少于6位")
                password != confirm -> ToastUtil.showShort("两次输入的密码不一致")
                else -> mViewModel.doSetPassword(password)
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.setPassWordResultLiveData.observe(this) { isSuccess ->
            if (isSuccess == true) {
                ToastUtil.showShort("设置成功")
                onBackPressed()
            }
        }
    }
}
