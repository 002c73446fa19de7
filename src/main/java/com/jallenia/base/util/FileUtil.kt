/*
 * Makes sure a file exists at a path, creating missing parent directories first.
 */
package com.jallenia.base.util

import java.io.File

/**
 * 文件工具
 */
object FileUtil {
    /**
     * 文件存在返回 true；不存在则创建上级目录和文件，创建成功返回 true
     */
    @JvmStatic
    fun createOrExistsFile(filePath: String): Boolean {
        val file = File(filePath)
        // An existing directory at the path gives false.
        if (file.exists()) return file.isFile
        val parent = file.parentFile
        // Stops if the parent directory cannot be created.
        if (parent != null && !parent.exists() && !parent.mkdirs()) return false
        return try {
            file.createNewFile()
        } catch (e: Exception) {
            // I/O or permission errors are reported as false.
            false
        }
    }
}
