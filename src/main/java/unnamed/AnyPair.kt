/*
 * Holds two nullable values and equals any PairMatcher whose firstValue and secondValue equal
 * them.
 */
package unnamed

class AnyPair(
    val first: Any?,
    val second: Any?,
) : PairMatcher {
    override fun firstValue() = first

    override fun secondValue() = second

    override fun equals(other: Any?) = other is PairMatcher && first == other.firstValue() && second == other.secondValue()

    override fun hashCode() = (first?.hashCode() ?: 0) * 31 + (second?.hashCode() ?: 0)
}
