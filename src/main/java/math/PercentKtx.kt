package math

import kotlin.math.roundToInt

/**
 * A percentage (0.0 to 100.0) as the whole percent of a ring share, rounded half up: 33.3 gives
 * 33, 66.7 gives 67.
 */
fun Double.toPercent(): Int = roundToInt()
