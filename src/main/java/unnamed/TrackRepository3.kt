package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * Retrieves recorded tracks and manages their sync state.
 */
public interface TrackRepository3 {
    /**
     * Fetches the track with the given ID.
     *
     * @param trackId The ID of the track to fetch
     */
    public suspend fun fetchTrack(trackId: Long): Any?

    /**
     * Saves the track with the given ID.
     *
     * @param trackId The ID of the track
     */
    public suspend fun saveTrack(trackId: Long): Any?

    /**
     * Updates the track with the given ID with [value].
     *
     * @param trackId The ID of the track
     */
    public suspend fun updateTrack(trackId: Long, value: Long): Any?

    /**
     * Syncs the track with the given ID.
     *
     * @param trackId The track ID to sync
     * @param options Configuration for the sync operation
     */
    public suspend fun syncTrack(trackId: Long, options: SyncOptions): Any?
    /**
     * Observes the track with the given ID.
     *
     * @param trackId Track identifier
     */
    public fun observeTrack(trackId: Long): Flow<*>
}
