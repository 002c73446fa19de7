/*
 * Shows a swipeable full-screen pager of images whose URLs arrive as intent extras written by the
 * companion start, one fragment per URL. initView reads the extras, fills the adapter, selects the
 * starting page and wires the buttons, so it must run before any click handler. The download
 * button asks for storage permissions, then saveImage fetches the current page's image into the
 * download directory through ImageDownloader and asks the media scanner to index the file.
 * currentPosition and the pager's current item both track the visible page; saving reads the
 * pager's value.
 */
package com.ralterix.android.tools.widget.emoticons

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import androidx.viewpager2.widget.ViewPager2
import com.ralterix.android.tools.base.BaseLibActivity
import com.ralterix.android.tools.base.BaseViewModel
import com.ralterix.android.tools.widget.R
import java.io.File
import java.net.URL
import unnamed.Analytics
import kotlinx.coroutines.Dispatchers
import unnamed.EmptyHolder
import unnamed.ImageDownloader
import unnamed.LoadingDialog
import unnamed.PermissionUtil
import unnamed.Storage
import unnamed.UrlUtil
import kotlinx.coroutines.launch
import unnamed.setDebouncedClickListener

/**
 * @des  大图浏览界面
 */
class HeadImageBrowseActivity : BaseLibActivity<BaseViewModel<*>>() {


    private var initialIndex = 0 //初始加载时的position
    private var currentPosition = 0 //正在展示的是哪一张图片

    private var adapter: FragmentAdapter? = null
    private lateinit var headPager: ViewPager2
    private var progressDialog //进度对话框
            : LoadingDialog? = null

    private var imageUrls
            : Array<String>? = null //url集合
    /**
     * Parallel to imageUrls: entries are read with the same page index.
     */
    private var imageIds: Array<String>? = null

    private var isAd = false
    private var isWxShare = false
    /**
     * Default matches the fallback used when the extra is absent.
     */
    private var headType = 4

    override fun getViewModelClass(): Class<BaseViewModel<*>> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int = R.layout.activity_head_image_browse

