/*
 * Track list contract with tracks, duration, a callback setter and item replacement.
 */
package unnamed

interface TrackCollection {
    val tracks: ArrayList<*>

    val duration: Long

    fun setCallback(callback: TrackCallback)

    fun setItems(items: List<*>)
}
