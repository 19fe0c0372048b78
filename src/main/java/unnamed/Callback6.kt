/*
 * Contract with a single no-argument operator invoke, so an instance can be called like a
 * function.
 */
package unnamed

interface Callback6 {
    operator fun invoke()
}
