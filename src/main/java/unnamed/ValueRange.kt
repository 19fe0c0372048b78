package unnamed

/** A closed range of doubles, from [start] to [endInclusive]. */
class ValueRange(
    override val start: Double,
    override val endInclusive: Double,
) : ClosedFloatingPointRange<Double> {
    override fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b
}
