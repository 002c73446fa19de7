/*
 * Query layer whose methods each forward their arguments unchanged to the shared
 * JiemengHelper.INSTANCE and return its result. No dispatcher switch, caching or DAO use happens
 * here, so threading and data access depend entirely on JiemengHelper.
 */
package com.jallenia.calendar.ui.almanac.repository

import com.jallenia.base.base.BaseDao
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.almanac.db.helper.JiemengHelper

class JiemengRepository : BaseRepository<BaseDao>(){
    //根据id查询解梦分组
    suspend fun findGroupById(id: Int) = JiemengHelper.INSTANCE.findGroupById(id)
    //根据id查询解梦组成元素
    suspend fun findKeywordById(id: Int)= JiemengHelper.INSTANCE.findKeywordById(id)
    //获取解梦分组列表
    suspend fun jiemengClassGetListByGroupId(groupId: Int) = JiemengHelper.INSTANCE.jiemengClassGetListByGroupId(groupId)
    //获取解梦列表
    suspend fun jiemengGroupGetAll() = JiemengHelper.INSTANCE.jiemengGroupGetAll()
    //根据解梦分组获取详情
    suspend fun jiemengKeywordGetListByClassId(classId: Int) = JiemengHelper.INSTANCE.jiemengKeywordGetListByClassId(classId)
    //根据 groupId 和 classId 获取解梦列表
    suspend fun jiemengKeywordGetListByGroupId(groupId: Int, classId: Int) = JiemengHelper.INSTANCE.jiemengKeywordGetListByGroupId(groupId, classId)
    //根据关键词 获取解梦列表
    suspend fun jiemengKeywordGetListByKeyword(keyword: String, classId:Int?=null) = JiemengHelper.INSTANCE.jiemengKeywordGetListByKeyword(keyword, classId)
    //根据classId 获取解梦列表
    suspend fun jiemengKeywordGetListByClassId(classId: Int, groupId: Int)= JiemengHelper.INSTANCE.jiemengKeywordGetListByClassId(classId, groupId)
}
