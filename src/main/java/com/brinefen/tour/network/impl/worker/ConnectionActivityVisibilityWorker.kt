/*
 * Sends one connection's activity visibility to the server in the background. It reads the
 * connection id and visibility name from the work input, converts the visibility to the API form,
 * and maps the call's outcome to a WorkManager result.
 */
package com.brinefen.tour.network.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import unnamed.ActivityVisibility
import unnamed.ActivityVisibilityRequest
import unnamed.TourenV2Api
import unnamed.toApiVisibility

internal class ConnectionActivityVisibilityWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val tourenV2Api: TourenV2Api
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val connectionId = inputData.getString("connection_id") ?: return Result.failure()
        val visibilityString = inputData.getString("activity_visibility") ?: return Result.failure()
        // valueOf throws IllegalArgumentException when the stored name matches no
        // ActivityVisibility constant, and nothing here catches it.
        val visibility = ActivityVisibility.valueOf(visibilityString)

        val request = ActivityVisibilityRequest(visibility.toApiVisibility().value)

        // A failed call returns retry, so WorkManager runs the job again under its backoff policy.
        // Missing input above fails permanently instead.
        return tourenV2Api.updateActivityVisibility(connectionId, request)
            .fold(
                onSuccess = { Result.success() },
                onFailure = { Result.retry() }
            )
    }
}
