/*
 * Clears locally stored photos in a background worker, but only when a user is logged in; with no
 * session it ends at once. Context and params come from WorkManager, and the two repositories are
 * injected by Hilt.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import auth.AuthenticationRepository
import auth.userSession
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import repository.LocalPhotoCleanerRepository
import timber.log.Timber

@HiltWorker
class LocalPhotoCleanerWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val localPhotoCleanerRepository: LocalPhotoCleanerRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start local photo clear")
        if (authenticationRepository.userSession().isLoggedIn().not()) {
            Timber.d("User is not logged in. Skip local images clear check")
            // Skipping still reports success, so a logged-out run is not marked as failed work.
            return Result.success()
        }
        // The cleaner gets the worker's applicationContext, and its outcome is not checked:
        // success is reported once the call returns.
        localPhotoCleanerRepository.cleanLocalPhotos(applicationContext)
        return Result.success()
    }
}
