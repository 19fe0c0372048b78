// Written from its callers (TrackImporter.parseGpx, PhotoListProvider, ActivityTrackingObserver): the service that filters and smooths a track's points.
package unnamed

interface TrackProcessor {
    /** The processed track, or a failure when the points cannot be processed. */
    suspend fun process(
        points: List<TrackPoint>,
        sport: SportType,
        mode: TrackProcessingMode,
        startTimestamp: Long? = null,
        type: TrackType = TrackType.ACTIVITY, // default assumed: the callers that omit it process recorded activities
    ): Result<Track3>
}
