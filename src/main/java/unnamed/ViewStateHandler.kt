/*
 * Contract for a stoppable, pausable handler that takes a two-argument callback.
 */
package unnamed

interface ViewStateHandler {
    fun stop()

    fun isRunning(): Boolean

    fun setCallback(callback: (Any, Any?) -> Unit)

    fun isPaused(): Boolean
}
