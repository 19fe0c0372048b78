/*
 * Chains two modifiers into one: folding and searching visit first, then second, and equality and
 * hashing depend on both, in that order.
 */
package unnamed

class CombinedModifier(
    val first: Modifier2,
    val second: Modifier2,
) : Modifier2 {
    /**
     * The result of first's fold seeds second's fold, so elements are visited outer to inner.
     */
    override fun <R> fold(initial: R, operation: (R, Modifier2Node?) -> R): R =
        second.fold(first.fold(initial, operation), operation)

    override fun any(predicate: (Modifier2Node?) -> Boolean): Boolean =
        first.any(predicate) || second.any(predicate)

    override fun equals(other: Any?): Boolean {
        if (other is CombinedModifier) {
            val that = other as? CombinedModifier
            return first == that?.first && second == that.second
        }
        return false
    }

    override fun hashCode(): Int {
        return first.hashCode() + 31 * second.hashCode()
    }

    /**
     * Renders the folded elements inside brackets.
     */
    override fun toString(): String =
        "[" + fold("", ModifierToStringFold.INSTANCE) + ']'
}
