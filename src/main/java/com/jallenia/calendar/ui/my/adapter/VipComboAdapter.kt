/*
 * Binds each package's name, value and notice into a row and highlights one row by position.
 * select and clearSelection store the position and rebind every row. convert compares each row's
 * layout position against it to choose warm or grey colours. selectedModel reads the same position
 * and uses the first package when it is out of range, for example -1 after clearSelection, so it
 * needs a non-empty list.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ItemVipComboBinding

/** VIP页-套餐列表适配器，选中的套餐高亮 */
@SuppressLint("NotifyDataSetChanged")
class VipComboAdapter :
    BaseQuickAdapter<VipComboModel, BaseDataBindingHolder<ItemVipComboBinding>>(R.layout.item_vip_combo) {

    //选中position，刚进页面默认为第一个；-1 为不选
    private var selectedPosition = 0

    /**当前选中的套餐；没有选中时为第一个**/
    val selectedModel: VipComboModel
        get() = data[if (selectedPosition in data.indices) selectedPosition else 0]

    /**
     * Any value is stored without a check; a position outside the list highlights no row.
     * notifyDataSetChanged makes both the old and the new row rebind.
     */
    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedPosition = -1
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVipComboBinding>, item: VipComboModel) {
        holder.setText(R.id.tv_combo_name, item.name)
        holder.setText(R.id.tv_combo_value, item.value)
        holder.setText(R.id.tv_combo_notice, item.notice)
        // 选中的套餐用暖色底，其余为浅灰
        val isSelected = selectedPosition == holder.layoutPosition
        holder.itemView.setBackgroundColor(if (isSelected) "#FFFFEAD3".toColor() else "#FFF2F2F2".toColor())
        holder.getView<TextView>(R.id.tv_combo_name)
            .setTextColor(if (isSelected) "#FFBE9575".toColor() else "#FF333333".toColor())
    }
}
