/*
 * Clears locally stored photos in a background WorkManager job, but only for a logged-in user,
 * since the authentication check gates the call to the cleaner repository.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.AuthenticationRepository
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

        if (!authenticationRepository.isLoggedIn) {
            Timber.d("User is not logged in. Skip local images clear check")
            // Returning success when logged out keeps a skipped run from being treated as an
            // error.
            return Result.success()
        }

        localPhotoCleanerRepository.clean(applicationContext)
        // Success is returned after cleaning because no outcome of clean is checked here.
        return Result.success()
    }
}
