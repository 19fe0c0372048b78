/*
 * Holder exposing a value and whether it has been initialized yet.
 */
package unnamed

interface LazyValue<T> {
    val value: T
    val isInitialized: Boolean
}
