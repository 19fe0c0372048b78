/*
 * Contract for a count, a current index and a Long time per index.
 */
package unnamed

interface IndexedTimeSource {
    val count: Int
    val index: Int

    fun timeAt(index: Int): Long
}
