/*
 * Converts a numeric date id into lunar calendar data and publishes it through mSelectLunar for UI
 * observers, running the conversion in viewModelScope.
 */
package com.jallenia.calendar.ui.almanac.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.ui.almanac.repository.CalendarRepository
import kotlinx.coroutines.launch
import unnamed.LunarConverter
import unnamed.LunarData
import unnamed.LunarDateHelper

class CompassViewModel : BaseViewModel<CalendarRepository>() {
    /**
     * Stays empty until the first getLunarById call, then holds the latest result.
     */
    val mSelectLunar = MutableLiveData<LunarData>()

    fun getLunarById(id:Int){
        viewModelScope.launch {
            // -1 posts an empty lunar entry instead of looking up a date
            if(id == -1){
                mSelectLunar.value = LunarData()
            }else{
                LunarDateHelper.dateOfId(id).let { date ->
                    val bean = LunarConverter.toLunar(date)
                    // Assigning value directly needs the main thread, which viewModelScope's
                    // default dispatcher supplies.
                    mSelectLunar.value = bean
                }
            }
        }
    }

}
