/*
 * Builds flows that call the psychological-testing API for the current user and turn the replies
 * into screen data through ReportSerializer. Each request fills a string-keyed map with the
 * customerId from UserInfoManager, runs the api call inside asResultFlow, then passes the flow
 * through unwrapResults and, for most of them, a ReportSerializer conversion. The public methods
 * getMyResults and getTestListsByIds pick between the private loaders and combine their flows.
 */
package com.jallenia.calendar.ui.psychological

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.manager.UserInfoManager
import kotlinx.coroutines.flow.map
import com.google.gson.Gson
import unnamed.PsychoTestingDetailEntity
import unnamed.ReportSerializer
import unnamed.concatLists
import unnamed.concatAll
import unnamed.unwrapResults
import unnamed.successFlags

class PsychologicalViewModel : BaseViewModel<BaseRepository<*>>() {

    /**
     * isSubmit is sent as "1" when true and "0" when false, and the rows are converted into
     * history items.
     */
    private fun getTestResults(isSubmit: Boolean) = asResultFlow({
        api.psychoTestingResultList(hashMapOf<String, Any?>().also {
            it["isSubmit"] = if (isSubmit) "1" else "0"
            it["customerId"] = UserInfoManager.getId()
        })
    }).unwrapResults().map { ReportSerializer.INSTANCE.toHistoryItems(it) }

    private fun getTestList(groupId: Int) = asResultFlow({
        api.psychoTestingList(hashMapOf<String, Any?>().also {
            it["customerId"] = UserInfoManager.getId()
            // groupId goes out as a string; getTestListsByIds calls this once per id.
            it["groupId"] = groupId.toString()
        })
    }).unwrapResults().map { ReportSerializer.INSTANCE.toItems(it) }

    fun getTestDetail(id: Int) = asResultFlow({
        api.psychoTestingDetail(hashMapOf<String, Any?>().also {
            it["customerId"] = UserInfoManager.getId()
            it["id"] = id.toString()
        })
    }).unwrapResults().map { ReportSerializer.INSTANCE.toDetail(it) }

    /**
     * Type 1 loads submitted results and type 2 unsubmitted ones; any other value, such as 0,
     * joins both with concatLists, submitted first.
     */
    fun getMyResults(type: Int) = when (type) {
        1 -> getTestResults(true)
        2 -> getTestResults(false)
        else -> getTestResults(true).concatLists(getTestResults(false))
    }

    // A group id of -9999 loads every group listed in idList
    fun getTestListsByIds(groupId: Int, idList: List<Int>) =
        if (groupId == -9999) idList.map { getTestList(it) }.concatAll()
            .map { ReportSerializer.INSTANCE.addAdIfNotMember(it) }
        else getTestList(groupId).map { ReportSerializer.INSTANCE.addAdIfNotMember(it) }

    /**
     * The group reply is returned after unwrapResults with no ReportSerializer step.
     */
    fun getGroups() = asResultFlow({
        api.psychoTestingGroup(hashMapOf<String, Any?>().also {
            it["customerId"] = UserInfoManager.getId()
        })
    }).unwrapResults()

    fun submitResult(detailEntity: PsychoTestingDetailEntity, isSubmit: Boolean) = asResultFlow({
        api.psychoTestingResultSubmit(hashMapOf<String, Any?>().also {
            it["isSubmit"] = if (isSubmit) "1" else "0"
            it["customerId"] = UserInfoManager.getId()
            // The type is flipped: a detail of type 2 sends "1", and any other type, such as 1,
            // sends "2".
            it["type"] = if (detailEntity.type == 2) "1" else "2"
            it["testId"] = detailEntity.entityId
            it["topicCount"] = detailEntity.topicList.size
            it["score"] = ReportSerializer.INSTANCE.totalScore(detailEntity)
            // Gson turns the collected selected indexes into a JSON string.
            it["doQuestions"] = Gson().toJson(ReportSerializer.INSTANCE.collectSelectedIndexes(detailEntity))
            it["resultIntro"] = ReportSerializer.INSTANCE.resolveResultText(detailEntity)
            it["resultData"] = detailEntity.resultData
        })
    }).successFlags()
}
