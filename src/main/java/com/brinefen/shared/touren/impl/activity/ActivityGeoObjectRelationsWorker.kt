/*
 * Runs one background sync for a single activity id and paces it by a stored rate limit. The
 * companion enqueues a one-time request that carries the id as a string, and doWork parses it and
 * hands it to fetchRelationsWithRetry. That method first sleeps until any stored reset time, then
 * calls syncActivity up to ten times. After each call it asks getRetryDelay again and stops as
 * soon as no future reset timestamp remains.
 */
package com.brinefen.shared.touren.impl.activity

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.TimedEventSource
import unnamed.TrackRepository

@HiltWorker
class ActivityGeoObjectRelationsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userActivityRepository: TrackRepository,
    private val userActivityGeoObjectSyncDao: TimedEventSource,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing or non-numeric id ends the work as a failure, so WorkManager does not schedule
        // it again.
        val userActivityId = inputData.getString("userActivityId")?.toLongOrNull() ?: return Result.failure()

        fetchRelationsWithRetry(userActivityId)

        return Result.success()
    }

    /**
     * Returns null when there is no rate-limit record, no timestamp, or the timestamp is not in
     * the future. For example, a timestamp of 1000 with a current epoch second of 990 gives 10
     * seconds, while 1000 itself gives null.
     */
    suspend fun getRetryDelay(userActivityId: Long): Duration? {
        val currentRateLimits = userActivityGeoObjectSyncDao.getRateLimit(userActivityId) ?: return null
        val resetAt = currentRateLimits.retryAfterTimestamp ?: return null
        val resetAfterSeconds = resetAt.toLong() - Instant.now().epochSecond
        if (resetAfterSeconds <= 0) return null

        return resetAfterSeconds.toDuration(DurationUnit.SECONDS)
    }

    suspend fun fetchRelationsWithRetry(userActivityId: Long) {
        // A limit left behind by an earlier run is waited out before the first call.
        getRetryDelay(userActivityId)?.let { delay(it) }

        // The attempt index 0 to 9 is passed to syncActivity on each call.
        for (i in 0..9) {

            Timber.d("Fetching GeoObject Relations for $userActivityId, Retry-Count: $i")
            userActivityRepository.syncActivity(userActivityId, i)

            // Only retry while the rate limit still asks for a wait
            val nextDelay = getRetryDelay(userActivityId) ?: return

            // The tenth call never sleeps afterwards, and doWork still returns success even if a
            // limit remains.
            if (i == 9) return

            delay(nextDelay)
        }
    }

    companion object {
        /**
         * The id is sent as a string to match the toLongOrNull parse in doWork. Each call enqueues
         * a separate request.
         */
        suspend fun syncRelations(context: Context, userActivityId: Long) = withContext(Dispatchers.IO) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<ActivityGeoObjectRelationsWorker>()
                    .setInputData(workDataOf("userActivityId" to userActivityId.toString()))
                    .build()
            )
        }
    }
}
