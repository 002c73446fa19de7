/*
 * Binds VIP package entries into list rows, showing a tag for the lifelong type, a two-line
 * description, the price followed by a struck-through original price when that one is higher, and
 * a notice. One selected index is kept. setSelectedPosition stores it and redraws every row so
 * convert can repaint the container colors, and getSelectedItem reads the package at that index.
 */
package com.jallenia.calendar.ui.my.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jallenia.base.data.bean.VipInfoBean
import com.jallenia.base.extension.toColor
import com.jallenia.base.extension.safeToBigDecimal
import com.jallenia.base.extension.stripZeros
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ItemVipComboDialogBinding
import unnamed.limitLines
import unnamed.DisplayMetricsHelper
import java.math.BigDecimal
import unnamed.buildSpan

/** VIP套餐弹窗-套餐列表适配器 */
@SuppressLint("NotifyDataSetChanged,SetTextI18n")
class VipComboDialogAdapter :
    BaseQuickAdapter<VipInfoBean.ItemVipPackage, BaseDataBindingHolder<ItemVipComboDialogBinding>>(
        R.layout.item_vip_combo_dialog) {

    //选中position，刚进页面默认为第一个
    private var selectedPosition = 0

    /**设置选中position，刷新列表**/
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**获取当前选中对象**/
    fun getSelectedItem(): VipInfoBean.ItemVipPackage {
        // The index is 0 by default or whatever setSelectedPosition last set, so an empty list or
        // an index past the end throws.
        return data[selectedPosition]
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemVipComboDialogBinding>,
        item: VipInfoBean.ItemVipPackage
    ) {
        // A row whose binding is null is left as it was; a missing or non-numeric type falls back
        // to 1, so the tag stays hidden while INVISIBLE keeps its space.
        holder.dataBinding?.let { binding ->

            binding.tagView.visibility =
                if ((item.type?.toIntOrNull() ?: 1) == VipComboModel.TYPE_LIFELONG) View.VISIBLE else View.INVISIBLE

            binding.descView.text = item.desc.orEmpty().limitLines(2)

            // Missing prices count as "0". For example, price 18 and fakePrice 30 give a
            // difference of 12, which is above zero, so "¥30" is appended struck through. A
            // missing fakePrice gives a negative difference and shows the price alone.
            val price = (item.price ?: "0").safeToBigDecimal()
            val fakePrice = (item.fakePrice ?: "0").safeToBigDecimal()
            val priceDiff = fakePrice.subtract(price)
            binding.priceView.text = buildSpan {
                appendText(price.stripZeros())
                if (priceDiff > BigDecimal.ZERO) {
                    val fakePriceText = "¥${fakePrice.stripZeros()}"
                    appendSpan(fakePriceText) {
                        textColor = "#FF6D6B6A".toColor()
                        textDecoration = "line-through"
                        textSize = DisplayMetricsHelper.dp2px(10)
                    }
                }
            }.build()

            binding.noticeView.text = item.notice.orEmpty()

            // Each row compares its own layoutPosition with the stored index, so after a full
            // refresh only the selected row gets the warm colors.
            val isSelected = selectedPosition == holder.layoutPosition
            binding.container.shapeBuilder
                ?.setSolidColor(if (isSelected) "#FFBE9575".toColor() else "#FFE9E9E9".toColor())
                ?.setGradientStartColor(if (isSelected) "#FFFFEAD3".toColor() else "#21F9E4CC".toColor())
                ?.setStrokeColor(if (isSelected) "#FFF5D8B8".toColor() else "#21F9E4CC".toColor())
                ?.applyTo(binding.container)
        }
    }
}
