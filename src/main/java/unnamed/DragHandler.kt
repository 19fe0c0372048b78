/*
 * Contract for dropping a drag session through a provider and reporting its source.
 */
package unnamed

interface DragHandler {
  fun handleDrop(session: DragSession, sm: ActivityLoadProvider): Any?
  fun getSource(): DragSession
}
