/*
 * Declares one callback, onChanged, taking two Long values and two Float coordinates.
 */
package unnamed

interface DetailContext {
    fun onChanged(x: Long, y: Long, latitude: Float, longitude: Float)
}
