/*
 * Removes activities that were deleted on the device, first from the server and then from local
 * storage, as a WorkManager coroutine job. Scheduler enqueues it as unique work that needs a
 * network connection. doWork reads the deleted activities from the repository and tries each
 * server delete followed by its local delete. Any failure turns into a retry, so the whole pass
 * runs again after exponential backoff.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import timber.log.Timber
import us.UserActivitySyncRepository

class UserActivityDeleteSyncUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val userActivitySyncRepository: UserActivitySyncRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): ListenableWorker.Result {
        Timber.Forest.b("Start to delete useractivities")
        // A failed lookup becomes null and, like an empty list, ends the work as success, so no
        // retry is scheduled for it.
        val activitiesToDelete = userActivitySyncRepository
            .getDeletedActivities().getOrElse { exception ->
                Timber.Forest.o("Unable to get all deleted activities", exception)
                null
            }
        Timber.Forest.b("Activities to Delete = ${activitiesToDelete?.size}")
        if (activitiesToDelete == null || activitiesToDelete.isEmpty()) return ListenableWorker.Result.success()

        val deleteResults = activitiesToDelete.map { activity ->
            Timber.Forest.b("Start to delete ${activity.id} with uuid ${activity.uuid}")
            userActivitySyncRepository
                .deleteOnServer(activity.id)
                .mapCatching { userActivitySyncRepository.deleteLocally(activity.id) }
        }

        return when {
            deleteResults.any { it.isFailure } -> ListenableWorker.Result.retry()
            else -> ListenableWorker.Result.success()
        }
    }

    object Scheduler {
        fun enqueue(context: Context) {
            val request = OneTimeWorkRequestBuilder<UserActivityDeleteSyncUploadWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1000, TimeUnit.MILLISECONDS)
                .build()

            // APPEND_OR_REPLACE puts this request after pending work of the same name, or replaces
            // that chain if it has failed or been cancelled.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UserActivityDeleteSyncUploadWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                request,
            )
        }
    }
}
