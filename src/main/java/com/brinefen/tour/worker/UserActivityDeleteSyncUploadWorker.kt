/*
 * Sends locally recorded activity deletions to the server in a background job and clears each
 * local record once the server accepts it. Scheduler.enqueue submits the worker as unique work
 * that needs a network connection. doWork then processes every pending deletion and asks
 * WorkManager to retry the whole job if any one failed.
 */
package com.brinefen.tour.worker

import aj.UserActivitySyncRepository
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import qh.SyncResult
import timber.log.Timber
import java.util.concurrent.TimeUnit

@HiltWorker
class UserActivityDeleteSyncUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userActivitySyncRepository: UserActivitySyncRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start to delete useractivities")

        // A failed read is logged and becomes null, which the check below treats like an empty
        // list, so the run ends in success, not retry.
        val activitiesToDelete = userActivitySyncRepository.getDeletedActivities().getOrElse { err ->
            Timber.e(err, "Unable to get all deleted activities")
            null
        }
        Timber.d("Activities to Delete = ${activitiesToDelete?.size}")

        val workResult = if (activitiesToDelete.isNullOrEmpty()) Result.success()
        else {
            // map is eager, so every deletion is attempted even after an earlier failure; e.g.
            // with three deletions where the second upload fails, the other two are still sent and
            // removed, and the job returns retry.
            if (activitiesToDelete.map {
                    Timber.d("Start to delete ${it.id} with uuid ${it.uuid}")
                    // The local record is removed only after the server accepts the deletion;
                    // mapCatching also turns an exception from the removal into a failure.
                    userActivitySyncRepository.uploadActivityDeletion(it.id)
                        .mapCatching { _ -> userActivitySyncRepository.removeDeletedActivity(it.id) }
                        .fold(
                            onSuccess = { SyncResult.Success(Unit) },
                            onFailure = { error ->
                                Timber.e(error, "Unable to delete activity with id = %s", it.id)
                                SyncResult.failure(error)
                            }
                        )
                }.any { it is SyncResult.Failure }
            ) Result.retry()
            else Result.success()
        }

        return workResult
    }

    object Scheduler {
        fun enqueue(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequestBuilder<UserActivityDeleteSyncUploadWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .build()

            // APPEND_OR_REPLACE queues this request after a pending run of the same name, or
            // starts a new chain if that run failed or was cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork(
                UserActivityDeleteSyncUploadWorker::class.java.simpleName,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            )
        }
    }
}
