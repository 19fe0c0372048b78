/*
 * An unchecked exception that carries only a message and no cause.
 */
package unnamed

class TrackException(message: String) : RuntimeException(message)
