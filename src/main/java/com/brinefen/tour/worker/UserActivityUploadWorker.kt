/*
 * Uploads locally changed user activities for the logged-in user as a WorkManager background job,
 * then schedules further sync work. doWork fetches pending activities from the repository and
 * passes each one through syncAndCreateUserActivity. That method is a chain of SyncOutcome stages:
 * optional creation, upload with a 30-second limit, local update, then either an initial-sync id
 * remap or marking the activity SYNCED. After the loop, doWork schedules photo, delete and POI
 * upload workers. The companion enqueues this worker as unique work on a connected network,
 * followed by an OverallSyncWorker, and returns LiveData for the upload request.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.lifecycle.LiveData
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.brinefen.tour.repository.UserActivitySyncRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventProperty
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import helper.UserActivityHelper
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import outcome.SyncOutcome
import timber.log.Timber
import tracking.UsageTracker
import useractivity.UserActivity
import useractivity.UserActivitySyncState

/**
 * Built by Hilt's worker factory: context and params come from WorkManager through assisted
 * injection, and the repository and tracker come from the dependency graph.
 */
@HiltWorker
class UserActivityUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userActivitySyncRepository: UserActivitySyncRepository,
    private val usageTracker: UsageTracker,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start upload useractivity sync")
        val userSession = userActivitySyncRepository.userSessionProvider.get()

        // A missing session, user or username all count as logged out, and returning success
        // rather than failure lets the chained OverallSyncWorker still run.
        val accountName = userSession?.user?.username
        if (accountName == null) {
            Timber.d("User is not logged in. skip useractivity upload")
            return Result.success()
        } else {

            val userActivitiesToSync = when (val fetchOutcome = userActivitySyncRepository.fetchActivitiesToSync()) {
                is SyncOutcome.Failure -> {
                    Timber.e(fetchOutcome.error, "UserActivityUploadWorker result")
                    // A failed fetch ends the job with failure, which WorkManager does not retry
                    // and which also fails the chained OverallSyncWorker; the follow-up workers
                    // below are not scheduled.
                    return Result.failure()
                }
                is SyncOutcome.Success -> fetchOutcome.value
            }

            if (userActivitiesToSync.isEmpty()) {
                Timber.d("No user acitivties to sync")
            } else {
                Timber.i("${userActivitiesToSync.joinToString { "${it.id} // ${it.name} // ${it.syncState}" }}  to sync")

                val userActivitiesToCreate =
                    userActivitiesToSync.filter { it.syncState == UserActivitySyncState.CREATED }
                val userActivitiesToUpdate =
                    userActivitiesToSync.filter { it.syncState == UserActivitySyncState.UPDATED }
                val userActivitiesToUpdateMetaData =
                    userActivitiesToSync.filter { it.syncState == UserActivitySyncState.UPDATED_META_DATA }

                Timber.d("${userActivitiesToCreate.size} to create")
                Timber.d("${userActivitiesToUpdate.size} to update")
                Timber.d("${userActivitiesToUpdateMetaData.size} to update meta data")

                // Every fetched activity is attempted whatever its state, and each returned
                // SyncOutcome is discarded, so one activity's failure is only logged and neither
                // stops the loop nor changes the worker's result.
                for (userActivity in userActivitiesToSync) {
                    syncAndCreateUserActivity(userActivity)
                }
            }

            // Follow-up uploads are scheduled even when nothing was pending, but only on the
            // logged-in path whose fetch succeeded.
            UserActivityPhotoUploadWorker.Scheduler.enqueueAndObserve(applicationContext)
            UserActivityDeleteSyncUploadWorker.Scheduler.enqueue(applicationContext)
            POIUploadWorker.enqueue(applicationContext, false)

            return Result.success()
        }
    }

    /**
     * Runs one activity through dependent stages, each wrapped in SyncOutcome. Once a stage fails,
     * every later when passes the same error through unchanged, so later stages never run and that
     * first error is what gets logged and returned. On success the result is the id returned by
     * updateUserActivity.
     */
    private suspend fun syncAndCreateUserActivity(userActivity: UserActivity): SyncOutcome<Long> {
        val metaDataSyncOutcome: SyncOutcome<Boolean> = try {
            // Metadata-only sync needs an activity that is past its initial sync and in
            // UPDATED_META_DATA; any other state, and any initial-sync activity, goes through
            // creation.
            val metaDataSync =
                !UserActivityHelper.isInitialSync(userActivity) && userActivity.syncState == UserActivitySyncState.UPDATED_META_DATA

            Timber.d(
                "syncAndCreateUserActivity, isInitialSync = %s and metaDataSync = %s",
                UserActivityHelper.isInitialSync(userActivity), metaDataSync
            )
            SyncOutcome.Success(metaDataSync)
        } catch (e: Exception) {
            // On the JVM, coroutine cancellation uses this exception type, so rethrowing it lets a
            // stopped worker cancel instead of becoming a Failure; the same check recurs in each
            // stage.
            if (e is CancellationException) throw e
            SyncOutcome.failure(e)
        }

        val createdOutcome: SyncOutcome<UserActivity> = when (metaDataSyncOutcome) {
            is SyncOutcome.Failure -> SyncOutcome.failure(metaDataSyncOutcome.error)
            is SyncOutcome.Success -> try {
                // For example, a non-initial UPDATED_META_DATA activity is passed on unchanged,
                // while a CREATED or UPDATED one goes to createUserActivity and the activity it
                // returns continues; getOrThrow turns that call's failure into this stage's
                // Failure.
                val createdUserActivity: SyncOutcome<UserActivity> = if (metaDataSyncOutcome.value) {
                    SyncOutcome.Success(userActivity)
                } else {
                    userActivitySyncRepository.createUserActivity(userActivity)
                }
                SyncOutcome.Success(createdUserActivity.getOrThrow())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                SyncOutcome.failure(e)
            }
        }

        val uploadedOutcome: SyncOutcome<UserActivity> = when (createdOutcome) {
            is SyncOutcome.Failure -> SyncOutcome.failure(createdOutcome.error)
            is SyncOutcome.Success -> try {
                val createdUserActivity = createdOutcome.value
                // The activity from the previous stage, either the original or the created one, is
                // uploaded with a 30-second limit.
                var uploadOutcome: SyncOutcome<UserActivity> =
                    userActivitySyncRepository.uploadUserActivity(createdUserActivity, 30.seconds)
                // A failed upload keeps the locally created activity
                if (uploadOutcome.exceptionOrNull() != null) {
                    // The failure is passed on, so the local update and the SYNCED or initial-sync
                    // step below are skipped and the activity stays pending for the next run.
                    uploadOutcome.getOrThrow()
                }
                SyncOutcome.Success(uploadOutcome.getOrThrow())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                SyncOutcome.failure(e)
            }
        }

        if (uploadedOutcome is SyncOutcome.Success) {
            val uploadedUserActivity = uploadedOutcome.value
            // This runs only after a successful upload.
            if (uploadedUserActivity.needsServerElevation()) {
                // The event carries one property, activity_id, copied into a map and converted to
                // UsageTrackingEventProperty entries; tracking does not change the outcome.
                val properties = LinkedHashMap<String, Any>()
                properties["activity_id"] = uploadedUserActivity.id
                val hashMap = properties.toMap()
                usageTracker.track(
                    UsageTrackingEventActivity(
                        "activity_apply_server_elevation",
                        hashMap.map { (key, value) -> UsageTrackingEventProperty(key, value) }
                    )
                )
            }
        }

        val updatedOutcome: SyncOutcome<Long> = when (uploadedOutcome) {
            is SyncOutcome.Failure -> SyncOutcome.failure(uploadedOutcome.error)
            is SyncOutcome.Success -> try {
                val updatedCreatedUserActivity =
                    uploadedOutcome.value.copy(serverElevationMode = 0, remoteId = null)
                // The id returned by the local update becomes userActivityId in the final stage
                // and is the method's result on success.
                SyncOutcome.Success(
                    userActivitySyncRepository.updateUserActivity(updatedCreatedUserActivity).getOrThrow()
                )
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                SyncOutcome.failure(e)
            }
        }

        val outcome: SyncOutcome<Long> = when (updatedOutcome) {
            is SyncOutcome.Failure -> SyncOutcome.failure(updatedOutcome.error)
            is SyncOutcome.Success -> try {
                val userActivityId = updatedOutcome.value
                // Both branches use the original activity: an initial-sync activity has its old id
                // remapped to the id from the local update, and any other activity is marked
                // SYNCED under its own id; either way the update id is returned.
                val idOutcome: SyncOutcome<Long> = if (UserActivityHelper.isInitialSync(userActivity)) {
                    when (val initialSyncOutcome = userActivitySyncRepository.updateInitialSync(
                        oldId = userActivity.id,
                        updatedId = userActivityId
                    )) {
                        is SyncOutcome.Success -> SyncOutcome.Success(userActivityId)
                        is SyncOutcome.Failure -> SyncOutcome.failure(initialSyncOutcome.error)
                    }
                } else {
                    when (val syncStateOutcome = userActivitySyncRepository.updateSyncState(
                        userActivity.id,
                        UserActivitySyncState.SYNCED
                    )) {
                        is SyncOutcome.Success -> SyncOutcome.Success(userActivityId)
                        is SyncOutcome.Failure -> SyncOutcome.failure(syncStateOutcome.error)
                    }
                }
                SyncOutcome.Success(idOutcome.getOrThrow())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                SyncOutcome.failure(e)
            }
        }

        if (outcome is SyncOutcome.Success) {
            Timber.d("Succesfully update ${userActivity.id} with ${outcome.value}")
        }
        if (outcome is SyncOutcome.Failure) {
            Timber.e(outcome.error, "Unable to save and update ${userActivity.id}")
        }
        return outcome
    }

    companion object {
        /**
         * Uses the application's default WorkManager instance, while enqueueAndGetWorkInfo accepts
         * any instance.
         */
        fun enqueue(context: Context): LiveData<WorkInfo> {
            return enqueueAndGetWorkInfo(WorkManager.getInstance(context))
        }

        fun enqueueAndGetWorkInfo(workManager: WorkManager): LiveData<WorkInfo> {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Exponential backoff starts at WorkManager's minimum backoff delay and sets the retry
            // timing for this request.
            val request = OneTimeWorkRequestBuilder<UserActivityUploadWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, PeriodicWorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                .build()

            // KEEP leaves an already pending or running upload in place instead of queuing a
            // second one; OverallSyncWorker is chained to run only after the upload succeeds, with
            // the same network requirement.
            workManager.beginUniqueWork("UserActivityUploadWorker", ExistingWorkPolicy.KEEP, request)
                .then(
                    OneTimeWorkRequestBuilder<OverallSyncWorker>()
                        .setConstraints(constraints)
                        .build()
                )
                .enqueue()

            // The LiveData tracks only the upload request, not the chained OverallSyncWorker.
            return workManager.getWorkInfoByIdLiveData(request.id)
        }
    }
}
