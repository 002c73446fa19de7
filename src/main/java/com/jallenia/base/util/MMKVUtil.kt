/*
 * Every value goes into the default MMKV instance as its toString text. The instance is created
 * lazily on first use, and reading parses the text back by the default value's type.
 */
package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/**
 * 键值存储（MMKV）。值以文本保存；get 按默认值的类型（Int、Long、Boolean、Float、Double、String）
 * 转回，没有默认值时返回文本；没有存过或转换失败时返回默认值
 */
object MMKVUtil {

    /**
     * initialize must run before defaultMMKV; lazy does both once, on first access.
     */
    private val mmkv: MMKV by lazy {
        MMKV.initialize(Utils.app)
        MMKV.defaultMMKV()
    }

    /** 保存；value 为 null 时删除该键 */
    @JvmStatic
    fun save(key: String, value: Any?) {
        mmkv.encode(key, value?.toString())
    }

    @JvmStatic
    @JvmOverloads
    fun get(key: String, defaultValue: Any? = null): Any? {
        // A missing key returns the default before any parsing.
        val text = mmkv.decodeString(key) ?: return defaultValue
        // E.g. stored "3" with default 0L gives 3L, and stored "abc" with default 5 gives 5. A
        // String or other default returns the raw text.
        return when (defaultValue) {
            is Int -> text.toIntOrNull() ?: defaultValue
            is Long -> text.toLongOrNull() ?: defaultValue
            is Boolean -> text.toBooleanStrictOrNull() ?: defaultValue
            is Float -> text.toFloatOrNull() ?: defaultValue
            is Double -> text.toDoubleOrNull() ?: defaultValue
            else -> text
        }
    }

    @JvmStatic
    fun delete(key: String) {
        // Same effect as save with a null value.
        mmkv.encode(key, null)
    }
}
