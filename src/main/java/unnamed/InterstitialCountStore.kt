/*
 * Keeps per-day interstitial state in MMKV: a boolean stored under today's formatted date as its
 * key, and a JSON map from date string to count under one fixed key.
 */
package unnamed

import com.jallenia.base.util.MMKVUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Date

object InterstitialCountStore {
    fun isTodayFlagged(): Boolean {
        return MMKVUtil.get(DateFormatter.formatDate(Date().time), false) as Boolean
    }

    fun getInterstitialCount(): Int {
        return (MMKVUtil.get("interstitial_count", "") as String).let { jsonString ->
            val type = object : TypeToken<MutableMap<String, Int>>() {}.type
            // Any parse failure yields 0; an empty stored string makes Gson return null, so the
            // map starts empty.
            runCatching {
                val gson = Gson()
                val map: MutableMap<String, Int> = gson.fromJson(jsonString, type) ?: mutableMapOf()
                map[DateFormatter.formatDate(Date().time)] ?: 0
            }.getOrElse { 0 } // 如果解析失败或某些情况出错，返回 0
        }
    }

    fun incrementInterstitialCount() {
        (MMKVUtil.get("interstitial_count", "") as String).let { jsonString ->
            val type = object : TypeToken<MutableMap<String, Int>>() {}.type
            // If parsing fails, the exception is swallowed and nothing is saved. Example: a map
            // holding 2 for today is saved holding 3, and other days' entries stay.
            runCatching {
                val gson = Gson()
                val map: MutableMap<String, Int> = gson.fromJson(jsonString, type) ?: mutableMapOf()
                val currentCount = map[DateFormatter.formatDate(Date().time)] ?: 0
                map[DateFormatter.formatDate(Date().time)] = currentCount + 1
                MMKVUtil.save("interstitial_count", gson.toJson(map)) // 更新 MMKVUtil 中的值
            }
        }
    }

    fun setTodayFlagged() {
        MMKVUtil.save(DateFormatter.formatDate(Date().time), true)
    }

}