    override fun initView() {
        ImageDownloader.get().attach(this)
        headPager = findViewById(R.id.linear) as ViewPager2
        progressDialog = LoadingDialog(this)
        // Both arrays are null when the extra is missing, so building pages is guarded by the
        // null-safe apply below.
        imageUrls = intent.getStringArrayExtra("GOTO_HEAD_LIST_KEY")
        imageIds = intent.getStringArrayExtra("GOTO_HEAD_ID_LIST_KEY")
        initialIndex = intent.getIntExtra("GOTO_HEAD_INDEX_KEY", 0)
        headType = intent.getIntExtra("GOTO_HEAD_TYPE_KEY", 4)
        isAd = intent.getBooleanExtra("GOTO_HEAD_IS_AD_KEY", false)
        isWxShare = intent.getBooleanExtra("GOTO_HEAD_WX_SHARE", false)

        currentPosition = initialIndex //初始化位置
        adapter = FragmentAdapter(this) //初始化adapter
        imageUrls?.apply {
            var index = 0
            forEach { str ->
                //添加图片到页面视图集合
                adapter?.addFragment(HeadBrowseFragment.newInstance(str), index, (index * 10).toLong())
                index += 1
            }
            // With three or more images two pages stay alive on each side; with one or two the
            // limit equals the page count, so all pages stay loaded.
            if (imageUrls!!.size > 2) {
                headPager.setOffscreenPageLimit(2)
            } else {
                headPager.setOffscreenPageLimit(adapter!!.getItemCount())
            }
        }

        headPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                //更新位置数据
                mHandler.sendMessageDelayed(
                    mHandler.obtainMessage(
                        1,
                        position,
                        0
                    ), 500
                )
            }
        })
        //关联数据
        headPager.adapter = adapter
        // Runs after the adapter is attached; ViewPager2 ignores setCurrentItem while it has no
        // adapter.
        headPager.setCurrentItem(initialIndex)
        findViewById<View>(R.id.activity).setOnClickListener(::onBackClick)
        findViewById<View>(R.id.stone).setOnClickListener(::onSaveClick)
        // The stone button is only visible when the WeChat share flag was passed in.
        if (!isWxShare) {
            findViewById<View>(R.id.stone).visibility = View.GONE
        } else {
            findViewById<View>(R.id.stone).visibility = View.VISIBLE
        }
        // Logs the click and requests both storage permissions; the result is handed unchanged to
        // saveImage.
        findViewById<View>(R.id.live).setDebouncedClickListener {
            Analytics.track(this)
            PermissionUtil.with(this).permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ).request { granted, all, denied ->
                run {
                    saveImage(granted, all, denied)
                }
            }
        }
    }

    /**
     * Nothing is observed; all data comes from the intent extras read in initView.
     */
    override fun initDataObserver() {

    }

    //返回
    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onSaveClick(view: View) {
        val imgId = headPager.currentItem
        val url: String = imageUrls!![imgId]
        EmptyHolder.INSTANCE.getDefault()
    }

    /**
     * Turns the path into a content URI under the package's ".fileProvider" authority;
     * FileProvider throws if the file is outside its configured paths, which the caller in
     * onResult catches.
     */
    fun scanMediaFile(context: Context, filePath: String) {
        val uri = FileProvider.getUriForFile(
            context,
            context.packageName + ".fileProvider", File(filePath)
        )!!
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
        context.sendBroadcast(Intent("android.intent.action.ACTION_MEDIA_SCANNER_SCAN_FILE", uri))
    }

    private fun saveImage(
        granted: Boolean,
        all: List<String>,
        denied: List<String>
    ) {
        // When permission is refused nothing happens.
        if (granted) {
            try {
                val imgId = headPager.currentItem
                val url: String = imageUrls!![imgId]
                val imageId: String = imageIds!![imgId]
                // The file name comes from the encoded URL, so saving the same URL twice gives the
                // same name.
                val name = UrlUtil.encode(url)
                //获取后缀
                var suffix = ".jpg"
                // Takes the suffix from the last dot in the URL path: "/a/pic.png" gives ".png". A
                // path with no dot makes substring(-1) throw, and a malformed URL throws too; both
                // are caught and ".jpg" is kept.
                try {
                    val path = URL(url).path
                    suffix = path.substring(path.lastIndexOf("."))
                } catch (ex: java.lang.Exception) {
                }
                val fileName = name + suffix
                progressDialog?.show()
                //下载图片
                ImageDownloader.get().download(
                    url,
                    fileName,
                    object : ImageDownloader.Listener {
                        override fun onProgress(progress: Int) {
                        }

                        // The toast and dismiss are sent to the main dispatcher; the file lookup
                        // and scan run on whichever thread delivers this callback.
                        override fun onResult(isSuccess: Boolean) {
                            launch(Dispatchers.Main) {
                                showToast(if (isSuccess) "下载成功 SDcard/Download目录" else "您未开启储存权限，无法使用此功能")
                                progressDialog?.dismiss()
                            }
                            if (isSuccess) {
                                try {
                                    val app =
                                        File(Storage.get().downloadDir(), fileName)
                                    // Only scans when the file is actually in the download
                                    // directory; any exception here is swallowed.
                                    if (app.exists()) {
                                        val url = app.absolutePath
                                        scanMediaFile(this@HeadImageBrowseActivity, url)
                                    }
                                } catch (ex: java.lang.Exception) {
                                }
                            }
                        }
                    })

            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                showToast("URL下载异常")
            } finally {
                progressDialog?.dismiss()
            }
        }
    }

    companion object {
        fun start(
            activity: Activity,
            urlList: Array<String>,
            urlIdList: Array<String>,
            index: Int,
            isAd: Boolean,
            isWxShare: Boolean
        ) {
            val intent = Intent(activity, HeadImageBrowseActivity::class.java)
            intent.putExtra("GOTO_HEAD_INDEX_KEY", index)
            intent.putExtra("GOTO_HEAD_LIST_KEY", urlList)
            intent.putExtra("GOTO_HEAD_ID_LIST_KEY", urlIdList)
            intent.putExtra("GOTO_HEAD_IS_AD_KEY", isAd)
            intent.putExtra("GOTO_HEAD_WX_SHARE", isWxShare)
            // No type extra is put, so initView's headType falls back to 4; the caller receives
            // the result under request code 10100.
            activity.startActivityForResult(intent, 10100)
        }
    }

}
