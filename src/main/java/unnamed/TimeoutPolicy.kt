/*
 * Gives timeout() a default Long value and leaves isExpired to implementers.
 */
package unnamed

interface TimeoutPolicy {

    fun timeout(): Long = -9223372034707292160L

    val isExpired: Boolean
}
