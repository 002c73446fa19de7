/*
 * Binds each payment method's icon and name into a row and tints the selected row green, the rest
 * grey. select stores the position and rebinds all rows. selectedModel reads the same position and
 * falls back to the first entry when it is out of range.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ItemVipPayBinding

/** VIP页-支付方式适配器，选中的方式高亮 */
@SuppressLint("NotifyDataSetChanged")
class VipPayAdapter : BaseQuickAdapter<VipPayModel, BaseDataBindingHolder<ItemVipPayBinding>>(R.layout.item_vip_pay) {

    //选中position，默认第一个
    private var selectedPosition = 0

    /**当前选中的支付方式**/
    val selectedModel: VipPayModel
        get() = data[if (selectedPosition in data.indices) selectedPosition else 0]

    fun select(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemVipPayBinding>, item: VipPayModel) {
        // Glide loads the icon into the row's image view with the adapter's context, so every
        // rebind after select loads it again.
        Glide.with(context).load(item.iconUrl).into(holder.getView<ImageView>(R.id.iv_pay_icon))
        holder.setText(R.id.tv_pay_name, item.name)
        holder.itemView.setBackgroundColor(
            if (selectedPosition == holder.layoutPosition) "#FF28C445".toColor() else "#FFE6E6E6".toColor()
        )
    }
}
