/*
 * Runs one WorkManager job that hands favorite syncing to FavoriteSyncer.syncAll, logs the
 * outcome, and turns its Kotlin Result into a WorkManager success or failure.
 */
package com.brinefen.tour.favorites.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import timber.log.Timber
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.FavoriteSyncer

class FavoriteSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val changeExecutor: FavoriteSyncer,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("Start syncing favorites")
        // A failed sync maps to Result.failure() rather than retry, so WorkManager marks this
        // request failed and does not rerun it by itself.
        return changeExecutor.syncAll()
            .onFailure { t -> Timber.w(t, "Unable to sync favorite changes") }
            .onSuccess { Timber.d("Successfully synced favorite") }
            .fold(onSuccess = { Result.success() }, onFailure = { Result.failure() })
    }
}
