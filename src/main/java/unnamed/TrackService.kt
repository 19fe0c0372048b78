// Written from its caller (TrackImporter.parseGpx): the service that filters and smooths a track's points.
package unnamed

interface TrackService {
    /** The processed track, or a failure when the points cannot be processed. */
    suspend fun processTrack(
        points: List<TrackPoint>,
        sport: SportType,
        mode: SmoothingMode,
        startTimestamp: Long?,
        type: TrackType,
    ): Result<Track3>
}
