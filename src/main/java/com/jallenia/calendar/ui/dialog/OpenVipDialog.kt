package com.jallenia.calendar.ui.dialog

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallenia.base.manager.UserInfoManager
import com.jallenia.calendar.R
import com.jallenia.calendar.base.BaseDialogFragment
import com.jallenia.calendar.databinding.DialogOpenVipBinding
import com.jallenia.calendar.ui.login.activity.WxLoginActivity
import com.jallenia.calendar.ui.my.activity.VipActivity
import unnamed.setDebouncedClickListener

/**
 * 开通会员弹窗 of the VIP variant (CalendarFragment opens it by name): 立即开通 goes to VipActivity,
 * or to login first, as the VIP banner does; 关闭 only dismisses.
 */
class OpenVipDialog : BaseDialogFragment<DialogOpenVipBinding>() {

    /**
     * attachToRoot is false because the fragment system adds the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogOpenVipBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_open_vip, container, false)

    override fun initView() {
        binding.tvOpenVip.setDebouncedClickListener {
            // Checked on each tap, so logging in between taps changes the target.
            val target = if (UserInfoManager.isLogin()) VipActivity::class.java else WxLoginActivity::class.java
            startActivity(Intent(requireActivity(), target))
            // Closes in both cases, right after the target page is started.
            dismiss()
        }
        binding.tvClose.setDebouncedClickListener { dismiss() }
    }

    override fun initData() {
    }
}
