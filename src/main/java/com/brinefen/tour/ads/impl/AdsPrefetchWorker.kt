package com.brinefen.tour.ads.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import kotlinx.coroutines.coroutineScope
import unnamed.AdsRepository
import unnamed.EmptyResult
import unnamed.NetworkClient
import unnamed.WorkerArgument
import unnamed.WorkerConstructor

class AdsPrefetchWorker @WorkerConstructor constructor(
    @WorkerArgument appContext: Context,
    @WorkerArgument workerParams: WorkerParameters,
    private val httpClient: NetworkClient,
    private val adsRepository: AdsRepository,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // Without an ad there is nothing to prefetch, so the worker ends with EmptyResult and
        // makes no network call.
        val ad = adsRepository.fetchAd() ?: return EmptyResult()

        return coroutineScope {
            httpClient.prefetch(ad)
        }
    }
}
