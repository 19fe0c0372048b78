/*
 * An IllegalStateException whose message must be given as a non-null String.
 */
package unnamed

class StateMessageException(override val message: String) : IllegalStateException()
