/*
 * WorkManager job, built through Dagger assisted injection with its context and parameters, that
 * schedules a favorite sync and then reports success.
 */
package com.brinefen.tour.common.impl.auth

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.FavoriteSyncScheduler

class AfterLoginWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val favoriteSyncScheduler: FavoriteSyncScheduler,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.d("Starting AfterLoginWorker")

        favoriteSyncScheduler.schedule()

        // Success is returned as soon as scheduling returns, so this worker never asks WorkManager
        // for a retry.
        return ListenableWorker.Result.Success()
    }
}
