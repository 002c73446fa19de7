/*
 * Binds each PlanEntity into an item_all_plan row with its title and time. Taps go to the optional
 * actionListener as the row's layout position plus an action id.
 */
package com.jallenia.calendar.ui.plan.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import unnamed.PlanEntity

/**
 * 全部计划列表
 */
class AllPlanAdapter(private val actionListener: ((position: Int, viewId: Int) -> Unit)? = null) :
    BaseQuickAdapter<PlanEntity, BaseViewHolder>(R.layout.item_all_plan) {
    override fun convert(holder: BaseViewHolder, item: PlanEntity) {
        // An empty title shows the placeholder 无主题 in lighter grey instead of the dark title
        // colour.
        if (item.title.isNotEmpty()) {
            holder.setText(R.id.tv_title, item.title)
            holder.setTextColor(R.id.tv_title, "#333333".toColor())
        } else {
            holder.setText(R.id.tv_title, "无主题")
            holder.setTextColor(R.id.tv_title, "#999999".toColor())
        }
        // Both fields are zero-padded to two digits, so hour 7 and minute 5 show as 07:05.
        holder.setText(
            R.id.tv_time,
            "${
                String.format(
                    "%02d",
                    item.hour
                )
            }:${String.format("%02d", item.minute)}"
        )

        // Listeners are set again on every bind, replacing the ones left from the row's previous
        // item.
        val deleteView = holder.getView<TextView>(R.id.tv_action)
        deleteView.setOnClickListener {
            // layoutPosition is read when the click happens, not at bind time. With no
            // actionListener, clicks do nothing. The listener tells the actions apart by the ids
            // R.id.delete and R.id.remind_time.
            actionListener?.invoke(holder.layoutPosition, R.id.delete)

        }
        val timeView = holder.getView<TextView>(R.id.tv_time)
        timeView.setOnClickListener {
            actionListener?.invoke(holder.layoutPosition, R.id.remind_time)
        }
    }

}
