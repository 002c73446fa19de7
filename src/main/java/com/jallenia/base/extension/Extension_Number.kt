/*
 * Number helpers for BigDecimal: pattern formatting, division that returns zero for a zero
 * divisor, string parsing with a fallback, and shortening values of 10000 or more to tens of
 * thousands with a 万 suffix.
 */
package com.jallenia.base.extension

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun BigDecimal.formatZero(pattern: String = "0.00#"): String =
    try {
        // A bad pattern makes DecimalFormat throw, and the value's plain toString is returned
        // instead.
        DecimalFormat(pattern).format(this)
    } catch (_: Exception) {
        this.toString()
    }

/**
 * Pads single digits only, so 7 gives "07" and 12 stays "12".
 */
fun Int.prefixZero(): String = if (this <= 9) "0$this" else "$this"

infix fun BigDecimal.safeDiv(other: BigDecimal): BigDecimal {
    // compareTo is used instead of equals so that 0.00 also counts as zero, and no
    // ArithmeticException is thrown.
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    // The result keeps this value's scale, so 10 safeDiv 3 gives 3, not 3.33.
    return this.divide(other, RoundingMode.HALF_EVEN)
}

/**
 * 字符串转bigdecimal
 */
fun String.safeToBigDecimal(defaultValue: BigDecimal = BigDecimal.ZERO): BigDecimal {
    return toBigDecimalOrNull() ?: defaultValue
}

/**
 * 去除小数点后无用的0
 */
fun BigDecimal.stripZeros() : String {
    return this.stripTrailingZeros().toPlainString()
}

/**
 * 转化为万单位
 */
fun BigDecimal.toWanUnit(): String {
    return if (this >= BigDecimal(10000)) {
        // 12345 divided by 10000 and rounded down to one place is 1.2, giving "1.2万". 20000 gives
        // 2.0, which is stripped to "2万".
        val value = this.safeDiv(BigDecimal(10000), 1, RoundingMode.DOWN).stripZeros()
        "${value}万"
    } else {
        stripZeros()
    }
}

fun BigDecimal.safeDiv(other: BigDecimal, scale: Int, roundingMode: RoundingMode= RoundingMode.HALF_UP): BigDecimal {
    if (BigDecimal.ZERO.compareTo(other) == 0) {
        return BigDecimal.ZERO
    }
    return this.divide(other, scale, roundingMode)
}
