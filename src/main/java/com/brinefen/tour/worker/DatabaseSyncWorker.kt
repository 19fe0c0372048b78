/*
 * Runs as a WorkManager coroutine job that first uploads locally changed user activities and then
 * runs the overall and friends sync, keeping a shared isSyncing flag true for the whole run.
 * doWork calls uploadUserActivities, which sends each fetched activity through
 * syncAndCreateUserActivity. If the upload succeeds, it calls syncAll. Both stages treat a
 * logged-out user as success, and both queue follow-up workers for photos, deletions, POIs,
 * missing activities and tours. The Scheduler companion adds this worker to a named unique chain
 * and returns LiveData for that request.
 */
package com.brinefen.tour.worker

import aj.UserActivitySyncRepository
import al.UserActivitySyncStatus
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import bj.DatabaseSyncStateHolder
import dn.OverallSyncRepository
import mk.UsageTracker
import qh.SyncResult
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import wi.SyncState
import wi.UserActivity
import wi.UserActivityUtils

class DatabaseSyncWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val userActivitySyncRepository: UserActivitySyncRepository,
    private val usageTracker: UsageTracker,
    private val overallSyncRepository: OverallSyncRepository,
    private val databaseSyncStateHolder: DatabaseSyncStateHolder,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The flag is raised before any work starts, and the finally block lowers it again on
        // success, on a failure result and on a thrown exception or cancellation.
        databaseSyncStateHolder.isSyncing.value = true
        try {
            // mapCatching runs syncAll only when the upload succeeded. getOrThrow turns a failed
            // syncAll result into a failure, so either stage failing ends in the same failed
            // result.
            val result = uploadUserActivities().mapCatching {
                syncAll().getOrThrow()
            }

            // A failure is reported rather than a retry, so the exponential backoff set in
            // Scheduler is never used for these outcomes.
            return if (result.isSuccess) {
                Result.success()
            } else {
                Result.failure()
            }
        } finally {
            databaseSyncStateHolder.isSyncing.value = false
        }
    }

    suspend fun syncAll(): kotlin.Result<Unit> {
        Timber.d("Start overall sync")

        // A missing current user counts as success, so a logged-out device does not mark the work
        // as failed.
        val isUserLoggedIn = overallSyncRepository.getCurrentUser() != null

        if (!isUserLoggedIn) {
            Timber.d("User is not logged in. skip overall sync")
            return kotlin.Result.success(Unit)
        }

        // An error here returns before the friends sync, before the follow-up workers are queued
        // and before the friends timestamp is read.
        when (val overallResult = overallSyncRepository.syncOverall()) {
            is SyncResult.Success -> Unit
            is SyncResult.Error -> {
                Timber.e(overallResult.error, "OverallSyncWorker sync result")
                return kotlin.Result.failure(overallResult.error)
            }
        }

        // The timestamp is read before syncFriendsActivities runs, so the flag describes the state
        // before this run.
        val isInitialFriendsActivitiesSync = overallSyncRepository.getFriendsActivitiesTimestamp() == null

        Timber.d("Start friends activities sync isInitialFriendsActivitiesSync = $isInitialFriendsActivitiesSync")
        val resultFriendsActivities = overallSyncRepository.syncFriendsActivities()

        val isResultFriendsActivitiesSuccessful = resultFriendsActivities is SyncResult.Success

        Timber.d("Start sync friends without activities and negativ timestamp (resultFriendsActivities was $isResultFriendsActivitiesSuccessful)")
        // syncFriends runs only after a successful friends-activities sync, and its own result is
        // not checked.
        if (isResultFriendsActivitiesSuccessful) {
            // Sync friends without activities and negativ timestamp
            overallSyncRepository.syncFriends(isInitialFriendsActivitiesSync)
        }

        // start workr for missing useractivities
        MissingUserActivitesSyncWorker.enqueueSync(applicationContext)

        // This request is queued whatever the friends result was. With KEEP, a pending or running
        // MissingUserTourenSyncWorker stays in place and this new request is dropped.
        val getMissingTourSync = OneTimeWorkRequestBuilder<MissingUserTourenSyncWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork("MissingUserTourenSyncWorker", ExistingWorkPolicy.KEEP, getMissingTourSync)

        // The friends-activities result decides the return value only after the follow-up work has
        // already been queued.
        when (resultFriendsActivities) {
            is SyncResult.Success -> {
                Timber.d("OverallSyncWorker friends sync result")
                return kotlin.Result.success(Unit)
            }
            is SyncResult.Error -> {
                Timber.e(resultFriendsActivities.error, "OverallSyncWorker friends sync result")
                return kotlin.Result.failure(resultFriendsActivities.error)
            }
        }
    }

    /**
     * Returns the local id of the saved activity. Any exception from syncing, saving or remapping
     * ids becomes a failed Result instead of being thrown.
     */
    suspend fun syncAndCreateUserActivity(userActivity: UserActivity): kotlin.Result<Long> {
        return userActivitySyncRepository.run {
            runCatching {
                // Example: a non-initial activity in UpdatedMetaData skips syncUserActivity and is
                // used as it is. An activity in Created or Updated goes through syncUserActivity
                // first.
                val metaDataSync = !UserActivityUtils.isInitialSync(userActivity) && userActivity.syncState == SyncState.UpdatedMetaData
                Timber.d("syncAndCreateUserActivity, isInitialSync = %s and metaDataSync = %s", UserActivityUtils.isInitialSync(userActivity), metaDataSync)

                val activityToWrite = if (metaDataSync) {
                    userActivity
                } else {
                    syncUserActivity(userActivity).getOrThrow()
                }

                // The wait is limited to 30 seconds. If it fails, the activity from before the
                // wait is kept, so a timeout alone does not fail the sync.
                waitForSync(activityToWrite, 30.seconds).getOrElse { activityToWrite }
            }.onSuccess { updatedUserActivity ->
                if (updatedUserActivity.applyServerElevation) {
                    // The event is tracked only when the activity returned by the wait has
                    // applyServerElevation set.
                    usageTracker.trackEvent(
                        "activity_apply_server_elevation",
                        mapOf(
                            "activity_id" to updatedUserActivity.id,
                        )
                    )
                }
            }.mapCatching { updatedUserActivity ->
                val savedUserActivity = updateUserActivity(updatedUserActivity).getOrThrow()
                // Set local ids of saved activities
                if (userActivity.id != savedUserActivity.id || userActivity.uuid != savedUserActivity.uuid) {
                    // Local references are remapped from the old id to the saved id and uuid only
                    // when saving changed either one.
                    updateLocalIds(
                        userActivity.id,
                        savedUserActivity.id,
                        savedUserActivity.uuid,
                    )
                }

                // The activity is marked SYNCED only after the save and the id remap, and the
                // saved id is used for this.
                userActivityDao.updateSyncStatus(savedUserActivity.id, UserActivitySyncStatus.SYNCED)

                savedUserActivity.id
            }
        }.apply {
            // apply only logs the outcome and hands back the same Result unchanged.
            onSuccess {
                Timber.d("Succesfully update ${userActivity.id} with $it")
            }.onFailure {
                Timber.e(it, "Unable to save and update ${userActivity.id}")
            }
        }
    }

    suspend fun uploadUserActivities(): kotlin.Result<Unit> {
        Timber.d("Start upload useractivity sync")

        val authentication = userActivitySyncRepository.authenticationRepository.getAuthentication()

        if (authentication?.user?.id == null) {
            Timber.d("User is not logged in. skip useractivity upload")
            return kotlin.Result.success(Unit)
        }

        val result = userActivitySyncRepository.fetchUserActivities()

        // The return inside getOrElse leaves uploadUserActivities at once with the fetch error.
        val userActivities = result.getOrElse { error ->
            Timber.e(error, "UserActivityUploadWorker result")
            return kotlin.Result.failure(error)
        }

        // Even with nothing to upload, the photo, delete and POI workers are still queued.
        if (userActivities.isEmpty()) {
            Timber.d("No user acitivties to sync")
            // start activity photo upload
            UserActivityPhotoUploadWorker.Scheduler.enqueueAndObserve(applicationContext)
            UserActivityDeleteSyncUploadWorker.Scheduler.enqueue(applicationContext)
            POIUploadWorker.enqueue(applicationContext, false)
            return kotlin.Result.success(Unit)
        }

        Timber.d(userActivities.joinToString { it.id.toString() } + "  to sync")

        // These three filtered lists are used only for the logged counts. The loop below processes
        // every fetched activity, whatever its state.
        val userActivitiesToCreate = userActivities.filter { it.syncState == SyncState.Created }
        Timber.d("${userActivitiesToCreate.size} to create")

        val userActivitiesToUpdate = userActivities.filter { it.syncState == SyncState.Updated }
        Timber.d("${userActivitiesToUpdate.size} to update")

        val userActivitiesToMetaDataUpdate = userActivities.filter { it.syncState == SyncState.UpdatedMetaData }
        Timber.d("${userActivitiesToMetaDataUpdate.size} to update meta data")

        // Activities are synced one after another. Each call's Result is not checked, so one
        // failed activity does not stop the rest, and the method still returns success.
        for (userActivity in userActivities) {
            syncAndCreateUserActivity(userActivity)
        }

        // start activity photo upload
        UserActivityPhotoUploadWorker.Scheduler.enqueueAndObserve(applicationContext)
        UserActivityDeleteSyncUploadWorker.Scheduler.enqueue(applicationContext)
        POIUploadWorker.enqueue(applicationContext, false)
        return kotlin.Result.success(Unit)
    }

    companion object Scheduler {
        fun enqueue(context: Context): LiveData<WorkInfo> {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            // Exponential backoff starting from the WorkManager minimum only takes effect when a
            // worker returns retry. doWork here returns only success or failure.
            val request = OneTimeWorkRequestBuilder<DatabaseSyncWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    OneTimeWorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS,
                )
                .build()

            val workManager = WorkManager.getInstance(context)
            // APPEND_OR_REPLACE puts this request after any existing chain named
            // DatabaseSyncWorker. If that chain failed or was cancelled, a new chain replaces it.
            workManager.beginUniqueWork(
                "DatabaseSyncWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            ).enqueue()
            // The LiveData follows only this request, looked up by its id rather than by the
            // unique chain name.
            return workManager.getWorkInfoByIdLiveData(request.id)
        }
    }
}
