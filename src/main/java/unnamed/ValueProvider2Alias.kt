/*
 * Gives StateFlow a second name, so either name declares the same type.
 */
package unnamed

typealias ValueProvider2<T> = kotlinx.coroutines.flow.StateFlow<T>
