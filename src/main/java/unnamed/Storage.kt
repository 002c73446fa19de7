package unnamed

import android.os.Environment
import java.io.File

/** Where downloaded pictures go: the public Download directory (SDcard/Download). */
class Storage private constructor() {

    /**
     * The directory is created when missing. An existing one is left as is.
     */
    fun downloadDir(): File =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }

    companion object {
        private val instance by lazy { Storage() }

        @JvmStatic
        fun get(): Storage = instance
    }
}
