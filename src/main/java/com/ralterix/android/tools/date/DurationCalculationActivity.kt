package com.ralterix.android.tools.date

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar

/**
 * 时长计算：两个日期时间之间相差多少小时、分钟
 */
class DurationCalculationActivity : AppCompatActivity() {

    companion object {
        /**
         * layoutResID、darkID、type 是页面样式参数，本页用代码构建界面，不使用它们
         */
        fun startActivity(context: Context, @LayoutRes layoutResID: Int? = null, darkID: Boolean = true, type: Int = 0) {
            context.startActivity(Intent(context, DurationCalculationActivity::class.java))
        }
    }

    private val start: Calendar = Calendar.getInstance()
    private val end: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = DateViews.column(this)
        val result = DateViews.label(this, "")
        val update = {
            val minutes = (end.timeInMillis - start.timeInMillis) / 60000
            result.text = "相差 ${DateViews.durationText(minutes)}"
        }
        root.addView(DateViews.label(this, "时长计算"))
        root.addView(DateViews.dateButton(this, "开始日期", start) { update() })
        root.addView(DateViews.timeButton(this, "开始时间", start) { update() })
        root.addView(DateViews.dateButton(this, "结束日期", end) { update() })
        root.addView(DateViews.timeButton(this, "结束时间", end) { update() })
        root.addView(result)
        update()
        setContentView(root)
    }
}
