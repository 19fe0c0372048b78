/*
 * Functional interface for a no-argument callback, invoked with call syntax.
 */
package unnamed

fun interface UnitCallback {
    operator fun invoke()
}
