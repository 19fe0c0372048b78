/*
 * Syncs missing user activity data in a background worker. doWork runs the overall sync first,
 * preceded by a sync of every user track point when a current user exists. It then syncs track
 * snapshots inside the snapshot repository's scope and waits for that to finish. The nested
 * SyncScheduler enqueues this worker as unique one-time work that needs a network connection.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.async
import snapshot.TrackSnapshotRepository
import sync.OverallSyncRepository
import sync.TrackSyncHandler
import timber.log.Timber

@HiltWorker
class MissingUserActivitesSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val overallSyncRepository: OverallSyncRepository,
    private val trackSnapshotRepository: TrackSnapshotRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start missing user activity sync")
        // Both branches call syncOverall; only the logged-in path syncs all user track points
        // before it.
        if (overallSyncRepository.currentUser() != null) {
            Timber.d("Start to sync all user track points")
            overallSyncRepository.syncAllUserTrackPoints()
            overallSyncRepository.syncOverall()
        } else {
            Timber.d("User is not logged in. skip missing user activity sync")
            overallSyncRepository.syncOverall()
        }

        (trackSnapshotRepository as TrackSyncHandler).scope.async {
            trackSnapshotRepository.syncUserTrackPoints()
        }.await()
        return Result.success()
    }

    object SyncScheduler {
        fun schedule(context: Context) {
            val constraints = Constraints(requiredNetworkType = NetworkType.CONNECTED)
            WorkManager.getInstance(context).enqueueUniqueWork(
                "MissingUserActivitesSyncWorker",
                ExistingWorkPolicy.KEEP,
                OneTimeWorkRequestBuilder<MissingUserActivitesSyncWorker>()
                    .setConstraints(constraints).build(),
            )
        }
    }
}
