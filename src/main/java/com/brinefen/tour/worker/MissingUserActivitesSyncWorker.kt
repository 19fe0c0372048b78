/*
 * Runs a background catch-up sync that syncs a logged-in user's track points, then runs the
 * overall sync and starts a track snapshot sync. Track points are synced only when the sync
 * repository has a current user, while the overall sync runs in both cases. The snapshot sync is
 * launched in the snapshot repository's own scope, so the worker returns success without waiting
 * for it. The companion's enqueueSync schedules one unique run that needs a network connection.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import snapshot.TrackSnapshotRepository
import sync.OverallSyncRepository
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

        if (overallSyncRepository.currentUser != null) {
            Timber.d("Start to sync all user track points")
            overallSyncRepository.syncAllUserTrackPoints()
        } else {
            Timber.d("User is not logged in. skip missing user activity sync")
        }

        overallSyncRepository.sync()

        trackSnapshotRepository.scope.launch {
            trackSnapshotRepository.syncTrackSnapshots()
        }

        return Result.success()
    }

    companion object {
        fun enqueueSync(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

            val syncOneTimeWorkRequest = OneTimeWorkRequestBuilder<MissingUserActivitesSyncWorker>().run {
                setConstraints(constraints)
                build()
            }

            // KEEP leaves an already pending or running request with this name in place, so
            // repeated calls do not queue duplicates.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "MissingUserActivitesSyncWorker",
                ExistingWorkPolicy.KEEP,
                syncOneTimeWorkRequest,
            )
        }
    }
}
