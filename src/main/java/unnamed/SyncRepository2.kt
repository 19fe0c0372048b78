package unnamed

interface SyncRepository2 {

    suspend fun fetchTrack(id: Long): LocalTrack?

    suspend fun fetchByIds(ids: Set<Long>): LocalTrack?

    suspend fun fetchAll(): LocalTrack?

    suspend fun deleteAll()

    suspend fun loadTrack(id: Long): TrackPoint?

    fun observeTracks(
        profiled: Long?,
        status: Int?,
        query: Int?,
        sourceCount: Int?,
        deleted: Int?,
        updated: Int?,
        synced: Int?,
        sortBy: Array<Long>?,
        sortDir: Boolean,
        page: Array<Int>?,
        sortBySort: Boolean,
        type: String?,
        lastSyncedBefore: Int?,
    ): ActivityFlow<List<TrackSummary>>

    suspend fun loadStatistics(id: Long): TrackStatistics?

    fun observeTrack(id: Long): ActivityFlow<LocalTrack>

    fun observeStatistics(id: Long): ActivityFlow<List<LocalTrackStatistic>>

    suspend fun insertTrack(entity: TourDetailEntity): Long

    suspend fun updateTrack(track: TourSyncStat)

    suspend fun updateTrackInfo(track: TourSyncStat)

    suspend fun upsertPoints(points: List<TourDetailPhotoEntity>, track: TourSyncStat)

    suspend fun insertPoints(points: List<TourDetailPhotoEntity>, track: TourSyncStat)

    suspend fun updateRange(from: Long, to: Long)

    suspend fun deletePoints(trackId: Long, timestamps: Set<Long>): Int

    suspend fun deleteTracks(points: List<TourDetailPhotoEntity>)

    suspend fun fetchRecords(ids: Set<Long>): List<TourDetailPhotoEntity>

    fun markUploaded(track: TourDetailRoutingEntity)

    suspend fun countPoints(trackId: Long): Int

    suspend fun replaceRange(trackId: Long, to: Long, track: TourSyncStat)

    suspend fun uploadStatistics(metrics: TourDetailLanguageEntity)

    suspend fun deleteStatistics(trackId: Long)

    suspend fun deleteTrack(trackId: Long)

    fun observePending(): ActivityFlow<List<TrackAutoBackupRecord>>

    fun observeAll(): ActivityFlow<List<LocalTrack>>

    suspend fun updateStatus(id: Long)

    suspend fun insertChunk(points: List<TourDetailPhotoEntity>): Int


    suspend fun syncTrack(
        track: TourDetailEntity,
        entity: TourDetailLanguageEntity?,
        points: ArrayList<TourDetailPhotoEntity>?,
        status: TourDetailRoutingEntity?,
    ) = syncTrackCore(this, track, entity, points, status)

    suspend fun processInChunks(records: Set<TourDetailPhotoEntity>) = processInChunksCore(this, records)

}

private suspend fun syncTrackCore(
    repo: SyncRepository2,
    track: TourDetailEntity,
    entity: TourDetailLanguageEntity?,
    points: List<TourDetailPhotoEntity>?,
    status: TourDetailRoutingEntity?,
) {
    // The track row is written first, before its statistics, points or status are touched.
    repo.insertTrack(track)
    // A null statistics entity removes the statistics stored for this track id.
    if (entity != null) {
        repo.uploadStatistics(entity)
    } else {
        repo.deleteStatistics(track.id)
    }
    // Null points calls deleteTrack with this id; a list goes to deleteTracks, and its ids to
    // deletePoints.
    if (points == null) {
        repo.deleteTrack(track.id)
    } else {
        repo.deleteTracks(points)
        repo.deletePoints(track.id, points.map { it.id }.toSet())
    }
    // markUploaded runs last and is skipped when status is null.
    if (status != null) {
        repo.markUploaded(status)
    }
}

private suspend fun processInChunksCore(repo: SyncRepository2, records: Set<TourDetailPhotoEntity>) {
    // Records are inserted 200 at a time: 450 records give chunks of 200, 200 and 50. An empty set
    // makes no call. Chunks follow the set's iteration order.
    for (chunk in records.chunked(200)) {
        repo.insertChunk(chunk)
    }
}
