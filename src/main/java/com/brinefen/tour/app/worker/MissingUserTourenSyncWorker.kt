/*
 * Loads tour details the device lacks for a logged-in user. doWork fetches the user's tours, then
 * fetches each tour's track points, and when none come back for a tour marked SYNC it loads that
 * tour's infos. Each path returns success; load errors are only logged or turned into an empty
 * list.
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
import model.TourSyncState
import timber.log.Timber
import tour.TourRepository

@HiltWorker
class MissingUserTourenSyncWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val tourRepository: TourRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start missing user tour load")
        if (authenticationRepository.userSession().isLoggedIn().not()) {
            Timber.d("User is not logged in. skip missing user tour load")
            return Result.success()
        }

        Timber.d("Start to load all user tour track points")
        val tours = tourRepository.loadUserTours()
        if (tours.isEmpty()) {
            return Result.success()
        }

        tours.forEach { tourReference ->
            val trackPoints = tourRepository.loadTourTrackPoints(tourReference.id)
                .getOrNull()
                .orEmpty()
            // For example, a SYNC tour whose point load fails gets its infos loaded, while a tour
            // with points or in another state is skipped.
            if (trackPoints.isEmpty() && tourReference.syncState == TourSyncState.SYNC) {
                Timber.d("load tour infos for " + tourReference)
                tourRepository.loadTourInfos(tourReference.id)
                    .onFailure { Timber.e(it, "Unable to load tour form server") }
            }
        }

        Timber.d("user tours to load finished")
        return Result.success()
    }
}
