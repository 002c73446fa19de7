/*
 * Loads the classes of one group and the keywords of the currently selected class into two
 * LiveData lists. When the classes arrive, updateJiemengClassList marks the class at
 * mJiemengClassSelectIndex as selected, republishes the list, and then requests that class's
 * keywords. Setting the index before the classes load therefore decides which keywords appear.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.base.data.model.JiemengKeyword
import com.jallenia.calendar.ui.almanac.repository.JiemengRepository

class JiemengGroupViewModel : BaseViewModel<JiemengRepository>() {
    val mJiemengClassList = MutableLiveData<List<JiemengClass>>()
    val mJiemengKeywordList = MutableLiveData<List<JiemengKeyword>>()

    fun jiemengClassGetListByGroupId(groupId:Int)
    {
        launch({
            mRepository.jiemengClassGetListByGroupId(groupId)
        }, {
            mJiemengClassList.value = it
            updateJiemengClassList()
        })
    }

    fun jiemengKeywordGetListByClassId(classId:Int)
    {
        launch({
            mRepository.jiemengKeywordGetListByClassId(classId)
        }, {
            mJiemengKeywordList.value = it
        })
    }

    /**
     * Position in mJiemengClassList to mark as selected. A negative value skips both selection and
     * keyword loading. A value past the end clears every flag and loads no keywords.
     */
    var mJiemengClassSelectIndex:Int = 0

    fun updateJiemengClassList(){
        mJiemengClassList.value?.let {
            var index = 0
            var jiemengClassId:Int = 0
            if(mJiemengClassSelectIndex >= 0)
            {
                for(item in it)
                {
                    if(index == mJiemengClassSelectIndex)
                    {
                        it[index].isSelect = true
                        jiemengClassId = item.id
                    }else{
                        it[index].isSelect = false
                    }
                    index++
                }
                // Reassigning the same list, whose items were changed in place, lets observers see
                // the new isSelect flags.
                mJiemengClassList.value = it
                // An id of 0 counts as no selection, so no keyword request is made.
                if(jiemengClassId != 0)
                    jiemengKeywordGetListByClassId(jiemengClassId)
            }
        }

    }
}
