package com.ralterix.android.tools.date

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import java.util.Calendar

/**
 * 日期间隔：两个日期之间相差多少天
 */
class DateIntervalActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, isFromHome: Boolean = false) {
            startActivity(context, null, isFromHome)
        }

        /**
         * layoutResID、darkID、type 是页面样式参数，本页用代码构建界面，不使用它们
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            isFromHome: Boolean = false,
            darkID: Boolean = true,
            type: Int = 0
        ) {
            val intent = Intent(context, DateIntervalActivity::class.java)
            intent.putExtra("isFromHome", isFromHome)
            context.startActivity(intent)
        }
    }

    private val startDate: Calendar = Calendar.getInstance()
    private val endDate: Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = DateViews.column(this)
        val result = DateViews.label(this, "")
        val update = {
            result.text = "相隔 ${Math.abs(DateViews.daysBetween(startDate, endDate))} 天"
        }
        root.addView(DateViews.label(this, "日期间隔"))
        root.addView(DateViews.dateButton(this, "开始日期", startDate) { update() })
        root.addView(DateViews.dateButton(this, "结束日期", endDate) { update() })
        root.addView(result)
        update()
        setContentView(root)
    }
}
