/*
 * Builds the section list for a tools screen off the main thread and publishes it through
 * itemListLiveDate. doGetItemList fills three titled sections with identical entries, waits for
 * the IO block, then sets the finished list once on the main thread.
 */
package com.jallenia.calendar.ui.my.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseRepository
import com.jallenia.base.base.BaseViewModel
import com.jallenia.calendar.ui.my.adapter.MyItemListModel
import com.jallenia.calendar.ui.my.adapter.MyItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MoreToolsViewModel: BaseViewModel<BaseRepository<*>>() {

    /**
     * Null until doGetItemList first completes; each later call replaces the whole list.
     */
    private val _itemListLiveDate = MutableLiveData<List<MyItemListModel>?>()
    val itemListLiveDate: LiveData<List<MyItemListModel>?> = _itemListLiveDate

    fun doGetItemList() {
        this.viewModelScope.launch {
            val await = async(Dispatchers.IO) { //开子线程处理
                val itemList = ArrayList<MyItemListModel>()

                // Every entry in every section shares this icon and this target link.
                val imageUrl = "https://static.runoob.com/images/demo/demo2.jpg"
                val url = "https://www.baidu.com"

                // 福利专区
                val itemList1 = ArrayList<MyItemModel>()
                // The inclusive range 0..3 yields four entries; the 0..7 and 0..17 loops below
                // yield eight and eighteen.
                for (i in 0..3) {
                    itemList1.add(MyItemModel(iconUrl = imageUrl, name = "福利专区", schema = url))
                }
                // showMore is false for all three sections.
                itemList.add(MyItemListModel(title = "福利专区", list = itemList1, showMore = false))

                // 生活服务
                val itemList2 = ArrayList<MyItemModel>()
                for (i in 0..7) {
                    itemList2.add(MyItemModel(iconUrl = imageUrl, name = "生活服务", schema = url))
                }
                itemList.add(MyItemListModel(title = "生活服务", list = itemList2, showMore = false))

                // 常用工具
                val itemList3 = ArrayList<MyItemModel>()
                for (i in 0..17) {
                    itemList3.add(MyItemModel(iconUrl = imageUrl, name = "常用工具", schema = url))
                }
                itemList.add(MyItemListModel(title = "常用工具", list = itemList3, showMore = false))

                return@async itemList
            }.await()
            this.let {
                // Runs after await on the main dispatcher, so setting value directly is allowed.
                _itemListLiveDate.value = await
            }
        }

    }
}
