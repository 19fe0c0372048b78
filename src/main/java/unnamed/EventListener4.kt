/*
 * Routes every onAction call straight to process; implementers supply process and onStart.
 */
package unnamed

interface EventListener4 : ActionListener {
    override fun onAction(event: Event3) {
        process(event)
    }
    fun process(action: Event3)
    fun onStart(action: Event3)
}
