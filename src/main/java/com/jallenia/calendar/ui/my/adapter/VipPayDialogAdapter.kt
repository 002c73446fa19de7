/*
 * Shows payment methods as rows with a Glide-loaded icon and a name, filling the row at the stored
 * index green and the rest grey. setSelectedPosition stores the index and redraws all rows, and
 * getSelectedItem returns the model at that index.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ItemVipPayDialogBinding

/**VIP套餐弹窗-支付方式适配器*/
@SuppressLint("NotifyDataSetChanged")
class VipPayDialogAdapter : BaseQuickAdapter<VipPayModel, BaseDataBindingHolder<ItemVipPayDialogBinding>>(R.layout.item_vip_pay_dialog) {

    //选中position
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**获取当前选中对象**/
    fun getSelectedItem(): VipPayModel {
        // Throws if the list is empty or the stored index is past its end.
        return data[selectedPosition]
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipPayDialogBinding>,
        item: VipPayModel
    ) {
        // iconUrl is typed Any, so whatever it holds goes to Glide's load unchanged.
        holder.dataBinding?.let { binding ->
            Glide.with(context)
                .load(item.iconUrl)
                .into(binding.iconView)
            binding.nameView.text = item.name
            // Both branches set a color because recycled rows keep the shape from their previous
            // binding.
            if (selectedPosition == holder.layoutPosition) {
                binding.container.shapeBuilder
                    ?.setSolidColor("#FF28C445".toColor())
                    ?.applyTo(binding.container)
            } else {
                binding.container.shapeBuilder
                    ?.setSolidColor("#FFE6E6E6".toColor())
                    ?.applyTo(binding.container)
            }
        }
    }
}
