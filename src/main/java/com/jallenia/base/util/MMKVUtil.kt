package com.jallenia.base.util

import com.tencent.mmkv.MMKV

/**
 * 键值存储（MMKV）。get 按默认值的类型读取，没有默认值时按字符串读取
 */
object MMKVUtil {

    private val mmkv: MMKV by lazy {
        MMKV.initialize(Utils.app)
        MMKV.defaultMMKV()
    }

    @JvmStatic
    fun save(key: String, value: Any?) {
        when (value) {
            null -> mmkv.removeValueForKey(key)
            is String -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            is Float -> mmkv.encode(key, value)
            is Double -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }

    @JvmStatic
    @JvmOverloads
    fun get(key: String, defaultValue: Any? = null): Any? {
        return when (defaultValue) {
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            is Float -> mmkv.decodeFloat(key, defaultValue)
            is Double -> mmkv.decodeDouble(key, defaultValue)
            is String -> mmkv.decodeString(key, defaultValue)
            else -> mmkv.decodeString(key)
        }
    }

    @JvmStatic
    fun delete(key: String) {
        mmkv.removeValueForKey(key)
    }
}
