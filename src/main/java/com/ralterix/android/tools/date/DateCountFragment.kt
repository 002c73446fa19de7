package com.ralterix.android.tools.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Calendar

/**
 * 日期推算：起始日期加上（或减去）若干天得到的日期
 */
class DateCountFragment : Fragment() {

    companion object {
        fun newInstance(): DateCountFragment = DateCountFragment()
    }

    private val startDate: Calendar = Calendar.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = DateViews.column(context)
        val result = DateViews.label(context, "")
        lateinit var days: android.widget.EditText
        val update = {
            val n = days.text.toString().toIntOrNull()
            result.text = if (n == null) {
                "请输入天数"
            } else {
                val target = startDate.clone() as Calendar
                target.add(Calendar.DAY_OF_MONTH, n)
                "${DateViews.format(startDate)} ${if (n >= 0) "之后" else "之前"} ${Math.abs(n)} 天是 ${DateViews.format(target)}"
            }
        }
        days = DateViews.numberInput(context, "天数（负数为之前）") { update() }
        root.addView(DateViews.label(context, "日期推算"))
        root.addView(DateViews.dateButton(context, "起始日期", startDate) { update() })
        root.addView(days)
        root.addView(result)
        update()
        return root
    }
}
