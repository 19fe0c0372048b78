/*
 * Runs a background sync that first uploads the user's locally changed activities and then, only
 * if that step returns success, syncs overall and friends data with the server. doWork marks the
 * shared sync state holder as syncing for the whole run and folds the chained kotlin.Result values
 * into a WorkManager success or failure. uploadUserActivities passes each unsynced activity
 * through syncUserActivity, which uploads, refetches, saves and re-keys it. Both phases enqueue
 * follow-up workers. DatabaseSyncScheduler enqueues this worker as unique work and hands back its
 * status.
 */
package com.brinefen.tour.app.worker

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import fp.UsageTracker

import java.util.concurrent.TimeUnit

import kf.userSession

import kotlin.time.Duration.Companion.seconds

import qa.addTrackingParameter

import qp.SyncStatus

import qs.SyncState
import qs.UserActivity
import qs.isInitialSync

import timber.log.Timber

import tj.UserActivityDeleteSyncRepository
import tj.trackEvent

import ur.OverallSyncRepository

import us.UserActivitySyncRepository

import vs.DatabaseSyncStateHolder

class DatabaseSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val userActivitySyncRepository: UserActivitySyncRepository,
    private val usageTracker: UsageTracker,
    private val overallSyncRepository: OverallSyncRepository,
    private val databaseSyncStateHolder: DatabaseSyncStateHolder,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): ListenableWorker.Result {
        val result = try {
            // Set before any work starts so observers see the sync, and cleared in finally so the
            // flag drops even when a step throws.
            databaseSyncStateHolder.isSyncing.value = true
            // mapCatching runs the overall sync only after a successful upload; getOrThrow turns
            // its failure into a failed chain. Any failure ends the work with failure(), not
            // retry().
            uploadUserActivities()
                .mapCatching { runOverallSync().getOrThrow() }
                .fold(
                    onSuccess = { ListenableWorker.Result.success() },
                    onFailure = { ListenableWorker.Result.failure() },
                )
        } finally {
            databaseSyncStateHolder.isSyncing.value = false
        }

        return result
    }

    private suspend fun runOverallSync(): kotlin.Result<Unit> {
        Timber.b("Start overall sync")

        // A logged-out user counts as success, so doWork can still succeed without contacting the
        // server.
        if (overallSyncRepository.currentUserId() == null) {
            Timber.b("User is not logged in. skip overall sync")
            return kotlin.Result.success(Unit)
        }

        val overallSyncResult = overallSyncRepository.syncOverall()
        overallSyncResult.exceptionOrNull()?.let {
            Timber.o("OverallSyncWorker sync result", it)
            return kotlin.Result.failure(it)
        }

        // Read before syncFriendsActivities runs, so it reflects the state before this sync. A
        // null timestamp marks the first friends sync.
        val isInitialFriendsActivitiesSync = overallSyncRepository.friendsActivitiesSyncTimestamp() == null
        Timber.b("Start friends activities sync isInitialFriendsActivitiesSync = $isInitialFriendsActivitiesSync")
        val resultFriendsActivities = overallSyncRepository.syncFriendsActivities()

        Timber.b("Start sync friends without activities and negativ timestamp (resultFriendsActivities was ${resultFriendsActivities.isSuccess})")
        // Friends without activities are synced only after the friends activities call succeeded.
        // The result of this call is ignored.
        if (resultFriendsActivities.isSuccess) {
            overallSyncRepository.syncFriendsWithoutActivities(isInitialFriendsActivitiesSync)
        }

        // Reached whether or not the friends sync succeeded. Both follow-up jobs depend only on a
        // successful overall sync.
        MissingUserActivitesSyncWorker.SyncScheduler.schedule(applicationContext)

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val missingToursRequest = OneTimeWorkRequest.Builder(MissingUserTourenSyncWorker::class.java)
            .setConstraints(constraints)
            .build()
        // KEEP leaves an already pending or running job with this name in place instead of adding
        // a second one.
        WorkManager.getInstance(applicationContext).enqueueUniqueWork(
            "MissingUserTourenSyncWorker",
            ExistingWorkPolicy.KEEP,
            missingToursRequest,
        )

        // The method's outcome is the friends activities result, so a failure there fails the
        // whole worker.
        return resultFriendsActivities.fold(
            onSuccess = {
                Timber.b("OverallSyncWorker friends sync result")
                kotlin.Result.success(Unit)
            },
            onFailure = {
                Timber.c("OverallSyncWorker friends sync result", it)
                kotlin.Result.failure(it)
            },
        )
    }

    private suspend fun syncUserActivity(activity: UserActivity): kotlin.Result<Long> {
        return runCatching {
            // True only for an activity that is not in its initial sync and is in UpdatedMetaData
            // state. In that case the local activity passes on as if it had been uploaded.
            val metaDataSync = !activity.isInitialSync() && activity.syncState == SyncState.UpdatedMetaData
            Timber.b("syncAndCreateUserActivity, isInitialSync = %s and metaDataSync = %s", activity.isInitialSync(), metaDataSync)
            metaDataSync
        }.mapCatching { metaDataSync ->
            // Metadata-only changes skip the full upload
            val uploadResult = if (metaDataSync) {
                kotlin.Result.success(activity)
            } else {
                userActivitySyncRepository.uploadUserActivity(activity)
            }
            uploadResult.getOrThrow()
        }.mapCatching { uploadedActivity ->
            // Keep the uploaded activity if the server version can't be fetched
            userActivitySyncRepository.fetchServerUserActivity(uploadedActivity, 30.seconds)
                .recover { uploadedActivity }
                .getOrThrow()
        }.onSuccess { newActivity ->
            if (newActivity.applyServerElevation) {
                // Builds a single activity_id entry and converts it through addTrackingParameter
                // into the list trackEvent takes.
                val parameters = LinkedHashMap<String, Any>()
                parameters["activity_id"] = newActivity.id
                val hashMap = parameters.toMap()
                val trackingParameters = ArrayList<Any>(hashMap.size)
                for (entry in hashMap.entries) {
                    addTrackingParameter(entry, entry.key, trackingParameters)
                }
                trackEvent("activity_apply_server_elevation", trackingParameters, usageTracker)
            }
        }.mapCatching { newActivity ->
            val updatedActivity = newActivity.copy(syncErrorCount = 0)
            userActivitySyncRepository.saveUserActivity(updatedActivity).getOrThrow()
        }.mapCatching { saveResult ->
            val newId = saveResult.id
            val newUuid = saveResult.uuid
            // The save can return a different id or uuid. For example, local id 12 saved as 340
            // calls updateUserActivityIds(12, 340, newUuid), so local references follow the new
            // key.
            if (!(activity.id == newId && activity.uuid == newUuid)) {
                userActivitySyncRepository.updateUserActivityIds(activity.id, newId, newUuid)
            }
            (userActivitySyncRepository as UserActivityDeleteSyncRepository).userActivityDao
                .updateSyncStatus(newId, SyncStatus.SYNCED)
            newId
        }.onSuccess { newId ->
            Timber.b("Succesfully update ${activity.id} with $newId")
        }.onFailure {
            // The failure is only logged. uploadUserActivities ignores this result.
            Timber.o("Unable to save and update ${activity.id}", it)
        }
    }

    private suspend fun uploadUserActivities(): kotlin.Result<Unit> {
        Timber.b("Start upload useractivity sync")

        // The repository must actually be a UserActivityDeleteSyncRepository; otherwise this cast
        // throws ClassCastException.
        val repositoryImpl = userActivitySyncRepository as UserActivityDeleteSyncRepository
        if (userSession(repositoryImpl.authenticationRepository).userId.invoke() == null) {
            Timber.b("User is not logged in. skip useractivity upload")
            return kotlin.Result.success(Unit)
        }

        // If the unsynced list can't be read, the whole upload fails, and doWork skips the overall
        // sync.
        val unsyncedUserActivites = repositoryImpl.getUnsyncedUserActivities().getOrElse {
            Timber.c("UserActivityUploadWorker result", it)
            return kotlin.Result.failure(it)
        }

        // The photo, delete and POI workers are enqueued even when nothing needs uploading.
        if (unsyncedUserActivites.isEmpty()) {
            Timber.b("No user acitivties to sync")
            UserActivityPhotoUploadWorker.Scheduler.enqueue(applicationContext)
            UserActivityDeleteSyncUploadWorker.Scheduler.enqueue(applicationContext)
            POIUploadWorker.Enqueuer.enqueue(applicationContext, false)
            return kotlin.Result.success(Unit)
        }

        Timber.h("${unsyncedUserActivites.joinToString { it.id.toString() }}  to sync")

        // These three lists are used only for the logged counts. The loop below walks the full
        // list in its original order.
        val create = unsyncedUserActivites.filter { it.syncState == SyncState.Created }
        val update = unsyncedUserActivites.filter { it.syncState == SyncState.Updated }
        val updateMetaData = unsyncedUserActivites.filter { it.syncState == SyncState.UpdatedMetaData }

        Timber.b("${create.size} to create")
        Timber.b("${update.size} to update")
        Timber.b("${updateMetaData.size} to update meta data")

        // Activities are synced one after another. A failing activity neither stops the loop nor
        // makes this method fail.
        for (userActivity in unsyncedUserActivites) {
            syncUserActivity(userActivity)
        }

        UserActivityPhotoUploadWorker.Scheduler.enqueue(applicationContext)
        UserActivityDeleteSyncUploadWorker.Scheduler.enqueue(applicationContext)
        POIUploadWorker.Enqueuer.enqueue(applicationContext, false)
        return kotlin.Result.success(Unit)
    }

    object DatabaseSyncScheduler {
        /**
         * The returned LiveData tracks this request by its id, not the unique work name.
         */
        fun enqueue(context: Context): LiveData<WorkInfo?> {
            val workManager = WorkManager.getInstance(context)

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val requestBuilder = OneTimeWorkRequest.Builder(DatabaseSyncWorker::class.java).setConstraints(constraints)
            // WorkManager raises a backoff delay below its minimum of 10 seconds, so the 10 ms
            // base is lifted to that floor.
            val request = requestBuilder.setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                10,
                TimeUnit.MILLISECONDS,
            ).build()

            // APPEND_OR_REPLACE chains the request after an existing DatabaseSyncWorker run. If
            // that run failed or was cancelled, the chain is replaced so the new request still
            // executes.
            workManager.beginUniqueWork(
                "DatabaseSyncWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            ).enqueue()

            return workManager.getWorkInfoByIdLiveData(request.id)
        }
    }
}
