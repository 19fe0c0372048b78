// Written from its caller (ImportAllTracks): the image of an imported track to store, as the older import screen's
// snapshot request (the track's id, its points, and the image's name).
package unnamed

data class GpxTrackPreview(val id: Long, val data: List<TrackPoint?>, val target: String)
