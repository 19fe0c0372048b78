// Written from its caller (GpxImportCoroutine): one imported track as handed to the screen with its points.
package unnamed

data class TrackListItem(
    val trackID: Long,
    val trackName: String,
    val points: List<TrackPoint?>,
    val startTimeCut: Int,
    val endTimeCut: Int,
)
