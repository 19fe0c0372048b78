/*
 * Prefetches the configured ads as a WorkManager coroutine job. It reads the ad configuration
 * once, then runs three concurrent tasks on the IO dispatcher: one batch call over every present
 * item and one per-item call for each slot, returning success once all finish.
 */
package com.brinefen.tour.ads.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import m90.a0_2
import prefetch.prefetchAll
import prefetch.prefetchItem
import repository.AdsRepository
import timber.log.Timber
import java.util.concurrent.CancellationException

class AdsPrefetchWorker(
    context: Context,
    params: WorkerParameters,
    private val httpClient: a0_2,
    private val adsRepository: AdsRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // A missing configuration counts as success, so nothing is retried when there is nothing
        // to fetch.
        val ads = adsRepository.getConfiguredAds() ?: return Result.success()

        return coroutineScope {
            try {
                // Start prefetching in parallel
                val prefetchJobs = listOf(
                    async {
                        withContext(Dispatchers.IO) {
                            // listOfNotNull drops empty slots, so the array holds zero, one or two
                            // items.
                            prefetchAll(listOfNotNull(ads.firstItem, ads.secondItem).toTypedArray(), this@AdsPrefetchWorker)
                        }
                    },
                    async {
                        // When this slot is empty, the task completes with null instead of
                        // fetching.
                        ads.firstItem?.let { firstItem ->
                            withContext(Dispatchers.IO) {
                                firstItem.prefetchItem(this@AdsPrefetchWorker, httpClient)
                            }
                        }
                    },
                    async {
                        ads.secondItem?.let { secondItem ->
                            withContext(Dispatchers.IO) {
                                secondItem.prefetchItem(this@AdsPrefetchWorker, httpClient)
                            }
                        }
                    },
                )

                // Waits for all three tasks; their results are discarded.
                prefetchJobs.awaitAll()

                Result.success()
            } catch (e: Exception) {
                // Rethrowing stops a coroutine cancellation from being logged and reported as a
                // failure.
                if (e is CancellationException) throw e

                Timber.o("Unable to prefetch ads", e)
                Result.failure()
            }
        }
    }
}
