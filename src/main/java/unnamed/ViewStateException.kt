/*
 * Open IllegalStateException subtype for invalid view state, carrying a message.
 */
package unnamed

open class ViewStateException(message: String) : IllegalStateException(message)
