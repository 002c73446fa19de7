/*
 * Builds an AlertDialog with two choices. Opening membership closes the dialog and starts
 * VipActivity by class name. Watching a reward video calls onUnlock with the still-open dialog
 * once the video is completed.
 */
package com.jallenia.calendar.base

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import com.jallenia.base.util.ToastUtil

/**
 * 会员功能的解锁对话框：开通会员，或看完一个激励视频解锁本次
 */
object MemberDialog {
    /**
     * 看完视频后回调 onUnlock（参数为仍在显示的对话框，由调用方关闭）；没有广告时不解锁
     */
    fun showMemberDialog(activity: Activity, cancelable: Boolean, onUnlock: (Dialog) -> Unit) {
        val dialog = AlertDialog.Builder(activity)
            .setTitle("会员专享")
            .setMessage("开通会员即可使用，或观看一段视频解锁本次使用")
            .setCancelable(cancelable)
            .setNegativeButton("开通会员", null)
            .setPositiveButton("看视频解锁", null)
            .create()
        // Buttons get their real listeners after show, when getButton returns them. Listeners set
        // this way do not dismiss the dialog, so it stays open while the video plays.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener {
                dialog.dismiss()
                // The activity class is resolved from a string only at run time.
                activity.startActivity(Intent().setClassName(activity, "com.jallenia.calendar.ui.my.activity.VipActivity"))
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val host = activity as? AdHost
                if (host == null) {
                    ToastUtil.showShort("暂无视频")
                    return@setOnClickListener
                }
                // A missing or unfinished video shows a toast, and the dialog stays open for
                // another try.
                host.showRewardVideoAd(false, { onUnlock(dialog) }, { ToastUtil.showShort("暂无视频") }) {}
            }
        }
        dialog.show()
    }
}
