package com.jallenia.calendar.ui.psychological

import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.net.api
import com.jallenia.base.data.net.asResultFlow
import com.jallenia.base.manager.UserInfoManager
import kotlinx.coroutines.flow.map
import unnamed.PsychoTestingConverter
import unnamed.TestDetailEntity
import unnamed.merge
import unnamed.mergeAll
import unnamed.withLoading
import unnamed.withSubmitLoading

class PsychologicalViewModel : BaseViewModel<BaseRepository<*>>() {

    private fun getTestResults(isSubmit: Boolean) = asResultFlow({
        api.psychoTestingResultList(hashMapOf<String, Any?>().also {
            // The server takes the submitted flag as the string "1" or "0", not as a boolean.
            it["isSubmit"] = if (isSubmit) "1" else "0"
            it["customerId"] = UserInfoManager.getId()
        })
    }).withLoading().map { PsychoTestingConverter.toResultList(it) }

    private fun getTestList(groupId: Int) = asResultFlow({
        api.psychoTestingList(hashMapOf<String, Any?>().also {
            it["customerId"] = UserInfoManager.getId()
            // Ids go into the request map as strings, while customerId is passed through exactly
            // as UserInfoManager returns it.
            it["groupId"] = groupId.toString()
        })
    }).withLoading().map { PsychoTestingConverter.toListItems(it) }

    fun getTestDetail(id: Int) = asResultFlow({
        api.psychoTestingDetail(hashMapOf<String, Any?>().also {
            it["customerId"] = UserInfoManager.getId()
            it["id"] = id.toString()
        })
    }).withLoading().map { PsychoTestingConverter.toDetailEntity(it) }

    /**
     * Type 1 loads submitted results, 2 loads unsubmitted ones, and any other value merges both
     * requests into one flow.
     */
    fun getMyResults(type: Int) = when (type) {
        1 -> getTestResults(true)
        2 -> getTestResults(false)
        else -> getTestResults(true).merge(getTestResults(false))
    }

    // A group id of -9999 loads every group listed in idList
    fun getTestListsByIds(groupId: Int, idList: List<Int>) =
        if (groupId == -9999) idList.map { getTestList(it) }.mergeAll()
            .map { PsychoTestingConverter.toDisplayList(it) }
        else getTestList(groupId).map { PsychoTestingConverter.toDisplayList(it) }

    fun getGroups() = asResultFlow({
        api.psychoTestingGroup(hashMapOf<String, Any?>().also {
            it["customerId"] = UserInfoManager.getId()
        })
    }).withLoading()

    /**
     * This uses the submit loading indicator instead of the one used when loading data.
     */
    fun submitResult(detailEntity: TestDetailEntity, isSubmit: Boolean) = asResultFlow({
        api.psychoTestingResultSubmit(hashMapOf<String, Any?>().also {
            it["isSubmit"] = if (isSubmit) "1" else "0"
            it["customerId"] = UserInfoManager.getId()
            // The submitted type is inverted from the entity: an entity type of 2 is sent as "1",
            // and every other value, including 1, is sent as "2".
            it["type"] = if (detailEntity.type == 2) "1" else "2"
            it["testId"] = detailEntity.id
            // The topic count is the number of questions in the entity, whether or not each one
            // was answered.
            it["topicCount"] = detailEntity.questions.size
            it["score"] = PsychoTestingConverter.calculateScore(detailEntity)
            it["doQuestions"] = PsychoTestingConverter.serializeDoQuestions(detailEntity)
            it["resultIntro"] = PsychoTestingConverter.serializeResultIntro(detailEntity)
            it["resultData"] = detailEntity.resultData
        })
    }).withSubmitLoading()
}
