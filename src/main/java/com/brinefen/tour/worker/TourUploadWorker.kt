/*
 * Pushes local tour changes to the server as a WorkManager job, but only while a user is logged
 * in. doWork runs its steps in a fixed order: it deletes pending tours, uploads tours that need a
 * full sync and reconciles their image items, uploads tours with metadata-only changes, and then
 * syncs My Tours folders. After each successful upload, the tour's sync state and favorites
 * reference move from the local id to the returned online id. Per-tour failures are only logged.
 * The nested scheduler enqueues the job as unique, network-bound work.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import authentication.AuthenticationRepository
import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteReference
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import favorites.FavoriteRepository
import mytours.MyTourFolderSyncRepository
import timber.log.Timber
import tour.CreateTourRepository
import tour.TourRepository
import tourmodel.TourSyncType
import java.util.concurrent.TimeUnit

@HiltWorker
class TourUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val tourRepository: TourRepository,
    private val createTourRepository: CreateTourRepository,
    private val favoriteRepository: FavoriteRepository,
    private val myTourFolderSyncRepository: MyTourFolderSyncRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start upload tour sync")
        // A logged-out user yields success, not failure or retry, so the job simply ends and
        // nothing is uploaded in this run.
        if (!authenticationRepository.isLoggedIn()) {
            Timber.d("Cancel tour upload because user is not logged in")
            return Result.success()
        }

        val toursToDelete = tourRepository.getToursToDelete()
        Timber.d("tours to delete = ${toursToDelete.size}")
        // A failed deletion is logged and the loop moves on to the next tour id.
        for (tourId in toursToDelete) {
            createTourRepository.deleteTour(tourId)
                .onFailure { exception ->
                    Timber.e(exception, "Unable to delete tour '%s'", tourId)
                }.onSuccess {
                    Timber.d("Deleted tour %s", tourId)
                }
        }

        val toursWithTotalSync =
            tourRepository.getToursWithTotalSync()
        Timber.d("tours with total sync = ${toursWithTotalSync.size}")
        toursWithTotalSync.forEach { tourFiles ->
            val tourId = tourFiles.tour.id
            // A full sync sends the GPX bytes and additional data, and a success carries the
            // tour's new online id.
            createTourRepository.uploadTour(
                tourFiles.tour,
                tourFiles.gpxBytes,
                tourFiles.additionalData
            )
                .onSuccess { newOnlineId ->
                    // Items flagged for deletion and new local items (negative id) are synced
                    tourFiles.imageSyncItems?.forEach { imageSyncItems ->
                        when {
                            // shouldDelete is checked first, so an item that is both flagged and
                            // negative-id takes only this branch, and items matching neither case
                            // are skipped. This branch passes the local tourId, while the
                            // negative-id branch passes newOnlineId.
                            imageSyncItems.shouldDelete -> tourRepository.updateMetaSyncItem(
                                tourId,
                                imageSyncItems.id
                            )
                            imageSyncItems.id < 0 -> tourRepository.removeMetaSyncItem(
                                newOnlineId,
                                imageSyncItems
                            )
                        }
                    }
                    // The tour is marked SYNC under its new online id, and favorites that
                    // reference the local tourId are pointed at newOnlineId.
                    tourRepository.updateSyncState(tourId, newOnlineId, TourSyncType.SYNC)
                    favoriteRepository.updateFavoriteReference(
                        FavoriteReference.TOURS,
                        tourId,
                        newOnlineId
                    )
                    Timber.d("Upload success update $tourId to $newOnlineId")
                }.onFailure { exception ->
                    Timber.e(exception, "Unable to upload tour '%s'", tourId)
                }
        }

        val toursWithMetaDataSync =
            tourRepository.getToursWithMetaDataSync()
        Timber.d("tours with meta data sync = ${toursWithMetaDataSync.size}")
        toursWithMetaDataSync.forEach { tour ->
            val tourId = tour.id
            // A metadata-only upload passes null for both GPX bytes and additional data, and then
            // updates the sync state and favorites just like a full upload.
            createTourRepository
                .uploadTour(tour, null, null)
                .onSuccess { newOnlineId ->
                    Timber.d("Upload metadata success update $tourId to $newOnlineId")
                    tourRepository.updateSyncState(tourId, newOnlineId, TourSyncType.SYNC)
                    favoriteRepository.updateFavoriteReference(
                        FavoriteReference.TOURS,
                        tourId,
                        newOnlineId
                    )
                }.onFailure { exception ->
                    Timber.e(exception, "Unable to upload tour metadata '%s'", tourId)
                }
        }

        // Folder sync runs after all tour steps whatever their outcome, and its own result is not
        // inspected here.
        myTourFolderSyncRepository.sync()
        // The job returns success even when individual deletions or uploads failed, so those
        // failures do not trigger the backoff set below.
        return Result.success()
    }

    object TourUploadWorkerScheduler {
        fun enqueue(workManager: WorkManager) {
            // The work runs only while a network connection is available.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // Exponential backoff starts from WorkManager's default initial delay and doubles on
            // each retry.
            val work = OneTimeWorkRequest.Builder(TourUploadWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.DEFAULT_BACKOFF_DELAY_MILLIS,
                    TimeUnit.MILLISECONDS,
                ).build()

            // The unique name is the class's simple name. APPEND_OR_REPLACE queues a new request
            // behind a pending or running one, or starts a fresh chain if the previous one failed
            // or was cancelled, so repeated calls run uploads in sequence.
            workManager.enqueueUniqueWork(
                TourUploadWorker::class.simpleName!!,
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                work
            )
        }

        /**
         * This resolves the WorkManager instance for the given context and enqueues through it.
         */
        fun enqueueFromContext(context: Context) = enqueue(WorkManager.getInstance(context))
    }
}
