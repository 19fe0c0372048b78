package com.brinefen.tour.ads.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.coroutineScope
import unnamed.AdsRepository
import unnamed.NetworkClient

class AdsPrefetchWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val httpClient: NetworkClient,
    private val adsRepository: AdsRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without an ad there is nothing to prefetch, so the worker ends with ListenableWorker.Result.Success and
        // makes no network call.
        val ad = adsRepository.fetchAd() ?: return ListenableWorker.Result.Success()

        return coroutineScope {
            httpClient.prefetch(ad)
        }
    }
}
