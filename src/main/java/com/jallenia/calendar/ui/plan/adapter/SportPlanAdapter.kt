/*
 * Binds sport PlanEntity rows with a title, a zero-padded HH:mm time, a check icon and a clock-in
 * button. Taps on these go to the optional actionListener with the row's layout position and the
 * tapped view's id. clockInStatus picks the button text and whether the check icon is enabled.
 * isChecked then sets the button's final fill colour.
 */
package com.jallenia.calendar.ui.plan.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.allen.library.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import unnamed.PlanEntity

/**
 * 运动
 */
class SportPlanAdapter(
    private val actionListener: ((position: Int, viewId: Int) -> Unit)? = null
) :
    BaseQuickAdapter<PlanEntity, BaseViewHolder>(R.layout.item_sport_plan) {

    override fun convert(holder: BaseViewHolder, item: PlanEntity) {
        if (item.title.isNotEmpty()) {
            holder.setText(R.id.tv_title, item.title)
            holder.setTextColor(R.id.tv_title, "#333333".toColor())
        } else {
            holder.setText(R.id.tv_title, "无主题")
            holder.setTextColor(R.id.tv_title, "#999999".toColor())
        }

        holder.setText(
            R.id.tv_time,
            "${
                String.format(
                    "%02d",
                    item.hour
                )
            }:${String.format("%02d", item.minute)}"
        )

        val ivCheck = holder.getView<ImageView>(R.id.iv_check)
        // The selected state only mirrors isChecked; tapping the icon just reports R.id.iv_check
        // and does not change the item here.
        ivCheck.isSelected = item.isChecked
        ivCheck.setOnClickListener {
            actionListener?.invoke(holder.layoutPosition, R.id.iv_check)
        }

        val actionView = holder.getView<TextView>(R.id.tv_action)
        actionView.setOnClickListener {
            actionListener?.invoke(holder.layoutPosition, R.id.tv_action)

        }

        val tvClock = holder.getView<ShapeTextView>(R.id.tv_clock_in)

        tvClock.setOnClickListener {
            // item is captured at bind time, so the tap is reported only if the status was 0 when
            // the row was last bound.
            if (item.clockInStatus == 0)
                actionListener?.invoke(holder.layoutPosition, R.id.tv_clock_in)
        }

        //打卡状态
        when (item.clockInStatus) {
            -1 -> {
                // A clockInStatus other than -1, 0 or 1 matches no branch, so the text and
                // ivCheck's enabled state keep whatever the recycled view last had.
                tvClock.shapeBuilder?.setSolidColor(Color.parseColor("#CCCCCC"))
                tvClock.shapeBuilder?.applyTo(tvClock)
                tvClock.text = "打卡失败"
                ivCheck.isEnabled = false
            }

            0 -> {
                tvClock.shapeBuilder?.setSolidColor(Color.parseColor("#D4713C"))
                tvClock.shapeBuilder?.applyTo(tvClock)
                tvClock.text = "去打卡"
                ivCheck.isEnabled = true
            }

            1 -> {
                tvClock.shapeBuilder?.setSolidColor(Color.parseColor("#D4713C"))
                tvClock.shapeBuilder?.applyTo(tvClock)
                tvClock.text = "打卡成功"
                ivCheck.isEnabled = false
            }

        }

        // This runs after the status branch and replaces its fill. For example, status -1 with
        // isChecked false ends as #88D4713C, the same orange at partial alpha, not #CCCCCC.
        if (item.isChecked) {
            tvClock.shapeBuilder?.setSolidColor(Color.parseColor("#D4713C"))
            tvClock.shapeBuilder?.applyTo(tvClock)
        } else {
            tvClock.shapeBuilder?.setSolidColor(Color.parseColor("#88D4713C"))
            tvClock.shapeBuilder?.applyTo(tvClock)
        }
    }

}
