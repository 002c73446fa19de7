/*
 * Downloads a wallpaper image and applies it. The file is named after the encoded URL, so one URL
 * always maps to one file in the download directory. When ImageDownloader reports back, the file
 * is streamed to WallpaperManager for the chosen type, and the outcome is posted to onResult.
 */
package unnamed

import android.app.Activity
import android.app.WallpaperManager
import java.io.File

/**
 * 下载壁纸图片（经 ImageDownloader 存到下载目录）并设为壁纸。
 * 回调在主线程：空串表示成功，否则为失败原因。
 */
class Downloader private constructor() {

    fun download(activity: Activity, url: String, type: WallpaperType, onResult: (String) -> Unit) {
        val fileName = UrlUtil.encode(url) + ".jpg"
        ImageDownloader.get().download(url, fileName, object : ImageDownloader.Listener {
            override fun onProgress(progress: Int) {
            }

            override fun onResult(isSuccess: Boolean) {
                val error = if (!isSuccess) "下载失败" else try {
                    File(Storage.get().downloadDir(), fileName).inputStream().use { input ->
                        when (type) {
                            WallpaperType.DesktopWallpaper -> WallpaperManager.getInstance(activity).setStream(input)
                        }
                    }
                    ""
                } catch (e: Exception) {
                    // An exception without a message is reported as 设置失败.
                    e.message ?: "设置失败"
                }
                activity.runOnUiThread { onResult(error) }
            }
        })
    }

    companion object {
        val instance by lazy { Downloader() }
    }
}
