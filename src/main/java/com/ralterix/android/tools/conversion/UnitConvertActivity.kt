/*
 * Unit converter built into the content container of its data-bound layout. One spinner picks a
 * category, another picks the source unit, and the typed value is converted to every unit of that
 * category. Each unit stores how many base units one of it equals, so convert multiplies into the
 * base unit and divides back out with BigDecimal. Changing the category rebuilds the unit spinner,
 * and every selection or text change recomputes the whole list.
 */
package com.ralterix.android.tools.conversion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.jallenia.calendar.R
import com.jallenia.calendar.databinding.ActivityUnitConvertBinding
import java.math.BigDecimal
import java.math.MathContext

/**
 * 单位换算：选类别与单位，输入数值，列出换成同类各单位的结果
 */
class UnitConvertActivity : AppCompatActivity() {

    companion object {
        fun start(context: Context, type: Int = 0) {
            startActivity(context, null, type)
        }

        /**
         * type 为打开时的类别（0 长度，1 面积，2 体积，3 重量）；layoutResID、darkID、title 是页面样式参数，
         * 本页用自己的布局，只用 title 作标题
         */
        fun startActivity(
            context: Context,
            @LayoutRes layoutResID: Int? = null,
            type: Int = 0,
            darkID: Boolean = true,
            title: String? = null
        ) {
            val intent = Intent(context, UnitConvertActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    /** 一个类别：名称，以及各单位名与换成基本单位的倍数 */
    private class Category(val name: String, val units: List<Pair<String, BigDecimal>>)

    /**
     * The base units are metre, square metre, cubic metre and kilogram, each with factor 1. Thirds
     * such as 10/3 for 丈, 1/3 for 尺 and 2000/3 for 亩 are divided with DECIMAL64 (16 significant
     * digits), because an exact BigDecimal divide throws ArithmeticException on a non-terminating
     * result.
     */
    private val categories = listOf(
        Category("长度", listOf(
            "千米" to BigDecimal("1000"), "米" to BigDecimal.ONE, "分米" to BigDecimal("0.1"),
            "厘米" to BigDecimal("0.01"), "毫米" to BigDecimal("0.001"), "里" to BigDecimal("500"),
            "丈" to BigDecimal("10").divide(BigDecimal("3"), MathContext.DECIMAL64),
            "尺" to BigDecimal.ONE.divide(BigDecimal("3"), MathContext.DECIMAL64),
            "英里" to BigDecimal("1609.344"), "英尺" to BigDecimal("0.3048"), "英寸" to BigDecimal("0.0254")
        )),
        Category("面积", listOf(
            "平方千米" to BigDecimal("1000000"), "公顷" to BigDecimal("10000"),
            "亩" to BigDecimal("2000").divide(BigDecimal("3"), MathContext.DECIMAL64),
            "平方米" to BigDecimal.ONE, "平方分米" to BigDecimal("0.01"), "平方厘米" to BigDecimal("0.0001"),
            "英亩" to BigDecimal("4046.8564224"), "平方英尺" to BigDecimal("0.09290304")
        )),
        Category("体积", listOf(
            "立方米" to BigDecimal.ONE, "升" to BigDecimal("0.001"), "毫升" to BigDecimal("0.000001"),
            "立方厘米" to BigDecimal("0.000001"), "加仑(美)" to BigDecimal("0.003785411784")
        )),
        Category("重量", listOf(
            "吨" to BigDecimal("1000"), "千克" to BigDecimal.ONE, "斤" to BigDecimal("0.5"),
            "两" to BigDecimal("0.05"), "克" to BigDecimal("0.001"), "磅" to BigDecimal("0.45359237"),
            "盎司" to BigDecimal("0.028349523125")
        ))
    )

    /**
     * The category currently chosen; the unit spinner lists its units in the same order, so a
     * spinner position indexes category.units directly.
     */
    private var category = categories[0]
    private lateinit var unitSpinner: Spinner
    private lateinit var valueInput: EditText
    private lateinit var resultView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityUnitConvertBinding>(this, R.layout.activity_unit_convert)
        binding.titleText.text = intent.getStringExtra("title") ?: "单位换算"
        binding.imageBack.setOnClickListener { finish() }

        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val categorySpinner = Spinner(this).apply {
            adapter = ArrayAdapter(this@UnitConvertActivity, android.R.layout.simple_spinner_dropdown_item, categories.map { it.name })
        }
        unitSpinner = Spinner(this)
        valueInput = EditText(this).apply {
            hint = "输入数值"
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED
        }
        resultView = TextView(this).apply { textSize = 16f }
        column.addView(categorySpinner)
        column.addView(unitSpinner)
        column.addView(valueInput)
        column.addView(resultView)
        binding.contentContainer.addView(column)

        categorySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                category = categories[position]
                // A fresh adapter replaces the unit list with the new category's names, keeping
                // spinner positions aligned with category.units.
                unitSpinner.adapter = ArrayAdapter(this@UnitConvertActivity, android.R.layout.simple_spinner_dropdown_item, category.units.map { it.first })
                convert()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        unitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) = convert()
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        valueInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) = convert()
        })
        // Applied after the listeners are attached so the resulting selection callback fills the
        // unit spinner; the type extra is clamped, so 9 opens 重量.
        categorySpinner.setSelection(intent.getIntExtra("type", 0).coerceIn(0, categories.size - 1))
    }

    /** 输入值 × 源单位倍数 ÷ 目标单位倍数，保留 8 位有效数字 */
    private fun convert() {
        // Null when the text is empty or only partial, such as - or ., and the result is then
        // cleared; getOrNull also covers the unit spinner having no selection (position -1).
        val value = valueInput.text.toString().toBigDecimalOrNull()
        val from = category.units.getOrNull(unitSpinner.selectedItemPosition)
        if (value == null || from == null) {
            resultView.text = ""
            return
        }
        // Converts to the base unit first, so 2 英尺 becomes 0.6096 m.
        val base = value.multiply(from.second)
        // Divides by each target factor to 8 significant digits. stripTrailingZeros can leave
        // exponent form such as 1E+3, which toPlainString writes back as 1000. For 1 千米 the lines
        // read 1000 米 and 0.62137119 英里.
        resultView.text = category.units.joinToString("\n") { (name, factor) ->
            val result = base.divide(factor, MathContext(8)).stripTrailingZeros().toPlainString()
            "$result $name"
        }
    }
}
