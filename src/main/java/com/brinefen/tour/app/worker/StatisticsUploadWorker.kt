/*
 * Decodes a JSON statistics payload from input data and hands it to the buffered statistics API. A
 * missing payload fails permanently, while a failed upload asks WorkManager to retry.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dr.BufferedStatisticsApi
import kotlinx.serialization.json.Json
import lr.StatisticsData

@HiltWorker
class StatisticsUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val bufferedStatisticsApi: BufferedStatisticsApi,
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * ignoreUnknownKeys lets payloads with extra fields decode. Missing required fields still
         * make decoding throw.
         */
        private val json = Json { ignoreUnknownKeys = true }
    }

    override suspend fun doWork(): Result {
        val data = inputData.getString("statistics")
        // Only an absent "statistics" entry returns failure here. Malformed JSON throws out of
        // decodeFromString instead.
        val statisticsData = data?.let { json.decodeFromString<StatisticsData>(data) } ?: return Result.failure()
        // Retrying makes sense for upload failures only, since the decoded input stays the same
        // between attempts.
        return bufferedStatisticsApi.uploadStatistics(statisticsData).fold(
            onSuccess = { Result.success() },
            onFailure = { Result.retry() },
        )
    }
}
