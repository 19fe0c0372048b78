/*
 * Listener extending BaseListener with a single no-argument callback, onDismissed.
 */
package unnamed

interface DismissListener : BaseListener {

    fun onDismissed()
}
