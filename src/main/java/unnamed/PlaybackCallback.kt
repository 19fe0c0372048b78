/*
 * Declares two no-argument callbacks, onStart and onStop, that return nothing.
 */
package unnamed

interface PlaybackCallback {
    fun onStart()

    fun onStop()
}
