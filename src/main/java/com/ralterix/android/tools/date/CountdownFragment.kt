/*
 * Countdown page built in code. A date button is given targetDate, which starts as tomorrow, and
 * its callback reruns update. update rewrites the result line from DateViews.daysBetween of now
 * and the target: a positive count reads as days remaining, zero as today, and a negative count as
 * days passed.
 */
package com.ralterix.android.tools.date

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.util.Calendar

/**
 * 倒数日：今天距离所选日期还有多少天（已过去则显示已过多少天）
 */
class CountdownFragment : Fragment() {

    companion object {
        fun newInstance(): CountdownFragment = CountdownFragment()
    }

    private val targetDate: Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = DateViews.column(context)
        val result = DateViews.label(context, "")
        val update = {
            val days = DateViews.daysBetween(Calendar.getInstance(), targetDate)
            result.text = when {
                // For example, 5 reads 还有 5 天, while -3 falls to the last branch, which flips the
                // sign to show 已经过去 3 天.
                days > 0 -> "距离 ${DateViews.format(targetDate)} 还有 $days 天"
                days == 0L -> "就是今天"
                else -> "${DateViews.format(targetDate)} 已经过去 ${-days} 天"
            }
        }
        root.addView(DateViews.label(context, "倒数日"))
        root.addView(DateViews.dateButton(context, "目标日期", targetDate) { update() })
        root.addView(result)
        // Run once so the line is filled before any date is picked.
        update()
        return root
    }
}
