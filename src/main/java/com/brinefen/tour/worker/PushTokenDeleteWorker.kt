/*
 * Runs as a WorkManager job that asks the API to delete the push token stored in KeyValueStore
 * under "pushToken".
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.TourenV1Api
import result.ApiResult
import storage.KeyValueStore
import timber.log.Timber

class PushTokenDeleteWorker(
    context: Context,
    params: WorkerParameters,
    private val tourenV1Api: TourenV1Api,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val pushToken = KeyValueStore.getString("pushToken")
        // A missing or blank token counts as success, so there is nothing to delete and the job is
        // not marked failed.
        if (pushToken.isNullOrBlank()) {
            Timber.w("Unable to delete push token: token is null or blank")
            return Result.success()
        }

        val result = tourenV1Api.deletePushToken(pushToken)
        return when (result) {
            is ApiResult.Success -> Result.success()
            is ApiResult.Error -> {
                Timber.e(result.exception, "Unable to delete token")
                // failure() ends this work with no retry.
                Result.failure()
            }
        }
    }
}
