/*
 * Exposes a read-only count and an advance operation for implementers.
 */
package unnamed

interface StatefulTask {
    val count: Int

    fun advance()
}
