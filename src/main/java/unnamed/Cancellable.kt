/*
 * Contract for cancelling work, with an empty nested Callback type.
 */
package unnamed

interface Cancellable {
    fun cancel()

    interface Callback {
    }
}
