/*
 * Supplies an optional PinnedItem handle; the nested Releasable declares a single release
 * operation.
 */
package unnamed

interface ResourceHandleProvider {
    fun getHandle(): PinnedItem?
    interface Releasable {
        fun release()
    }
}
