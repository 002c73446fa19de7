/*
 * Shows a short toast, centred on screen, whose only content is the given drawable in an
 * ImageView.
 */
package unnamed

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.DrawableRes

/**
 * 只显示一张图片的 Toast（图片本身带提示文字），居中显示
 */
class IconToast(private val context: Context) {

    fun show(@DrawableRes iconRes: Int) {
        // The toast is built on the application context, while the image view uses the context
        // that was passed in.
        val toast = Toast(context.applicationContext)
        toast.view = ImageView(context).apply { setImageResource(iconRes) }
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }
}
