/*
 * Sends a visibility change for one connection to the tour API, reading the connection ID and a
 * TourVisibility name from the work input. Missing input fails the work, and a response that is
 * not a success makes WorkManager retry it.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.TourenV2Api
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import mapper.VisibilityMapper
import request.ActivityVisibilityRequest
import visibility.TourVisibility

@HiltWorker
class ConnectionActivityVisibilityWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val tourenV2Api: TourenV2Api,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val connectionId = inputData.getString(CONNECTION_ID) ?: return Result.failure()
        // The string must match an enum constant name exactly; valueOf throws for any other value,
        // and that exception is not caught here.
        val activityVisibility = inputData.getString(ACTIVITY_VISIBILITY)
            ?.let { TourVisibility.valueOf(it) }
            ?: return Result.failure()

        return tourenV2Api.updateVisibility(
            connectionId,
            ActivityVisibilityRequest(VisibilityMapper.forVisibility(activityVisibility).build())
        ).let {
            // retry makes WorkManager run the request again later under its backoff policy.
            if (it.isSuccess) Result.success() else Result.retry()
        }
    }

    companion object {
        /**
         * Callers must use these keys when building the inputData for this worker.
         */
        const val CONNECTION_ID = "connection_id"
        const val ACTIVITY_VISIBILITY = "activity_visibility"
    }
}
