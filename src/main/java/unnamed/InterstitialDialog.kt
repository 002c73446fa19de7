package unnamed

import android.content.Intent
import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.jallenia.calendar.ui.my.activity.VipActivity

/**
 * Opened by App after the second interstitial of a day: offers the VIP page, where membership
 * removes the ads.
 */
class InterstitialDialog private constructor(private val dialog: AlertDialog) {

    /**
     * The builder only shows the dialog. The returned object is the handle used to close it.
     */
    class Builder(private val activity: FragmentActivity) {

        fun show(): InterstitialDialog {
            // Both buttons close the dialog. 取消 has no action of its own.
            val dialog = AlertDialog.Builder(activity)
                .setTitle("开通会员免广告")
                .setMessage("开通会员后，将不再展示广告")
                .setPositiveButton("去开通") { _, _ ->
                    activity.startActivity(Intent(activity, VipActivity::class.java))
                }
                .setNegativeButton("取消", null)
                .create()
            // The dialog is shown before it is wrapped, so the activity must still be alive here.
            dialog.show()
            return InterstitialDialog(dialog)
        }
    }

    fun dismiss() = dialog.dismiss()
}
