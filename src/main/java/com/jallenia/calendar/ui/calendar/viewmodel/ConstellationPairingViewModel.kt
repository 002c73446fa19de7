/*
 * Builds a fixed list of four name pairs for a pairing screen and publishes it through
 * pairingList. getPairingList_2 matches girlList and boyList by position and gives each pair
 * constellation indexes offset by two.
 */
package com.jallenia.calendar.ui.calendar.viewmodel

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 星座配对
 */
class ConstellationPairingViewModel : BaseViewModel<BaseRepository<*>>() {

    var pairingList: MutableLiveData<List<PairingInfo>> = MutableLiveData()

    val girlList: List<String> = mutableListOf<String>("孙俪", "谢娜", "应采儿", "李亚男")
    val boyList: List<String> = mutableListOf<String>("邓超", "张杰", "陈小春", "王祖蓝")


    /**
     * 按顺序生成配对列表，男生星座下标比女生后移两位
     */
    fun getPairingList_2() {
        viewModelScope.launch {
            val listTemp = mutableListOf<PairingInfo>()
            // Loops over girlList's indices, so boyList must be at least as long. Index 3 pairs
            // the fourth names with girl index 3 and boy index 5.
            for (index in girlList.indices) {
                val item = PairingInfo().apply {
                    girlName = girlList[index]
                    girlConstellationIndex = index
                    boyName = boyList[index]
                    boyConstellationIndex = index + 2
                }
                listTemp.add(item)
            }
            pairingList.value = listTemp

        }
    }

    @Keep
    data class PairingInfo(
        var girlName: String = "",
        var girlConstellationIndex: Int = 0, // 对应星座的index，从0开始
        var boyName: String = "",
        var boyConstellationIndex: Int = 0,
    )
}
