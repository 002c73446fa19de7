package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

/**
 * 分享用的截图：capture 把 View 画成一张图保存在这里，分享页用 bitmap 取，用完 release
 */
object ScreenshotHelper {

    var bitmap: Bitmap? = null
        private set

    /**
     * A scroll view is captured with its whole content, not only the visible part.
     */
    fun capture(view: View) {
        // The old picture is dropped first, so a capture that cannot be drawn leaves bitmap null
        // rather than stale.
        release()
        // A scroll view is only the visible viewport. Its single child has the full content size.
        val content = if (view is ScrollView || view is NestedScrollView) {
            (view as android.view.ViewGroup).getChildAt(0) ?: view
        } else {
            view
        }
        // createBitmap throws on a zero size, as in a view not laid out yet.
        if (content.width <= 0 || content.height <= 0) return
        val image = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(image)
        // A transparent layout would otherwise come out with a black background when shared.
        canvas.drawColor(Color.WHITE)
        content.draw(canvas)
        bitmap = image
    }

    fun release() {
        bitmap = null
    }
}
