/*
 * Callback that receives a DrawContext; as a fun interface, a lambda can implement it.
 */
package unnamed

@CallbackMarker
fun interface Listener3 {
    fun onEvent(event: DrawContext)
}
