/*
 * Unlock dialog whose two choices are reported through one callback. The VIP button reports true
 * and the video button reports false, each after dismissing. The close button only dismisses and
 * never calls the callback. The callback must be set through setOnResult before the taps; without
 * one, every button just dismisses.
 */
package com.jallenia.calendar.ui.psychological

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.base.BaseDialogFragment
import com.jallenia.calendar.databinding.DialogPsychoTestingUnlockBinding
import unnamed.setDebouncedClickListener

/**
 * 会员专属测试的解锁弹窗：开通会员（结果 true）或看视频解锁（结果 false）
 */
class PsychologicalTestingUnlockDialog : BaseDialogFragment<DialogPsychoTestingUnlockBinding>() {

    /**
     * This is a plain field, not saved state, so a dialog that the system recreates has no
     * callback until setOnResult is called again.
     */
    private var onResult: ((Boolean) -> Unit)? = null

    fun setOnResult(onResult: (Boolean) -> Unit) {
        this.onResult = onResult
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogPsychoTestingUnlockBinding =
        DataBindingUtil.inflate(inflater, R.layout.dialog_psycho_testing_unlock, container, false)

    override fun initView() {
        val dialogBinding = binding as DialogPsychoTestingUnlockBinding
        dialogBinding.tvVip.setDebouncedClickListener {
            dismiss()
            onResult?.invoke(true)
        }
        dialogBinding.tvVideo.setDebouncedClickListener {
            dismiss()
            onResult?.invoke(false)
        }
        dialogBinding.ivClose.setDebouncedClickListener { dismiss() }
    }

    override fun initData() {
    }
}
