/*
 * Shows a swipeable preview of images passed in through the intent and lets the user download the
 * visible one as a desktop wallpaper. The companion launch puts the list, start position and type
 * into extras. initView reads these extras and creates the pager adapter, which copies the list
 * into imageList, then sets up the page counter, close button and download button. imageList
 * supplies the page count, the counter text and the download URL, so it must be filled before the
 * counter is first written. After a download, a result dialog appears and closes itself one second
 * later.
 */
package com.ralterix.android.tools.widget.wallpaper

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import com.ralterix.android.tools.base.R as BaseR

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AdHelper
import unnamed.Downloader
import unnamed.LoadingDialog
import com.jallenia.base.util.CacheUtil
import unnamed.WallpaperType

class ImageViewPreviewActivity : BaseLibActivity<BaseViewModel<*>>() {

    private var isAd = false
    private var dialog: Dialog? = null
    private var isFullScreen = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Filled only by MyAdapter's init block. It stays empty when the intent carries no list.
     */
    val imageList = ArrayList<PreviewImageModel>()
    /**
     * Decides whether the download button is shown. It falls back to 2 when the "type" extra is
     * absent.
     */
    private var previewType = 2

    override fun getViewModelClass() = BaseViewModel::class.java

    override fun getLayoutId() = R.layout.k0Kl

    override fun initView() {
        // Ad setup runs only after the stored agreement flag is true; the flag defaults to false
        // when unset.
        val acceptAgreementResult = CacheUtil.getSharedPreferencesBoolean("is_accept_agreement", false)

        // 用户已同意协议后才初始化广告
        if (acceptAgreementResult as Boolean) {
            AdHelper.instance.init(this)
        }

        findViewById<ImageView>(R.id.rny).visibility = View.VISIBLE
        loadingDialog = LoadingDialog(this)
        previewType = intent.getIntExtra("type", 2)
        val extra = intent.getParcelableArrayListExtra<PreviewImageModel>("list")
        isAd = intent.getBooleanExtra("isAd",false)

        // With a null or empty list no adapter is set, so imageList stays empty and the counter
        // total reads 0.
        if (extra != null && extra.size > 0) {
            findViewById<ViewPager>(R.id.JLBsw).adapter = MyAdapter(extra)
            findViewById<ViewPager>(R.id.JLBsw).offscreenPageLimit = extra.size
        }

        // The click listener below is set for every type, but the button is only made visible for
        // types 2 and 3.
        if (previewType == 2 || previewType == 3) {
            findViewById<View>(R.id.F6HJU7HoV).visibility = View.VISIBLE
        }

        findViewById<View>(R.id.F6HJU7HoV).setOnClickListener {
            isFullScreen = false
            downloadAndSetWallpaper(WallpaperType.DesktopWallpaper)
        }

        // This runs after the adapter is built, so the total is already known. The counter is
        // 1-based: position 2 of 5 images shows "3/5".
        findViewById<TextView>(R.id.Qvx).text = "${intent.getIntExtra("position", 0) + 1}/${imageList.size}"

        val position = intent.getIntExtra("position", 0)
        findViewById<ViewPager>(R.id.JLBsw).currentItem = position
        // Posts message 1 with the page index as arg1, delayed 50 ms; onPageSelected posts the
        // same message for each newly selected page.
        mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 50L)

        findViewById<ImageView>(R.id.qsxbz).setOnClickListener {
            finish()
        }

        findViewById<ViewPager>(R.id.JLBsw).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                findViewById<TextView>(R.id.Qvx).text = "${findViewById<ViewPager>(R.id.JLBsw).currentItem + 1}/${imageList.size}"
                mHandler.sendMessageDelayed(mHandler.obtainMessage(1, position, 0), 50L)
            }
        })
    }

    override fun initDataObserver() {

    }

    private fun downloadAndSetWallpaper(type: WallpaperType) {
        try {
            loadingDialog?.setMessage("壁纸加载中...")
            // Downloads the image on the currently selected page. The callback reads an empty
            // result as success and any non-empty result as failure.
            Downloader.instance.download(this, imageList[findViewById<ViewPager>(R.id.JLBsw).currentItem].url, type) {
                loadingDialog?.dismiss()
                if (it.isEmpty()) {
                    // No dialog is shown once the activity is finishing, since it would have no
                    // live window to attach to.
                    if (!isFinishing) {
                        dialog = createStatusDialog(this, true)
                        dismissLoadingLater()
                    }
                } else {
                    if (!isFinishing) {
                        dialog = createStatusDialog(this, false)
                        dismissLoadingLater()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast("URL下载异常")
            loadingDialog?.dismiss()
        }
    }

    fun createStatusDialog(context: Context, isSuccess: Boolean): Dialog {
        val dialog = Dialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.Q4, null)
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, BaseR.color.YiRepOB5)))
        }
        // The inflated layout is shown as it is for success. For failure, its icon and text are
        // replaced.
        if (!isSuccess) {
            view.findViewById<ImageView>(R.id.ueDz).setImageResource(R.mipmap.ngr8hWb)
            view.findViewById<TextView>(R.id.eqLZNVpU).text = "壁纸设置失败"
        }
        dialog.setContentView(view)
        dialog.show()
        return dialog
    }

    // 一秒后关闭结果提示弹窗
    private fun dismissLoadingLater() {
        // Waits off the main thread, then switches to Main to dismiss. The dialog field is read at
        // that moment, so a newer dialog assigned in the meantime is the one closed.
        // lifecycleScope cancels the wait if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000L)
            withContext(Dispatchers.Main) {
                dialog?.dismiss()
            }
        }
    }

    inner class MyAdapter(mLisst: ArrayList<PreviewImageModel>) : PagerAdapter() {
        init {
            imageList.addAll(mLisst)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeViewAt(position)
        }

        override fun getCount() = imageList.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(this@ImageViewPreviewActivity).inflate(R.layout.F7lP, null)
            val imageView = view.findViewById<ImageView>(R.id.F5NA9AA3k4)
            // Reads the type from the intent again rather than from previewType. Types 4 and 5
            // stretch the image to fill the page and crop it from the centre.
            val type = intent.getIntExtra("type", 2)

            if (type == 4 || type == 5) {
                val layoutParams = imageView.layoutParams
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                imageView.layoutParams = layoutParams
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // Glide loads the URL asynchronously, so the page is added to the container before the
            // image appears.
            Glide.with(imageView).load(imageList[position].url).into(imageView)
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Pages are matched by identity because instantiateItem returns the inflated view
            // itself as the page key.
            return view == `object`
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (1102 == requestCode && resultCode == Activity.RESULT_OK) {
            showToast("设置动态壁纸成功")
        }
    }

    companion object {
        /**
         * 打开图片预览页，请求码为 10089
         */
        fun launch(context: Activity, arrayList: java.util.ArrayList<PreviewImageModel>, isFull: Boolean = false, position: Int = 0, type: Int = 1, isAd: Boolean) {
            val intent = Intent(context, ImageViewPreviewActivity::class.java)
            // "isFull" is only added when true, so its absence means false.
            if (isFull) {
                intent.putExtra("isFull", isFull)
            }
            intent.putExtra("type", type)
            intent.putExtra("position", position)
            intent.putParcelableArrayListExtra("list", arrayList)
            intent.putExtra("isAd", isAd)
            context.startActivityForResult(intent, 10089)
        }
    }
}
