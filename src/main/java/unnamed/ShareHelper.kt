package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import com.jallenia.base.util.ToastUtil

/** Hands a composed share picture to WeChat, or saves it to the gallery. */
class ShareHelper(private val context: Context) {

    /** share: send to a WeChat chat; otherwise save to the gallery. A null bitmap does nothing. */
    fun deliver(bitmap: Bitmap?, share: Boolean) {
        // A recycled bitmap would throw when compressed or shared, so it is skipped just like
        // null.
        if (bitmap == null || bitmap.isRecycled) return
        if (share) {
            WeChatShare(context).shareImage(bitmap, false)
        } else {
            ToastUtil.showShort(if (saveToGallery(bitmap)) "已保存到相册" else "保存失败")
        }
    }

    private fun saveToGallery(bitmap: Bitmap): Boolean {
        val values = ContentValues().apply {
            // The time in the name keeps successive saves from sharing one name.
            put(MediaStore.Images.Media.DISPLAY_NAME, "share_${System.currentTimeMillis()}.png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        }
        val resolver = context.contentResolver
        // A null uri means the gallery entry could not be made, which reports 保存失败.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
        // A stream that cannot be opened counts as a failure. use closes the stream even when
        // compress throws.
        return resolver.openOutputStream(uri)?.use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        } ?: false
    }
}
