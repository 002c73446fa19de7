/*
 * Holds a loaded image and combines it with a snapshot of a given view into one vertically stacked
 * bitmap handed to ShareHelper. loadShareBitmap must run first: it fetches the image from the
 * repository in a coroutine and publishes it in bitmapLiveData, which captureMergedBitmap later
 * reads. shareBottomView and saveBottomView take the same path and differ only in the boolean
 * passed to deliver.
 */
package com.jallenia.calendar.share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.ShareHelper
import kotlin.math.max

class ShareViewModel : BaseViewModel<ShareRepository>() {

    /**
     * The only source of the top image for merging; it stays empty until loadShareBitmap gets a
     * non-null bitmap.
     */
    val bitmapLiveData: MutableLiveData<Bitmap> = MutableLiveData()



    // 合成图片后交给 ShareHelper 处理
    fun shareBottomView(context: Context,bottomView: View) {
        val shareHelper= ShareHelper(context)
        // Null when no image is loaded or it was recycled; the view must already be laid out,
        // since a zero width or height makes createBitmap throw.
        val finalBitmap = captureMergedBitmap(bottomView)
        shareHelper.deliver(finalBitmap,true)
    }

    fun loadShareBitmap(){
        viewModelScope.launch {
            // A null result returns early and leaves the LiveData unchanged.
            val bitmap: Bitmap = mRepository.getBitmap() ?: return@launch
            bitmapLiveData.value = bitmap
        }
    }

    // 合成图片后交给 ShareHelper 处理
    fun saveBottomView(context: Context,bottomView: View) {
        val shareHelper= ShareHelper(context)
        val finalBitmap = captureMergedBitmap(bottomView)
        shareHelper.deliver(finalBitmap,false)
    }

    // 合成图片
    private fun captureMergedBitmap(targetView: View): Bitmap? {
        // 第一步：获取顶部图片Bitmap
        val topImageBitmap = bitmapLiveData.value?.takeIf { !it.isRecycled } ?: return null
        // 第二步：将bottomView转为Bitmap
        val bottomStaticBitmap = Bitmap.createBitmap(
            targetView.width,
            targetView.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bottomStaticBitmap)
        targetView.draw(canvas)
        // 第三步：拼接Bitmap
        return concatVertical(topImageBitmap, bottomStaticBitmap)
    }

    private fun concatVertical(topBitmap: Bitmap, bottomBitmap: Bitmap): Bitmap? {
        // 检查两张Bitmap是否有效
        if (topBitmap.isRecycled || bottomBitmap.isRecycled) return null

        val width = max(topBitmap.width, bottomBitmap.width)
        // Example: a 1080x1500 top and a 1000x300 bottom give a 1080x1800 result, with the bottom
        // drawn at y 1500 and its right 80 pixels left transparent.
        val height = topBitmap.height + bottomBitmap.height
        val finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        canvas.drawBitmap(topBitmap, 0f, 0f, null) // 顶部图片在上
        canvas.drawBitmap(bottomBitmap, 0f, topBitmap.height.toFloat(), null) // 底部view在下
        return finalBitmap
    }
}
