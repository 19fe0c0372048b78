/*
 * Six aliases of Kotlin's roundToInt for Float and Double; @JvmStatic lets Java call them on
 * Rounding.
 */
package unnamed

import kotlin.math.roundToInt

/** kotlin.math.roundToInt under the names these callers use. */
object Rounding {
    /**
     * Ties round up (2.5 gives 3); NaN throws.
     */
    @JvmStatic fun round(value: Float): Int = value.roundToInt()
    @JvmStatic fun round(value: Double): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun roundToInt(value: Double): Int = value.roundToInt()
    @JvmStatic fun toRoundedInt(value: Float): Int = value.roundToInt()
    @JvmStatic fun toRoundedInt(value: Double): Int = value.roundToInt()
}
