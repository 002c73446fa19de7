/*
 * Builds a non-cancelable loading dialog in code, with a spinner above a message. The dialog is
 * kept in one shared field, so each new one replaces the previous one, and closeDialog dismisses
 * and clears it.
 */
package com.jallenia.base.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中对话框；同一时间只显示一个
 */
object LoadingUtils {
    /**
     * Keeps the open dialog, and through it the caller's context, until closeDialog runs.
     */
    private var dialog: Dialog? = null

    @JvmStatic
    @JvmOverloads
    fun showLoadingDialog(context: Context, msg: String = "加载中...") {
        // Closes any earlier dialog first so at most one is on screen.
        closeDialog()
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // 24dp in pixels; e.g. density 2.0 gives 48px.
            val pad = (24 * context.resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(ProgressBar(context))
            addView(TextView(context).apply {
                text = msg
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            })
        }
        dialog = Dialog(context).apply {
            setContentView(layout)
            // Back key and outside taps do not close it; only closeDialog does.
            setCancelable(false)
            // A transparent window means only the layout's dark, padded background shows.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
    }

    @JvmStatic
    fun showAudioLoadingDialog(context: Context) {
        showLoadingDialog(context, "语音播报加载中...")
    }

    @JvmStatic
    fun closeDialog() {
        // dismiss can throw if the dialog's window is gone; the error is logged and the field is
        // still cleared.
        try {
            dialog?.dismiss()
        } catch (e: Exception) {
            LogUtil.e("closeDialog: ${e.message}")
        }
        dialog = null
    }
}
