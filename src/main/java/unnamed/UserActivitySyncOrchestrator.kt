// Written from its caller, SyncWorker (the main version's sync of the user's data; ServiceFactory case 243 builds it),
// and from the older version's DatabaseSyncWorker, OverallSyncWorker and MissingUserActivitesSyncWorker, whose steps it
// takes in their order: without a signed-in user nothing is synced; the user's activities that this device created or
// changed (sync state CREATED or UPDATED) are uploaded (TourenUserActivityApi.uploadActivity) and stored under the
// server's id as SYNCED, and each one's photo upload is queued under that id (AddActivityPhotosWorker, as the older
// sync started the photo upload after the activities' upload); the ones the user deleted (DELETED) are deleted on the
// backend (deleteActivity, as the older UserActivityDeleteSyncUploadWorker did after the upload) and then here; then
// the server's list of the user's activities (SyncApi) is read and each one this device lacks is fetched
// (TourenUserActivityApi.userActivity) into the UserActivity table. A failed step fails the sync. The activities'
// upload worker (key 246) runs the first two steps.
// The upload carries no track: the request's track statistics type (ActivityStats2) is an empty interface in the tree.
package unnamed

import com.brinefen.shared.touren.impl.sync.network.SyncApi
import com.brinefen.tour.network.impl.TourenUserActivityApi
import timber.log.Timber

class UserActivitySyncOrchestrator(
    private val authentication: AuthenticationRepository,
    private val activities: UserActivityDao,
    private val activityApi: TourenUserActivityApi,
    private val syncApi: SyncApi,
    private val photoUploads: ActivityPhotoUploads,
) : SyncOrchestrator {

    override suspend fun sync(): Result<Unit> = run(fetch = true)

    /** The upload alone, without the server's list (the activities' upload worker, key 246). */
    suspend fun uploadStored(): Result<Unit> = run(fetch = false)

    private suspend fun run(fetch: Boolean): Result<Unit> = runCatching {
        val userId = (authentication.userInfo().value as UserProfile?)?.id
        if (userId == null) {
            Timber.d("User is not logged in. skip overall sync")
            return Result.success(Unit)
        }
        upload(userId)
        deleteMarked(userId)
        if (fetch) fetchMissing()
    }.onFailure { Timber.e(it, "Sync of the user's activities failed") }

    /** The activities the user deleted (DELETED) go on the backend, then here; a failed call keeps the row for the next run. */
    private suspend fun deleteMarked(userId: String) {
        @Suppress("UNCHECKED_CAST")
        for (id in activities.getIdsByUserAndSyncState(userId, listOf(SyncState.DELETED)) as List<Long>) {
            activityApi.deleteActivity(id).getOrThrow()
            activities.deleteById(id)
        }
    }

    private suspend fun upload(userId: String) {
        @Suppress("UNCHECKED_CAST")
        val ids = activities.getIdsByUserAndSyncState(userId, listOf(SyncState.CREATED, SyncState.UPDATED)) as List<Long>
        Timber.d("${ids.size} user activities to sync")
        for (id in ids) {
            val activity = activities.getUserActivityById(id) as UserActivityEntity? ?: continue
            val created = activityApi.uploadActivity(UploadContainer(CreateOrUpdateActivityRequest(activity.toRequest()))).getOrThrow()
            check(created.success) { "Upload of activity $id failed: ${created.error}" }
            // A created activity moves to the id the server gave it, a changed one keeps its id; the row is updated in
            // place, so its photos, comments and likes stay with it.
            val newId = created.id ?: id
            if (newId != id) activities.updateId(newId, id)
            activities.upsertUserActivity(
                activity.copy(
                    id = newId, hid = created.hid ?: activity.hid, syncState = SyncState.SYNCED,
                    lastSyncedTimestamp = System.currentTimeMillis() / 1000,
                ),
            )
            photoUploads.enqueue(newId)
        }
    }

    private suspend fun fetchMissing() {
        val serverIds = syncApi.sync().getOrThrow().activities?.modified.orEmpty()
        for (id in serverIds) {
            if (activities.getUserActivityById(id) != null) continue
            val answer = activityApi.userActivity(id, false, false, false, null).getOrThrow().data
            answer.activities?.forEach { activities.insertUserActivity(it.toEntity(answer.syncTimestamp)) }
        }
    }

    private fun UserActivityEntity.toRequest() = Activity2(
        id = if (syncState == SyncState.CREATED) null else id, idIntern = uuid, idTouren = idTouren, hid = hid,
        tourTypeId = tourTypeId, live = live, liveInProgress = liveInProgress, userId = userId, title = title,
        titleLocation = titleLocation, feeling = feeling, utcOffset = utcOffset, note = note,
        processingVersion = processingVersion, track = null, skiResortId = skiResortId?.toLongOrNull(),
        visibilityRawValue = visibilityRawValue, followedTrack = null, temperatureMin = temperatureMinCelsius,
        temperatureMax = temperatureMaxCelsius, weatherSymbol = weatherSymbol, snowMinCm = snowMinCm, snowMaxCm = snowMaxCm,
        deviceInfos = null, activityExtension = null,
    )
}

/** The server's activity as the UserActivity table keeps it, synced at [syncTimestamp] (the sync's and the activity detail's fetch). */
fun UserActivityDto.toEntity(syncTimestamp: Long) = UserActivityEntity(
    id = id, uuid = idIntern, idTouren = idTouren, hid = hid, tourTypeId = tourTypeId, live = live,
    liveInProgress = liveInProgress, userId = userId, title = title, titleLocation = titleLocation, feeling = feeling,
    track = track.stats, statsDownhill = null, utcOffset = utcOffset ?: 0, note = note,
    numberComments = numberComments ?: 0, numberVotes = numberVotes ?: 0, numberPhotos = numberPhotos ?: 0,
    processingVersion = processingVersion, syncState = SyncState.SYNCED, lastSyncedTimestamp = syncTimestamp,
    importReference = importReference, importReferenceId = importReferenceId,
    minLat = null, maxLat = null, minLon = null, maxLon = null,
    name = name, displayName = displayName, skiResortId = skiResortId?.toString(), initials = initials,
    temperatureMinCelsius = temperatureMin, temperatureMaxCelsius = temperatureMax, weatherSymbol = weatherSymbol,
    snowMinCm = snowMinCm, snowMaxCm = snowMaxCm, trackTypePredictionRawValue = null,
    visibilityRawValue = visibilityRawValue, flags = 0, didSyncUpAnonymously = false,
)
