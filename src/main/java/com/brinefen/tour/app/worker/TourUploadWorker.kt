/*
 * Background job that pushes a logged-in user's local tour changes to the server in a fixed order:
 * pending deletions, full tour uploads, metadata-only uploads, then a folder sync. Each successful
 * upload returns a new id, which replaces the local id in the tour's sync state and in favorite
 * references. A failure on a single tour is only logged, and the loop moves on to the next tour.
 * Both return paths report success. UploadScheduler queues a unique one-time request that needs a
 * network connection.
 */
package com.brinefen.tour.app.worker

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
import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteReference
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dp.FavoriteRepository
import java.util.concurrent.TimeUnit
import kf.AuthenticationRepository
import kf.authenticationState
import os.TourSyncState
import tj.MyTourFolderSyncRepository
import timber.log.Timber
import us.TourCreateRepository
import us.TourRepository

@HiltWorker
class TourUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val tourRepository: TourRepository,
    private val createTourRepository: TourCreateRepository,
    private val favoriteRepository: FavoriteRepository,
    private val myTourFolderSyncRepository: MyTourFolderSyncRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start upload tour sync")
        // A logged-out user ends the run with success, so no upload is attempted and the job is
        // not retried for that reason.
        val isLoggedIn = authenticationState(authenticationRepository).isLoggedIn()
        if (!isLoggedIn) {
            Timber.d("Cancel tour upload because user is not logged in")
            return Result.success()
        }

        // delete
        run {
            // Each id is deleted on its own. A failed deletion is logged and the loop continues,
            // and no local state is changed here in either case.
            val localIdsToDelete = tourRepository.getToursToDelete()
            Timber.d("tours to delete = ${localIdsToDelete.size}")
            localIdsToDelete.forEach { id ->
                createTourRepository.deleteTour(id).fold(
                    onSuccess = {
                        Timber.d("Deleted tour %s", id)
                    },
                    onFailure = { ex ->
                        Timber.e(ex, "Unable to delete tour '%s'", id)
                    },
                )
            }
        }

        run {
            val toursToUpload = tourRepository.getToursToSync()
            Timber.d("tours with total sync = ${toursToUpload.size}")
            // localId is read before the upload because the new id returned on success replaces
            // it.
            toursToUpload.forEach { tour ->
                val localId = tour.reference.id
                // On success, entries are reconciled first. Then the tour's sync state is set to
                // SYNC, mapping localId to the new id, and favorites are re-pointed from localId
                // to that id.
                createTourRepository.uploadTour(
                    sourceReference = tour.reference,
                    contents = tour.contents,
                    attributes = tour.attributes,
                ).fold(
                    onSuccess = { id ->
                        tour.entries?.forEach { entry ->
                            when {
                                // The branches are checked in order, so an entry that is new and
                                // also has a negative id (say isNew = true, id = -3) is synced,
                                // not removed. A null entry list skips this step.
                                entry.isNew -> {
                                    tourRepository.syncTourEntry(localId, entry.id)
                                }

                                // Negative ids that are not new are removed using the new remote
                                // id. Entries matching neither branch are left untouched.
                                entry.id < 0 -> {
                                    tourRepository.removeTourEntry(id, entry)
                                }
                            }
                        }
                        tourRepository.updateSyncState(localId, id, TourSyncState.SYNC)
                        favoriteRepository.updateReference(
                            table = FavoriteReference.TOURS,
                            oldReference = localId,
                            newReference = id,
                        )
                        Timber.d("Upload success update $localId to $id")
                    },
                    onFailure = { ex ->
                        Timber.e(ex, "Unable to upload tour '%s'", localId)
                    },
                )
            }
        }

        run {
            // These tours are uploaded without contents or attributes. They get the same
            // sync-state and favorite bookkeeping but no entry handling.
            val remoteMetaData = tourRepository.getToursWithMetaDataSync()
            Timber.d("tours with meta data sync = ${remoteMetaData.size}")
            remoteMetaData.forEach { sourceReference ->
                createTourRepository.uploadTour(
                    sourceReference = sourceReference,
                    contents = null,
                    attributes = null,
                ).fold(
                    onSuccess = { id ->
                        Timber.d("Upload metadata success update ${sourceReference.id} to $id")
                        tourRepository.updateSyncState(sourceReference.id, id, TourSyncState.SYNC)
                        favoriteRepository.updateReference(
                            table = FavoriteReference.TOURS,
                            oldReference = sourceReference.id,
                            newReference = id,
                        )
                    },
                    onFailure = { ex ->
                        Timber.e(ex, "Unable to upload tour metadata '%s'", sourceReference.id)
                    },
                )
            }
        }

        // Runs after all tour steps, even when some uploads failed.
        myTourFolderSyncRepository.sync()

        return Result.success()
    }

    object UploadScheduler {
        fun enqueueWork(
            workManager: WorkManager,
        ) {
            // A fixed unique name means a new request is appended after a pending or running one.
            // If the existing chain failed or was cancelled, the new request replaces it. Runs
            // wait for a connected network and back off exponentially from the library minimum.
            workManager.enqueueUniqueWork(
                "TourUploadWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                OneTimeWorkRequestBuilder<TourUploadWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build(),
                    )
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                    .build(),
            )
        }

        fun enqueue(
            context: Context,
        ) {
            // Resolves the WorkManager instance for the given context before enqueueing.
            enqueueWork(WorkManager.getInstance(context))
        }
    }
}
