/*
 * Repository for lunar dates, signs and places. Most DAO reads are moved onto Dispatchers.IO with
 * withContext. Lunar date lists are cached as JSON strings in the default MMKV store:
 * CachedDateListByM writes the list, and getCachedDateListByM reads it back using the same key.
 */
package com.jallenia.calendar.ui.almanac.repository

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.LunarDate
import com.jallenia.base.data.model.Place
import com.jallenia.base.data.model.Sign
import com.jallenia.calendar.ui.city.dao.PlaceHelper
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarRepository : BaseRepository<CalendarDao>() {

    suspend fun queryDateByDay(year: String, month: String, day: String): List<LunarDate>{
        return withContext(Dispatchers.IO){
            mDao.queryDateByDay(year, month, day)
        }
    }

    /**
     * Not wrapped in withContext, so the DAO call runs on whatever thread calls it.
     */
    fun queryDateById(id: Int) = mDao.queryDateById(id)

    suspend fun queryDateByIdNextArea(id: Int, nextArea: Int) =
        withContext(Dispatchers.IO) {
            mDao.queryDateByIdNextArea(id, nextArea)
        }

    suspend fun querySignById(id: Int): List<Sign> {
        return withContext(Dispatchers.IO) {
            mDao.querySignById(id)
        }
    }


    /**
     * Delegates to PlaceHelper.INSTANCE without switching dispatcher here.
     */
    suspend fun queryPlaceById(id: Int): List<Place>{
        return PlaceHelper.INSTANCE.queryPlaceById(id)
    }

    suspend fun getCachedDateListByM(key: String): List<LunarDate>? {
        return withContext(Dispatchers.IO) {
            val json = MMKV.defaultMMKV().decodeString(key)

            // Yields null when no string is stored under the key. Otherwise Gson parses into an
            // array type, which sidesteps generic type erasure, and the result is converted to a
            // list.
            return@withContext json?.let {
                Gson().fromJson(it, Array<LunarDate>::class.java).toList()
            }
        }
    }

    suspend fun CachedDateListByM(key: String, list: List<LunarDate>): Boolean {
        return  withContext(Dispatchers.IO){
            // Returns MMKV's encode result and replaces any earlier value stored under the same
            // key.
            return@withContext MMKV.defaultMMKV().encode(key, Gson().toJson(list))
        }
    }
}
