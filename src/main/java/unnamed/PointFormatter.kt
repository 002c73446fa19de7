package unnamed

import java.text.DecimalFormat

/** Formats a point amount with at most two decimals and no trailing zeros, e.g. 2.5 -> "2.5". */
object PointFormatter {
    /**
     * DecimalFormat rounds half-even by default, and a whole number such as 3.0 gives "3".
     */
    fun format(value: Float): String = DecimalFormat("0.##").format(value)
}
