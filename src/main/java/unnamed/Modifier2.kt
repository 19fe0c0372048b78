package unnamed

/**
 * then returns this when other is ModifierCompanion, so chaining the empty modifier creates no
 * wrapper.
 */
interface Modifier2 {
    /**
     * Accumulates a value starting with [initial] and applying [operation] to the current value
     * and each element of this modifier.
     */
    fun <R> fold(initial: R, operation: (R, Element) -> R): R

    /**
     * Returns `true` if [predicate] returns true for an element of this modifier.
     */
    fun any(predicate: (Element) -> Boolean): Boolean

    /**
     * Concatenates this modifier with another; the empty modifier leaves this one unchanged.
     */
    infix fun then(other: Modifier2): Modifier2 =
        if (other === ModifierCompanion) this else CombinedModifier(this, other)

    /**
     * A single modifier element.
     */
    interface Element : Modifier2 {
        // An element acts as a one-item chain: operation runs exactly once, and any tests only
        // this element.
        override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(initial, this)

        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }
}
