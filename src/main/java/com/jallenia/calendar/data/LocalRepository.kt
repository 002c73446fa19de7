/*
 * Runs every smart lot table access on the IO dispatcher so callers suspend instead of blocking,
 * sharing one database opened on first use.
 */
package com.jallenia.calendar.data

import com.jallenia.base.data.model.Sign
import com.jallenia.base.util.Utils
import com.jallenia.calendar.data.db.daobase.AppDatabaseKt
import com.jallenia.calendar.data.db.table.SmartLotEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TextSpanUtil

/**
 * 数据仓库
 */
object LocalRepository {

    private val db by lazy { AppDatabaseKt.getAppDatabase() }

    /**
     * 查询全部记录
     */
    suspend fun getSmartLotRecord() = withContext(Dispatchers.IO) {
       db.smartLotDao().query()
    }



    /**
     * 插入记录
     */
    suspend fun insertSmartLotRecord(id: Int,sign:Sign) = withContext(Dispatchers.IO) {
        // The label holds sign.id as a Chinese numeral inside 【第…签】, and a null jixiong is stored
        // as empty text.
        db.smartLotDao().insert(SmartLotEntity(id,"【第${TextSpanUtil.toChineseNumber(sign.id)}签】",sign.jixiong?:""))
    }

    /**
     * 根据id查询记录
     */
    suspend fun queryItem(dbInsertId: Long) = withContext(Dispatchers.IO) {
        db.smartLotDao().queryItem(dbInsertId)
    }

    /**
     * 根据id更新记录
     */
    suspend fun updateSmartLotRecord(dbInsertId:Long, status: Boolean) = withContext(Dispatchers.IO) {
        // A missing row skips the update and yields null; otherwise the loaded row is written back
        // with only the flag changed.
        db.smartLotDao().queryItem(dbInsertId)?.let {
            it.smartLotADStatus = status
            db.smartLotDao().update(it)
        }
    }
}
