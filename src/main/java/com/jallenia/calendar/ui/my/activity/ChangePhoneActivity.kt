/*
 * Shows the phone number currently bound to the account. initView asks the ViewModel for it, and
 * the observer writes each result into tvPhone after a fixed prefix.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityChangePhoneBinding
import com.jallenia.calendar.ui.my.viewmodel.ChangePhoneViewModel
import unnamed.setDebouncedClickListener

/**
 * 描述  更换手机号：显示当前绑定的手机号
 */
class ChangePhoneActivity : AdBaseActivity<ChangePhoneViewModel, ActivityChangePhoneBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_change_phone

    override fun initView() {
        mDataBinding.btnBack.setDebouncedClickListener { onBackPressed() }
        // The request starts here, and the text is filled only when phoneResultLiveData emits.
        mViewModel.doGetPhone()
    }

    override fun initDataObserver() {
        mViewModel.phoneResultLiveData.observe(this) { phone ->
            mDataBinding.tvPhone.text = "当前绑定手机号：$phone"
        }
    }
}
