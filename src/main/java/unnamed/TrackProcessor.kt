// Written from its callers (TrackImporter.parseGpx, PhotoListProvider): the service that filters and smooths a track's points.
package unnamed

interface TrackProcessor {
    /** The processed track, or a failure when the points cannot be processed. */
    suspend fun process(
        points: List<TrackPoint>,
        sport: SportType,
        mode: TrackProcessingMode,
        startTimestamp: Long?,
        type: TrackType,
    ): Result<Track3>
}
