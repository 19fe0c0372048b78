/*
 * Immutable parsed track holding an id, points, an optional title, statistics and flags.
 */
package unnamed

data class GpxTrack internal constructor(
    val id: Long,
    val points: List<ParsedPoint>,
    val title: String?,
    val statistics: Set<TrackStatistic>,
    val flags: TrackFlags,
)
