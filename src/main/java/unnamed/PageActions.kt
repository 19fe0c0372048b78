/*
 * Exposes observable header, footer, body and empty-state values plus event and dismiss handlers.
 */
package unnamed

interface PageActions {
    val header: ObservableValue
    val footer: ObservableValue
    val body: ObservableValue
    val emptyState: ObservableValue
    fun onEvent(event: Item)
    fun onDismiss()
}
