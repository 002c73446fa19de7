/*
 * Runs the agreement dialog's countdown on a Timer. Each run moves to the UI thread, lowers the
 * shared LoadCounter by one and shows the new value. At zero it enables the confirm button, swaps
 * the number for the check image, and cancels this task and its Timer.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jallenia.calendar.AdBaseActivity
import java.util.Timer
import java.util.TimerTask

/**
 * 协议对话框的倒计时任务。
 */
class CountdownTask(
    private val activity: AdBaseActivity<*, *>,
    private val loadCounter: LoadCounter,
    private val countText: TextView,
    private val confirmButton: TextView,
    private val checkImage: ImageView,
    private val dialogTimer: Timer,
) : TimerTask() {

    companion object {
        private fun updateCountdown(
            num: LoadCounter,
            countText: TextView,
            confirmButton: TextView,
            checkImage: ImageView,
            task: CountdownTask,
            dialogTimer: Timer,
        ) {
            // The value is lowered before it is shown, so a count starting at 5 shows 4 on the
            // first run and reaches 0 on the fifth.
            num.count -= 1
            countText.visibility = View.VISIBLE
            countText.text = "${num.count}"
            if (num.count == 0) {
                confirmButton.isEnabled = true
                countText.visibility = View.GONE
                checkImage.visibility = View.VISIBLE
                task.cancel()
                dialogTimer.cancel()
            }
        }
    }

    override fun run() {
        // TimerTask runs on the Timer's own thread, so the view updates are posted to the main
        // thread.
        activity.runOnUiThread {
            updateCountdown(
                num = loadCounter,
                countText = countText,
                confirmButton = confirmButton,
                checkImage = checkImage,
                task = this,
                dialogTimer = dialogTimer,
            )
        }
    }
}
