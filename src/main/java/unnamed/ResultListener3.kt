/*
 * Callback that receives messages, each paired with coordinates, and a separate completion signal.
 */
package unnamed

interface ResultListener3 {
    fun onMessage(message: String, coordinates: LocationCoordinate3DImpl)

    fun onComplete()
}
