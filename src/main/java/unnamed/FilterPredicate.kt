/*
 * Single-method fun interface, so a lambda can decide whether a T passes.
 */
package unnamed

fun interface FilterPredicate<T> {
    fun test(t: T): Boolean
}
