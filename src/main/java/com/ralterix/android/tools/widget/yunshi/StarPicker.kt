package com.ralterix.android.tools.widget.yunshi

import android.app.AlertDialog
import android.content.Context
import com.ralterix.android.tools.network.model.StarInfo

/**
 * 星座选择：列出星座名称，选中后回调所选星座
 */
class StarPicker(private val context: Context) {

    interface StarSelectListener {
        fun onStarSelected(info: StarInfo)
    }

    private var listener: StarSelectListener? = null

    fun setOnStarSelectListener(listener: StarSelectListener) {
        this.listener = listener
    }

    fun show(list: List<StarInfo>) {
        val stars = ArrayList(list)
        AlertDialog.Builder(context)
            .setTitle("选择星座")
            .setItems(stars.map { "${it.name}  ${it.date}" }.toTypedArray()) { dialog, which ->
                dialog.dismiss()
                listener?.onStarSelected(stars[which])
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
