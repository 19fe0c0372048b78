package unnamed

/**
 * Implementations convert between values and fractions through fractionOf and valueOf.
 */
interface RangeModel<T> {
    public fun animateTo(target: Float, minDuration: Boolean): Any?
    fun fractionOf(value: Any?): Float
    val maxValue: Float
    val minValue: Float
    public fun isInRange(value: Any?): Boolean
    fun valueOf(fraction: Float): Any?
}
