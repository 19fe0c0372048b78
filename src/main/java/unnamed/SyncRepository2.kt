/*
 * Repository contract for tours, their statistics, points and sync status. Two default methods
 * delegate to top-level helpers. saveTourBundle hands its arguments to syncTrackCore, which writes
 * the track and then reconciles each optional part in a fixed order. updateTours sends ids to
 * processInChunksCore for batched insertChunk calls. markUploaded, pendingFlow and the observe and
 * flow members are plain functions; every other member suspends.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface SyncRepository2 {

    suspend fun countPoints(id: Long)

    suspend fun deleteByIds(ids: Set<Long>): List<TourDetailEntity>

    suspend fun deletePoints(tourId: Long, photoIds: Set<Long>)

    suspend fun deleteStatistics(id: Long)

    suspend fun deleteTrack(id: Long)

    suspend fun deleteTracks(points: List<TourDetailPhoto>)

    suspend fun fetchByIds(ids: Set<Long>): List<Long>

    suspend fun fetchTrack(id: Long): TourDetailBundle?

    suspend fun insertChunk(ids: List<Long>)

    suspend fun insertPoints(ids: List<Long>, tourExtras: TourExtras)

    suspend fun insertRecord(): List<String>

    suspend fun insertTrack(entity: TourDetailEntity)

    fun markUploaded(track: TourDetailRoutingEntity)

    suspend fun updateRange(id: Long, otherId: Long)

    suspend fun updateStatus(id: Long)

    suspend fun updateTrack(tourExtras: TourExtras): List<TourDetailBundle>

    suspend fun updateTrackInfo(tourExtras: TourExtras)

    suspend fun upsertPoints(ids: List<Long>, tourExtras: TourExtras)

    suspend fun uploadStatistics(metrics: TourDetailLanguageEntity)

    suspend fun resetTrack(id: Long)

    suspend fun updateSyncState(id: Long, otherId: Long, tourExtras: TourExtras)

    fun pendingFlow(): Flow<Int>

    suspend fun queryAll(): List<TourDetailEntity>

    suspend fun loadStatistics(id: Long): TourDetailEntity?

    fun observeTracks(
        folderId: Long?,
        minDistance: Int?,
        maxDistance: Int?,
        minDuration: Int?,
        maxDuration: Int?,
        minAscent: Int?,
        maxAscent: Int?,
        tourTypeIds: Array<Long>,
        anyTourType: Boolean,
        difficulties: Array<Int>,
        anyDifficulty: Boolean,
        titlePattern: String?,
        visibility: Int?,
    ): Flow<List<TourDetailBundle>>

    fun statisticsFlow(id: Long): Flow<TourDetailBundle?>

    fun trackFlow(id: Long): Flow<Long>

    fun tracksFlow(): Flow<List<TourDetailBundle>>


    /**
     * The ArrayList of points is passed where syncTrackCore takes a List. Null arguments choose
     * the delete branches there.
     */
    suspend fun saveTourBundle(
        track: TourDetailEntity,
        entity: TourDetailLanguageEntity?,
        points: ArrayList<TourDetailPhoto>?,
        status: TourDetailRoutingEntity?,
    ) = syncTrackCore(this, track, entity, points, status)

    /**
     * Delegates to processInChunksCore, so updating ids goes through insertChunk in batches.
     */
    suspend fun updateTours(ids: Set<Long>) = processInChunksCore(this, ids)

}

/**
 * Steps run in order: the track first, then statistics, then points, then status. No transaction
 * wrapper is visible here, so a failure partway leaves the earlier steps applied.
 */
suspend fun syncTrackCore(
    repo: SyncRepository2,
    track: TourDetailEntity,
    entity: TourDetailLanguageEntity?,
    points: List<TourDetailPhoto>?,
    status: TourDetailRoutingEntity?,
) {
    repo.insertTrack(track)
    // A null entity deletes the stored statistics for track.id instead of uploading.
    if (entity != null) {
        repo.uploadStatistics(entity)
    } else {
        repo.deleteStatistics(track.id)
    }
    // A null list removes through deleteTrack(track.id). A non-null list goes to deleteTracks and
    // then deletePoints with the points' ids, where duplicate ids collapse into one set entry.
    if (points == null) {
        repo.deleteTrack(track.id)
    } else {
        repo.deleteTracks(points)
        repo.deletePoints(track.id, points.map { it.id }.toSet())
    }
    // A null status makes no call at all; nothing is reset.
    if (status != null) {
        repo.markUploaded(status)
    }
}

suspend fun processInChunksCore(repo: SyncRepository2, records: Set<Long>) {
    // Ids go to insertChunk 200 at a time: 450 ids give chunks of 200, 200 and 50. An empty set
    // makes no call. Chunks follow the set's iteration order.
    for (chunk in records.chunked(200)) {
        repo.insertChunk(chunk)
    }
}
