/*
 * Nickname-editing screen. The submit button shows a prompt toast when the input is empty and
 * otherwise hands the activity to the view model's doCommitContent. Any later emission of
 * resultLiveData shows a success toast and leaves through onBackPressed.
 */
package com.jallenia.calendar.ui.my.activity

import com.jallenia.base.util.ToastUtil
import com.jallenia.calendar.AdBaseActivity
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityNicknameBinding
import com.jallenia.calendar.ui.my.viewmodel.NicknameViewModel
import unnamed.setDebouncedClickListener

/**
 * 描述  修改昵称
 */
class NicknameActivity : AdBaseActivity<NicknameViewModel, ActivityNicknameBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_nickname

    override fun initView() {
        mDataBinding.btnBack.setDebouncedClickListener { onBackPressed() }
        mDataBinding.btnSubmit.setDebouncedClickListener {
            // An empty nickname is not submitted.
            if (mDataBinding.etContent.text.isNullOrEmpty()) {
                ToastUtil.showShort("请输入昵称")
            } else {
                mViewModel.doCommitContent(this)
            }
        }
    }

    override fun initDataObserver() {
        // Every emission is treated as success, and the emitted value is never read.
        mViewModel.resultLiveData.observe(this) {
            ToastUtil.showShort("提交成功")
            onBackPressed()
        }
    }
}
