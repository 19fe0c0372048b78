/*
 * Loads missing tour data for a logged-in user in a background WorkManager job. For each tour that
 * the tour repository reports as needing a load, it fetches the track points. When none come back
 * for a tour of sync type SYNC, it loads that tour's infos from the server. Failures are logged,
 * and every return reports success.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import auth.AuthenticationRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import model.TourSyncType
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

        if (!authenticationRepository.isLoggedIn) {
            Timber.d("User is not logged in. skip missing user tour load")
            return Result.success()
        }

        Timber.d("Start to load all user tour track points")
        val tours = tourRepository.getToursToLoad()

        if (tours.isEmpty()) {
            return Result.success()
        }

        tours.forEach { tour ->
            val points = tourRepository.loadTrackPoints(tour.id).getOrNull() ?: emptyList()

            if (points.isEmpty() && tour.syncType == TourSyncType.SYNC) {
                Timber.d("load tour infos for $tour")
                tourRepository.loadTourInfos(tour.id).onFailure { Timber.e(it, "Unable to load tour form server") }
            }
        }

        Timber.d("user tours to load finished")

        return Result.success()
    }
}
