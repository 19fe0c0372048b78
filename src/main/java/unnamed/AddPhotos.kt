/*
 * A track event that carries a list of photo URI strings.
 */
package unnamed

data class AddPhotos(val photoUris: List<String>) : TrackEvent()
