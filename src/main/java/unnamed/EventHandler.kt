/*
 * Extends UiEventHandler with a callback that receives constrained events.
 */
package unnamed

interface EventHandler : UiEventHandler {
    fun onEvent(event: ConstrainedEvent)
}
