/*
 * Fetches all groups and attaches a short keyword preview to each before publishing them. In the
 * result callback, each group's keywords are fetched on the IO dispatcher: six for the two wide
 * groups and nine for the rest. The group named "人物" takes its keywords from class 1 instead of
 * its own group id. Each keyword's text is then shortened for display, and mJiemengGroupList is
 * set only after every group has been filled.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengGroup
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.almanac.repository.JiemengRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JiemengViewModel : BaseViewModel<JiemengRepository>() {
    val mJiemengGroupList = MutableLiveData<MutableList<JiemengGroup>>()

    fun jiemengGroupGetAll() {
        launch({
            mRepository.jiemengGroupGetAll()
        }, {
            // withContext suspends until all groups are processed, then returns to the callback's
            // context, where the LiveData value is set.
            withContext(viewModelScope.coroutineContext + Dispatchers.IO) {
                for (item in it) {
                    val keywordCount =
                        if (item.name == "孕妇解梦" || item.name == "梦的百科") 6 else 9
                    var keywordList: MutableList<JiemengKeyword> = arrayListOf()
                    keywordList = if (item.name == "人物") {
                        mRepository.jiemengKeywordGetListByClassId(1, keywordCount)
                    } else {
                        mRepository.jiemengKeywordGetListByGroupId(item.id, keywordCount)
                    }
                    item.keywordList = keywordList

                    // Shorten long keywords for display: 10 chars for the two wide groups, 4 otherwise
                    for (keyword in item.keywordList) {
                        if (item.name == "孕妇解梦" || item.name == "梦的百科") {
                            if (keyword.keyword!!.length > 10) {
                                // For example, a 12-character keyword becomes its first 10
                                // characters plus "...".
                                keyword.keyword = keyword.keyword?.substring(0, 10) + "..."
                            }
                        } else {
                            if (keyword.keyword!!.length > 4) {
                                keyword.keyword = keyword.keyword?.substring(0, 4) + "..."
                            }
                        }
                    }
                }
            }
            mJiemengGroupList.value = it
        })
    }
}
