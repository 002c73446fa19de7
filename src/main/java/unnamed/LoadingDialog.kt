/*
 * A progress dialog built entirely in code: a translucent black vertical box with a spinner and a
 * white message, which setMessage can change while it is shown. The static show creates and
 * displays it, and the caller must dismiss it.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * 加载中对话框：转圈加提示文字，不可取消
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context).apply {
        text = "加载中..."
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        val padding = DisplayMetricsHelper.dp2px(24)
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(ProgressBar(context))
            addView(messageView)
        })
        // Back presses and outside touches cannot close it; only dismiss does.
        setCancelable(false)
        // The window background is transparent, so only the padded dark box is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMessage(message: CharSequence) {
        messageView.text = message
    }

    companion object {
        /**
         * 创建并显示
         */
        @JvmStatic
        fun show(context: Context): LoadingDialog = LoadingDialog(context).apply { show() }
    }
}
