/*
 * Runs one background pass that syncs the signed-in user's own activities, then friends'
 * activities, and then friends without activities. It also queues two follow-up sync workers. The
 * steps share the injected repository and run in a fixed order. A failure in the user's own sync
 * stops the pass before anything else runs. Later steps depend on the friends-activities outcome.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import repository.OverallSyncRepository
import result.SyncOutcome
import timber.log.Timber

class OverallSyncWorker(
    context: Context,
    params: WorkerParameters,
    overallSyncRepository: OverallSyncRepository,
) : CoroutineWorker(context, params) {

    val repository: OverallSyncRepository = overallSyncRepository

    override suspend fun doWork(): Result {
        Timber.d("Start overall sync")

        // With no user, the worker reports success rather than failure, so WorkManager records it
        // as done and does nothing else.
        if (repository.user == null) {
            Timber.d("User is not logged in. skip overall sync")
            return Result.success()
        }

        // On failure, the friends sync and both follow-up workers are skipped for this run.
        val resultUserActivities = repository.syncActivities()
        if (resultUserActivities is SyncOutcome.Failure) {
            Timber.e(resultUserActivities.throwable, "OverallSyncWorker sync result")
            return Result.failure()
        }

        // This is read before syncFriendsActivities runs, so the flag reflects the state from
        // before this run.
        val isInitialFriendsActivitiesSync = repository.lastFriendsSyncTimestamp == null
        Timber.d("Start friends activities sync isInitialFriendsActivitiesSync = $isInitialFriendsActivitiesSync")
        val resultFriendsActivities = repository.syncFriendsActivities()

        val isSuccessFriendsActivites = resultFriendsActivities is SyncOutcome.Success
        Timber.d("Start sync friends without activities and negativ timestamp (resultFriendsActivities was $isSuccessFriendsActivites)")
        // The result of syncFriendsWithoutActivities is not checked and does not affect the
        // worker's result.
        if (isSuccessFriendsActivites) {
            repository.syncFriendsWithoutActivities(isInitialFriendsActivitiesSync)
        }

        // This is queued whatever the friends sync returned. KEEP leaves an existing unfinished
        // work of the same name in place and drops this request.
        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "MissingUserActivitesSyncWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<MissingUserActivitesSyncWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            )

        WorkManager.getInstance(applicationContext)
            .enqueueUniqueWork(
                "MissingUserTourenSyncWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<MissingUserTourenSyncWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .build()
            )

        // The worker's final result depends only on the friends-activities outcome, and a failure
        // returns failure rather than retry.
        return when (resultFriendsActivities) {
            is SyncOutcome.Success -> {
                Timber.d("OverallSyncWorker successful")
                Result.success()
            }

            is SyncOutcome.Failure -> {
                Timber.w(resultFriendsActivities.throwable, "OverallSyncWorker friends sync result")
                Result.failure()
            }
        }
    }
}
