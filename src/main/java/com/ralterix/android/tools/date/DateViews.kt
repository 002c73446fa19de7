package com.ralterix.android.tools.date

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * 日期工具页面共用的简单控件（代码构建，不依赖布局文件）
 */
internal object DateViews {

    private const val DAY_MS = 24L * 60 * 60 * 1000

    fun format(calendar: Calendar, pattern: String = "yyyy-MM-dd"): String =
        SimpleDateFormat(pattern, Locale.CHINA).format(calendar.time)

    /** 两个日期（按自然日）相差的天数，end 在 start 之后为正 */
    fun daysBetween(start: Calendar, end: Calendar): Long {
        val s = startOfDay(start)
        val e = startOfDay(end)
        return Math.round((e - s).toDouble() / DAY_MS)
    }

    private fun startOfDay(calendar: Calendar): Long {
        val c = calendar.clone() as Calendar
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        // 用 UTC 偏移消除夏令时造成的 1 小时误差
        return c.timeInMillis + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)
    }

    fun durationText(minutes: Long): String {
        val m = Math.abs(minutes)
        return "${TimeUnit.MINUTES.toHours(m)}小时${m % 60}分钟"
    }

    fun column(context: Context): LinearLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    fun label(context: Context, text: String): TextView = TextView(context).apply {
        this.text = text
        textSize = 16f
        gravity = Gravity.CENTER_VERTICAL
    }

    /** 点击弹出日期选择，选中后更新 calendar 和按钮文字，再回调 onChanged */
    fun dateButton(context: Context, title: String, calendar: Calendar, onChanged: () -> Unit): Button {
        val button = Button(context)
        fun refresh() {
            button.text = "$title：${format(calendar)}"
        }
        refresh()
        button.setOnClickListener {
            DatePickerDialog(context, { _, year, month, day ->
                calendar.set(year, month, day)
                refresh()
                onChanged()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        return button
    }

    /** 点击弹出时间选择（时:分） */
    fun timeButton(context: Context, title: String, calendar: Calendar, onChanged: () -> Unit): Button {
        val button = Button(context)
        fun refresh() {
            button.text = "$title：${format(calendar, "HH:mm")}"
        }
        refresh()
        button.setOnClickListener {
            TimePickerDialog(context, { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                refresh()
                onChanged()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
        }
        return button
    }

    fun numberInput(context: Context, hint: String, onChanged: () -> Unit): EditText = EditText(context).apply {
        this.hint = hint
        inputType = android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_SIGNED
        addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: android.text.Editable?) = onChanged()
        })
    }
}
