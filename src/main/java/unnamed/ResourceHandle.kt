/*
 * Exposes one close operation for releasing what the implementer holds.
 */
package unnamed

interface ResourceHandle {
    fun close()
}
