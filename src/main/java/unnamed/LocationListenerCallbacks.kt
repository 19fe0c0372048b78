/*
 * Three no-argument callbacks to start, stop and release work.
 */
package unnamed

internal interface LocationListenerCallbacks {
    fun onStart()
    fun onStop()
    fun onRelease()
}
