/*
 * Wraps one lazily opened almanac database's DAO in suspend functions that each switch to the IO
 * dispatcher before delegating, so callers can use them from the main thread. The queries match a
 * day's "忌" or "宜" value within a start–end time range, optionally restricted to weekends.
 * saveLocalDB turns every date from 2010 to 2049 into an entity and inserts them all in one batch,
 * logging how long each stage took.
 */
package com.jallenia.calendar.ui.almanac.db.helper

import com.jallenia.base.util.LogUtil
import com.jallenia.calendar.ui.almanac.db.database.OldAlmanacDataBase
import com.jallenia.calendar.ui.almanac.db.entity.OldAlmanacEntity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TextSpanUtil

object OldAlmanacHelper {
    /**
     * The database is opened on first access rather than when the object loads; Kotlin's default
     * lazy is synchronized, so concurrent IO coroutines share one instance.
     */
    private val oldAlmanacDataBase by lazy {
        OldAlmanacDataBase.getInstance()
    }

    /**
     * Depends on oldAlmanacDataBase, so the first DAO use also opens the database.
     */
    private val oldAlmanacDao by lazy {
        oldAlmanacDataBase.oldAlmanacDao()
    }

    /**
     * 插入老黄历
     */
    suspend fun insertOldAlmanac(date: Date) = withContext(Dispatchers.IO){
        // The date is converted to an entity on the IO thread, then written as a single row.
        oldAlmanacDao.insert(TextSpanUtil.toEntity(date))
    }

    /**
     * 插入老黄历列表
     */
    suspend fun insertOldAlmanacList(list: List<OldAlmanacEntity>) = withContext(Dispatchers.IO){
        // Passes the whole list in one DAO call instead of inserting row by row.
        oldAlmanacDao.insertAll(list)
    }

    /**
     * 查询老黄历
     */
    suspend fun queryOldAlmanac(): List<OldAlmanacEntity>? = withContext(Dispatchers.IO){
        return@withContext oldAlmanacDao.query()
    }

    /**
     * 通过某天“忌”查询
     */
    suspend fun queryOldAlmanacByDayJiAndTime(day: String, startTime: Long, endTime: Long): List<OldAlmanacEntity>? = withContext(Dispatchers.IO) {
        return@withContext oldAlmanacDao.queryByDayJiAndTime(day, startTime, endTime)
    }
    /**
     * 通过某天“忌”查询 只过滤周末
     */
    suspend fun queryOldAlmanacByDayJiAndTimeOnlyWeekend(day: String, startTime: Long, endTime: Long): List<OldAlmanacEntity>? = withContext(Dispatchers.IO) {
        return@withContext oldAlmanacDao.queryByDayJiAndTimeOnlyWeekend(day, startTime, endTime)
    }
    /**
     * 通过某天“宜”查询
     */
    suspend fun queryOldAlmanacByDayYiAndTime(day: String, startTime: Long, endTime: Long): List<OldAlmanacEntity>? = withContext(Dispatchers.IO) {
        return@withContext oldAlmanacDao.queryByDayYiAndTime(day, startTime, endTime)
    }
    /**
     * 通过某天“宜”查询 只过滤周末
     */
    suspend fun queryOldAlmanacByDayYiAndTimeOnlyWeekend(day: String, startTime: Long, endTime: Long): List<OldAlmanacEntity>? = withContext(Dispatchers.IO) {
        return@withContext oldAlmanacDao.queryByDayYiAndTimeOnlyWeekend(day, startTime, endTime)
    }
    /**
     * 查询第1个老黄历
     */
    suspend fun queryOldAlmanacFirst(): List<OldAlmanacEntity>? = withContext(Dispatchers.IO){
        return@withContext oldAlmanacDao.queryFirst()
    }

    /**
     * 将2010年01月01日到2049年12月31日的老黄历导入到数据库
     */
    suspend fun saveLocalDB() = withContext(Dispatchers.IO){
        // 测试 测试时间
        var startTime = System.currentTimeMillis()
        LogUtil.d("===test===startTime: $startTime")
        // 1 获取2010年-01-01与2049-12-31之间的所有日期
        val startDate = TextSpanUtil.parseDate("2010年01月01日")
        val endDate = TextSpanUtil.parseDate("2049年12月31日")
        // An empty trailing lambda is passed, so no per-date work happens here.
        val dateList = TextSpanUtil.getDateList(startDate, endDate){}
        // 测试 测试时间
        var endTime = System.currentTimeMillis()
        LogUtil.d("===test===endTime1: $endTime, cost: ${endTime - startTime}")
        // 2 将date列表转换成entity列表
        val entityList = dateList.map {
            TextSpanUtil.toEntity(it)
        }
        // 测试 测试时间
        startTime = endTime
        // Resetting startTime to the previous endTime makes each logged cost that stage's own
        // duration, not a running total.
        endTime = System.currentTimeMillis()
        LogUtil.d("===test===endTime2: $endTime, cost: ${endTime - startTime}")
        // 3 将entity列表插入到数据库中
        insertOldAlmanacList(entityList)
        // 测试 测试时间
        startTime = endTime
        endTime = System.currentTimeMillis()
        // Uses the date count, which equals the inserted entity count because of the one-to-one
        // map.
        LogUtil.d("===test===endTime3: $endTime, cost: ${endTime - startTime}, size: ${dateList.size}")
    }
}
