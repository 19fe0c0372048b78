/*
 * Maps an IndexKey to an Int, reports a count, and defaults fallbackValue to null.
 */
package unnamed

interface IndexResolver {
    fun resolveIndex(index: IndexKey): Int

    fun getCount(): Int

    val fallbackValue: Any?
        get() = null
}
