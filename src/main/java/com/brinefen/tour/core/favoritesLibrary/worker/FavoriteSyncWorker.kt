/*
 * Pushes pending favorite changes to the server in a background job and schedules that job.
 * Scheduler.enqueue builds a one-time request for FavoriteSyncWorker that needs a network
 * connection. It can chain SyncMissingFavoriteTourWorker after that request. It returns a flow of
 * the first request's state. doWork hands the whole sync to ChangeExecutor and turns its outcome
 * into a WorkManager result.
 */
package com.brinefen.tour.core.favoritesLibrary.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.flow.Flow
import sync.ChangeExecutor
import timber.log.Timber

class FavoriteSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val changeExecutor: ChangeExecutor,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.b("Start syncing favorites")

        // The return inside onFailure exits doWork, and a failure result also fails any work
        // chained after this request.
        changeExecutor.executeChanges().onFailure {
            Timber.o("Unable to sync favorite changes", it)
            return Result.failure()
        }

        Timber.b("Successfully synced favorite")
        return Result.success()
    }

    object Scheduler {

        private const val TAG = "FavoriteSyncWorker"

        fun enqueue(context: Context, syncMissing: Boolean): Flow<WorkInfo?> {
            val request = OneTimeWorkRequestBuilder<FavoriteSyncWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            // With KEEP, a call made while unique work named TAG is still pending or running
            // leaves that chain in place and drops this new request, including any follow-up
            // chained to it.
            var continuation = WorkManager.getInstance(context)
                .beginUniqueWork(TAG, ExistingWorkPolicy.KEEP, request)
            if (syncMissing) {
                // Afterwards fetch the details of favorited tours that are missing locally
                continuation = continuation.then(
                    OneTimeWorkRequestBuilder<SyncMissingFavoriteTourWorker>()
                        .setConstraints(
                            Constraints.Builder()
                                .setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        )
                        .build()
                )
            }
            continuation.enqueue()

            // The flow follows only the first request's id, not the chained follow-up worker.
            return WorkManager.getInstance(context).getWorkInfoByIdFlow(request.id)
        }
    }
}
