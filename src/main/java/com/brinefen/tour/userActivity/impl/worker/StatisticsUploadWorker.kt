/*
 * Reads a JSON statistics request from the worker's input data and passes it to the batcher.
 * Missing input gives failure, a successful enqueue gives success, and any other outcome asks
 * WorkManager to retry.
 */
package com.brinefen.tour.userActivity.impl.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.serialization.json.Json
import unnamed.DeferredBatcher
import unnamed.StatisticsRequest

class StatisticsUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val bufferedStatisticsApi: DeferredBatcher,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val jsonRequest = inputData.getString("statistics") ?: return Result.failure()
        val request = json.decodeFromString<StatisticsRequest>(jsonRequest) ?: return Result.failure()

        return when (bufferedStatisticsApi.enqueue(request).isSuccess) {
            true -> Result.success()
            false -> Result.retry()
        }
    }

    companion object {
        /**
         * Unknown keys in the stored JSON are ignored, and with explicitNulls off, absent nullable
         * fields decode as null.
         */
        val json = Json { ignoreUnknownKeys = true; explicitNulls = false }
    }
}
