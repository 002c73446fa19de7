/*
 * Wraps a PopupWindow that holds the two-item home menu, inflated with the anchor's context.
 * Clicking an item closes the popup and then passes that item's index to the callback. show drops
 * the popup below the anchor.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.jallenia.calendar.databinding.PopupwindowHomeMoreBinding

/**
 * 锚点下方弹出的两项菜单（popupwindow_home_more），点第几项就回调第几项（从 0 开始）并关闭
 */
class ListPopupHelper(private val anchor: View, private val onSelected: (Int) -> Unit) {

    private val binding = PopupwindowHomeMoreBinding.inflate(LayoutInflater.from(anchor.context))

    /**
     * The popup is focusable and has a transparent background, so a touch outside it or the back
     * key dismisses it.
     */
    private val popup = PopupWindow(
        binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    init {
        binding.firstText.setOnClickListener { select(0) }
        binding.secondText.setOnClickListener { select(1) }
    }

    private fun select(position: Int) {
        popup.dismiss()
        onSelected(position)
    }

    fun show() {
        popup.showAsDropDown(anchor)
    }
}
