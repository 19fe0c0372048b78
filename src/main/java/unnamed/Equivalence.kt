/*
 * Contract for deciding whether two values of any type count as equivalent.
 */
package unnamed

interface Equivalence<T> {
    fun areEquivalent(first: Any?, second: Any?): Boolean
}
