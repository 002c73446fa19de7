/*
 * Maps a URL to a stable 32-character lowercase hex name from the MD5 of its bytes.
 */
package unnamed

import java.security.MessageDigest

/**
 * 由图片地址得到固定的文件名（地址的 MD5，十六进制）
 */
object UrlUtil {
    @JvmStatic
    fun encode(url: String): String =
        MessageDigest.getInstance("MD5").digest(url.toByteArray()).joinToString("") { "%02x".format(it) }
}
