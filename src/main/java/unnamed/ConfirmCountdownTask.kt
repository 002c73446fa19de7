/*
 * Runs a once-a-second style countdown on a confirm button: each time the timer fires, it hops to
 * the activity's UI thread, decrements the shared counter and shows the remaining seconds after
 * the confirm text. When the counter hits zero it re-enables the view, restores the plain text,
 * cancels itself and its timer, then attaches a click listener that calls onConfirm and dismisses
 * the dialog.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.widget.TextView
import java.util.Timer
import java.util.TimerTask

/**
 * 控制回调倒计时的timerTask
 */
class ConfirmCountdownTask internal constructor(private val activity: Activity,
                                   private val countDownNum: LoadCounter,
                                   private val view: TextView,
                                   private val confirmText: ConstellationHolder,
                                   private val dialogTimer: Timer,
                                   private val onConfirm: () -> Unit,
                                   private val dialog: Dialog
) : TimerTask() {

    companion object {
        private fun tickCountdown(
            countDownNum: LoadCounter,
            view: TextView,
            confirmText: ConstellationHolder,
            task: ConfirmCountdownTask,
            dialogTimer: Timer,
            onConfirm: () -> Unit,
            dialog: Dialog
        ) {
            // Decrement comes before display, so a counter starting at 5 shows "（4s）" on the first
            // tick.
            countDownNum.count--
            view.text = "${confirmText.text}（${countDownNum.count}s）"
            // Only the tick that lands exactly on zero finishes the countdown.
            if (countDownNum.count == 0) {
                //倒计时结束
                view.isEnabled = true
                view.alpha = 1.toFloat()
                view.text = confirmText.text
                //关闭task，关闭定时器
                task.cancel()
                // Cancelling the Timer also discards any other tasks scheduled on it.
                dialogTimer.cancel()
                //点击事件
                view.setOnClickListener { onClickView ->
                    onConfirm.invoke()
                    dialog.dismiss()
                }
            }
        }
    }

    override fun run() {
        // The timer fires on its own thread, while the text and listener changes below must run on
        // the UI thread.
        activity.runOnUiThread {
            tickCountdown(countDownNum, view, confirmText, this,dialogTimer,onConfirm,dialog)
        }
    }
}
