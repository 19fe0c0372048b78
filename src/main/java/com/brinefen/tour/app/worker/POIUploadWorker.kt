/*
 * Uploads points of interest and then the coordinates of newly located ones in one background job.
 * doWork fetches a single auth token and passes it to both the bulk POI upload and every
 * per-location upload. Enqueuer chains runs under one unique name and returns a LiveData that
 * exposes the state of that chain.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kf.AuthenticationRepository
import kf.authenticationTokenProvider
import timber.log.Timber
import us.ActivityPoiRelationRepository
import us.PoiRepository
import java.util.concurrent.TimeUnit

@HiltWorker
class POIUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val poiRepository: PoiRepository,
    private val activityPoiRelationRepository: ActivityPoiRelationRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The provider is a function held in value. It is invoked once here, and the resulting
        // token is reused for every call below.
        val authToken: String = authenticationRepository.authenticationTokenProvider.value.invoke()

        poiRepository.uploadPois(authToken)

        // The list is captured before updateLocationPois runs, so the loop uploads exactly this
        // snapshot.
        val newLocationPois = poiRepository.getNewLocationPois()
        Timber.d("Update POIs for ${newLocationPois.size}: ${newLocationPois.joinToString { it.id.toString() }}")
        poiRepository.updateLocationPois()

        // Each POI in the snapshot triggers one upload, passing its id together with its latitude
        // and longitude.
        newLocationPois.forEach { newLocationPoi ->
            val locationId = newLocationPoi.id
            activityPoiRelationRepository.uploadPoiLocation(
                activityPoiRelationLocationId = locationId,
                authenticationToken = authToken,
                latitude = newLocationPoi.location.latitude,
                longitude = newLocationPoi.location.longitude
            )
        }

        // Success is returned no matter what the repository calls return. Only an exception thrown
        // from them ends the run differently.
        return Result.success()
    }

    object Enqueuer {
        fun enqueue(context: Context, onlyConnected: Boolean): LiveData<WorkInfo.State?> {
            // The required network type ends up CONNECTED either way.
            val constraints = Constraints.Builder().apply {
                if (!onlyConnected) setRequiredNetworkType(NetworkType.CONNECTED)
                setRequiredNetworkType(NetworkType.CONNECTED)
            }.build()
            val work = OneTimeWorkRequest.Builder(POIUploadWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork("POIUploadWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, work)
            // Only the first WorkInfo's state is reported. It is null when no work exists under
            // the name, and later appended entries are not reflected.
            return WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkLiveData("POIUploadWorker")
                .map { workInfos -> workInfos.firstOrNull()?.state }
        }
    }
}
