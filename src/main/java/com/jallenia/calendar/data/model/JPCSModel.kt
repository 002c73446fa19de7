/*
 * Groups a title, banner and three entry lists; bannerUrl is typed Any, so readers must check its
 * runtime type.
 */
package com.jallenia.calendar.data.model

data class JPCSModel(
    val title: String,
    val bannerUrl: Any,
    val bannerSchema: String,
    val girdList: List<JPCSGridModel>,
    val itemList: List<JPCSItemModel>,
    val list: List<JPCSListModel>
)
