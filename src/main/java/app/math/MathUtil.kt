package app.math

import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Rounding of the sizes and percentages that the screens compute.
 */
object MathUtil {
    /** The smallest whole number not below value (a pixel size that loses nothing). */
    @JvmStatic
    fun ceilToInt(value: Float): Int = ceil(value).toInt()

    /** A percentage rounded to the nearest whole number. */
    @JvmStatic
    fun roundPercent(value: Double): Int = value.roundToInt()
}
