/*
 * Exposes a HandleRef through handle, alongside a release() call.
 */
package unnamed

interface ActionHandle {

    val handle: HandleRef

    fun release()
}
