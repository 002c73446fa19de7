/*
 * Shows JiemengClass entries as tappable text labels whose selected state and color follow each
 * item's isSelect flag. Taps go to an optional ItemClickListener set through
 * setOnItemClickListener. The adapter never changes isSelect itself, so the data must be updated
 * and the rows rebound for selection to change.
 */
package com.jallenia.calendar.ui.almanac.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jallenia.base.data.model.JiemengClass
import com.jallenia.calendar.R

class JiemengClassAdapter(listData: MutableList<JiemengClass>) :
    BaseQuickAdapter<JiemengClass, BaseViewHolder>(R.layout.JLBsw, listData) {
    override fun convert(holder: BaseViewHolder, item: JiemengClass) {
        holder.setText(R.id.Nt8, item.name)
        val textView: TextView = holder.getView(R.id.Nt8)
        // Both branches set the state and color explicitly because view holders are recycled;
        // without the else, a reused row would keep the previous item's selected look.
        if (item.isSelect) {
            textView.isSelected = true
            textView.setTextColor(context.resources.getColor(R.color.P6c))
        } else {
            textView.isSelected = false
            textView.setTextColor(context.resources.getColor(R.color.wBLTaSz5o))
        }
        // The position is read when the tap happens, so it stays current after rows above are
        // inserted or removed; it is -1 (NO_POSITION) once the row is detached.
        holder.getView<TextView>(R.id.Nt8).setOnClickListener {
            listener?.onItemClick(item, holder.bindingAdapterPosition)
        }
    }

    private var listener: ItemClickListener? = null


    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }

    interface ItemClickListener {
        fun onItemClick(data: JiemengClass, position:Int)
    }


}
