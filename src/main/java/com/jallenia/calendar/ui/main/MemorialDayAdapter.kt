/*
 * Binds each MemorialDayBean into a list row for BaseListAdAdapter, supplying the row layout, ad
 * layout, ad container and placement settings that the base class reads. bindItem shows or hides
 * the badge using the flag from setShowBadge, sets the title, and builds a styled day-count text.
 * setShowBadge does not refresh rows by itself, so only rows bound after the call pick up the new
 * flag.
 */
package com.jallenia.calendar.ui.main

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.jallenia.base.extension.toColor
import com.jallenia.calendar.R
import com.jallenia.calendar.ui.calendar.adapter.BaseListAdAdapter
import com.jallenia.calendar.ui.calendar.adapter.BaseListAdViewHolder
import android.graphics.Typeface
import unnamed.buildSpan

class MemorialDayAdapter(
    activity: FragmentActivity
) : BaseListAdAdapter<MemorialDayBean>(activity) {

    private var showBadge = false

    fun setShowBadge(show: Boolean) {
        showBadge = show
    }

    override fun getItemLayoutId() = R.layout.item_memorial_day

    override fun getAdContainerId() = R.id.ad_container

    override fun getAdLayoutId() = R.layout.item_memorial_day_ad

    override fun getAdStartRow() = 1

    override fun getAdRowInterval() = 0

    override fun getSpanCount() = 1

    override fun bindItem(holder: BaseListAdViewHolder, item: MemorialDayBean) {
        // The holder is marked non-recyclable before binding, so RecyclerView will not hand it
        // back for reuse while this flag stays set.
        holder.setIsRecyclable(false)
        holder.itemView.findViewById<View>(R.id.view_badge).visibility =
            if (showBadge) View.VISIBLE else View.GONE
        holder.itemView.findViewById<TextView>(R.id.tv_title).text = item.title
        holder.itemView.findViewById<TextView>(R.id.tv_days).text =
            buildSpan {
                // isFuture picks the prefix and highlight color, and diffInDays is printed as-is:
                // 12 becomes a bold 12 between the prefix and the day unit.
                if (item.isFuture) {
                    appendText("还有")
                    appendSpan(item.diffInDays.toString()) {
                        textColor = "#C63636".toColor()
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    appendText("天")
                } else {
                    appendText("已经")
                    appendSpan(item.diffInDays.toString()) {
                        textColor = "#1BBA3D".toColor()
                        typeface = Typeface.DEFAULT_BOLD
                    }
                    appendText("天")
                }
            }
    }
}
