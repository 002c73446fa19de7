/*
 * Removes the item animator and turns off over-scroll effects on the RecyclerView it is called on.
 */
package com.jallenia.calendar.ui.psychological

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 选项列表的默认设置：不做条目动画（选中状态切换时不闪烁），不显示越界阴影
 */
fun RecyclerView.setupDefaults() {
    itemAnimator = null
    overScrollMode = View.OVER_SCROLL_NEVER
}
