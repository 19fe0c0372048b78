/*
 * A WorkManager coroutine worker that gets an access token from the current session and passes it
 * to `poiRepository.searchPlaces`. It then loads all tours and calls `refresh`, and for each tour
 * calls `searchNearby` with the tour's id and coordinates. The steps run in that order, one after
 * another, and the worker returns `Result.success()` once the loop finishes.
 */
package com.brinefen.tour.poi.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.PointSearch
import unnamed.AuthenticationRepository
import unnamed.PoiUploadRepository
import unnamed.currentSession

class POIUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    val authenticationRepository: AuthenticationRepository,
    val poiRepository: PoiUploadRepository,
    val activityPoiRelationRepository: PointSearch,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // The token is read once, and the same value is reused for `searchPlaces` and for every
        // per-tour call.
        val accessToken = currentSession(authenticationRepository).accessTokenProvider()
        poiRepository.searchPlaces(accessToken)
        val tours = poiRepository.fetchAllTours()
        Timber.Forest.d("Update POIs for ${tours.size}: ${tours.joinToString { it.id.toString() }}")

        poiRepository.refresh()

        // This makes one `searchNearby` call per tour. An empty tour list skips straight to
        // success.
        for (tour in tours) {
            activityPoiRelationRepository.searchNearby(
                tourId = tour.id,
                accessToken = accessToken,
                latitude = tour.location.latitude,
                longitude = tour.location.longitude,
            )
        }

        return Result.success()
    }
}
