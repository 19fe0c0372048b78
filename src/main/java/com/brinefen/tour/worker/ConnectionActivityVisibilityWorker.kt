/*
 * Sends one connection's activity visibility to the API, reading the connection ID and an
 * ActivityVisibility enum name from the input data.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import api.TourenV2Api.TourenV2ApiClient
import result.SyncResult
import request.ActivityVisibilityRequest
import model.ActivityVisibility
import mapper.ActivityVisibilityMapper

class ConnectionActivityVisibilityWorker constructor(
    context: Context,
    params: WorkerParameters,
    private val tourenV2Api: TourenV2ApiClient,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val connectionId = inputData.getString("connection_id")
            ?: return Result.failure()
        // valueOf throws for a name that matches no constant; only a missing value returns failure
        // here.
        val activityVisibility =
            ActivityVisibility.valueOf(inputData.getString("activity_visibility") ?: return Result.failure())

        val result = tourenV2Api.setActivityVisibility(connectionId, ActivityVisibilityRequest(ActivityVisibilityMapper.map(activityVisibility).toApi()))
        // A failed sync asks WorkManager to retry later, while inputs that are missing entirely
        // fail without retry.
        return when (result) {
            is SyncResult.Success -> Result.success()
            is SyncResult.Failure -> Result.retry()
        }
    }
}
