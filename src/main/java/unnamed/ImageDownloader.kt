/*
 * Downloads a URL into a named file in the storage download directory on one background thread.
 * Percentage progress and a final success flag go to the listener on that same thread. The request
 * in flight is kept in a volatile field, so the observer that attach registers can cancel it from
 * the main thread when the owner is destroyed. Cancelling makes the request or the read throw,
 * which is reported as a failure.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.Executors

/**
 * 下载图片到 Storage 的下载目录（SDcard/Download）。
 * 回调在下载线程上；attach 的页面销毁时停止正在进行的下载。
 */
class ImageDownloader private constructor() {

    interface Listener {
        /** 0..100 */
        fun onProgress(progress: Int)

        fun onResult(isSuccess: Boolean)
    }

    private val client = OkHttpClient()
    /**
     * With a single thread, downloads queued by several calls run one after another, so the call
     * field only ever refers to the download that is running.
     */
    private val executor = Executors.newSingleThreadExecutor()

    @Volatile
    private var call: Call? = null

    fun attach(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                call?.cancel()
            }
        })
    }

    /**
     * A failed or cancelled download leaves no partial file behind.
     */
    fun download(url: String, fileName: String, listener: Listener) {
        executor.execute {
            val target = File(Storage.get().downloadDir(), fileName)
            val success = try {
                val newCall = client.newCall(Request.Builder().url(url).build())
                call = newCall
                newCall.execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) {
                        false
                    } else {
                        val total = body.contentLength()
                        var done = 0L
                        body.byteStream().use { input ->
                            target.outputStream().use { output ->
                                val buffer = ByteArray(8 * 1024)
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    output.write(buffer, 0, read)
                                    done += read
                                    // Progress is sent only when the server gave a length. For
                                    // example, 4096 of 16384 bytes gives 25. When the length is
                                    // unknown (-1), no progress is sent.
                                    if (total > 0) listener.onProgress((done * 100 / total).toInt())
                                }
                            }
                        }
                        true
                    }
                }
            } catch (e: Exception) {
                false
            } finally {
                // The field is cleared here so that a later destroy finds nothing to cancel once
                // this download has ended.
                call = null
            }
            if (!success) target.delete()
            listener.onResult(success)
        }
    }

    companion object {
        private val instance by lazy { ImageDownloader() }

        @JvmStatic
        fun get(): ImageDownloader = instance
    }
}
