/*
 * Syncs the current account's activities in three steps: it schedules geo-object relation work for
 * each id from syncState, then fetches server details for ids the api reports as unsynced, then
 * backfills bounding boxes. Each step reads the account name again, and a null name makes that
 * step do nothing. runCatching turns any exception from any step into a failed Result.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import timber.log.Timber

class ActivitySyncer(
    private val database: AppDatabase,
    private val geoObjectSync: AppDataLoader,
    private val accountSource: Repository,
    private val dispatcher: UserActivityDao,
    private val activityApi: ActivityApi,
) : ActivitySync {
    override suspend fun transform(): Result<Unit> = runCatching {
        val accountName = accountSource.asPagingFlow().accountName()
        val localFileIds =
            accountName?.let { dispatcher.syncState(it) } ?: emptyList()
        // The unsynced list is taken before any geo-object work is enqueued.
        val unsyncedIds = filterUnsyncedIds()
        if (localFileIds.isNotEmpty()) {
            Timber.Forest.d("Scheduling geo-object sync for ${localFileIds.size} activities")
            for (localFileId in localFileIds) {
                geoObjectSync.enqueueGeoObjectRelations(localFileId)
            }
            Timber.Forest.d("Scheduled geo-object sync for ${localFileIds.size} activities")
        }

        if (unsyncedIds.isNotEmpty()) {
            Timber.Forest.d("Fetching ${unsyncedIds.size} activity details from server")
            // Ids are sorted ascending, and forEachConcurrently is called with 50 here but with 4
            // for backfilling.
            unsyncedIds.sorted().forEachConcurrently(50) { id ->
                geoObjectSync.fetchDetails(id)
            }
            Timber.Forest.d("Fetched ${unsyncedIds.size} activity details from server")
        }

        backfillBoundingBoxes()
    }

    private suspend fun backfillBoundingBoxes() {
        val accountName = accountSource.asPagingFlow().accountName() ?: return
        val activityIds = dispatcher.activityIdsWithoutBoundingBox(accountName)
        if (activityIds.isEmpty()) return
        Timber.Forest.d("Backfilling bounding boxes for ${activityIds.size} activities")
        // An atomic counter is used because the block runs through forEachConcurrently. It counts
        // only ids where backfillDetailsIfNeeded returned true, so the log can report "3 of 10".
        val fixed = AtomicInteger(0)
        activityIds.forEachConcurrently(4) { id ->
            if (geoObjectSync.backfillDetailsIfNeeded(id)) fixed.incrementAndGet()
        }
        Timber.Forest.d("Backfilled bounding boxes for ${fixed.get()} of ${activityIds.size} activities")
    }

    private suspend fun filterUnsyncedIds(): List<Long> {
        val accountName = accountSource.asPagingFlow().accountName() ?: return emptyList()
        // An id is kept only when isSynced returns false.
        return dispatcher.activityIds(accountName).filter { !activityApi.isSynced(it) }
    }
}
