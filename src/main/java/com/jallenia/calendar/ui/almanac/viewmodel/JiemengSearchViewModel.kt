/*
 * Publishes the keywords that match a search text. Non-empty text is looked up through the
 * repository, while empty text clears the results at once without a request.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.almanac.repository.JiemengRepository

class JiemengSearchViewModel : BaseViewModel<JiemengRepository>() {
    val mJiemengKeywordList = MutableLiveData<List<JiemengKeyword>>()

    fun jiemengKeywordGetListByKeyword(keyword:String)
    {
        if(keyword.isNotEmpty())
        {
            launch({
                mRepository.jiemengKeywordGetListByKeyword(keyword)
            }, {
                mJiemengKeywordList.value = it
            })
        }else{
            // Posts an empty list rather than null so observers show no results.
            mJiemengKeywordList.value = ArrayList()
        }
    }
}
