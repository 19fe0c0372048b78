/*
 * Sealed contract for a session that can begin, end or be cancelled.
 */
package unnamed

sealed interface Session4 {

    fun begin()
    fun end()
    fun cancel()
}
