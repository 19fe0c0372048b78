/*
 * Immutable progress description holding a current value, a step count and a float range, compared
 * and hashed by all three. The constructor refuses a NaN current, because NaN never equals itself
 * under ==, which would make two instances built from the same values unequal.
 */
package unnamed

class ProgressBarRangeInfo(
    val current: Float,
    val steps: Int,
    val range: FloatRange
) {
    init {
        if (current.isNaN()) {
            AlignmentBias.throwIllegalArgumentMessage("current must not be NaN")
        }
    }

    companion object {
        /** A ProgressBarRangeInfo with no current, range, or steps. */
        @JvmField
        val Zero = ProgressBarRangeInfo(
            current = 0f,
            steps = 0,
            range = FloatRange(0f, 0f)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ProgressBarRangeInfo &&
                current == other.current &&
                range == other.range &&
                steps == other.steps
    }

    override fun hashCode(): Int {
        var result = current.hashCode()
        result = 31 * result + range.hashCode()
        result = 31 * result + steps
        return result
    }

    override fun toString(): String {
        return "ProgressBarRangeInfo(current=$current, range=$range, steps=$steps)"
    }
}
