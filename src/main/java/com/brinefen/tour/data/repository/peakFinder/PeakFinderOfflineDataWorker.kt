/*
 * Downloads PeakFinder offline data in the background for the tiles of the offline maps whose
 * mapId is 10. doWork reads the offline maps, gathers their tiles and passes them to
 * PeakFinderRepository, turning the outcome into a WorkManager result. Scheduler.enqueue builds
 * the request with a connected-network constraint and exponential backoff, then submits it under
 * one fixed name.
 */
package com.brinefen.tour.data.repository.peakFinder

import aa.z0_2

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

import app.AppContext

import com.google.android.filament.utils.m_2

import java.util.LinkedHashSet

import l70.p

import mapmodel.tiles

import offlinemap.OfflineMapRepository

import peakfinder.PeakFinderRepository

import z9.a_2
import z9.d_2
import z9.i_2
import z9.t_2
import z9.v_2

class PeakFinderOfflineDataWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val peakFinderRepository: PeakFinderRepository,
    private val offlineMapRepository: OfflineMapRepository,
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Serves as the unique work name, so every enqueue call targets the same work.
         */
        private const val WORKER_NAME = "PeakFinderOfflineDataWorker"
    }

    override suspend fun doWork(): ListenableWorker.Result {
        // Keeps only maps with mapId 10 and flattens their tiles into one collection for a single
        // download call.
        val tiles = offlineMapRepository.observeOfflineMaps()
            .p()
            .filter { it.mapId == 10 }
            .flatMap { it.tiles() }
            .Q()

        // A successful download maps to Success; any failure maps to Failure, not Retry.
        return peakFinderRepository.downloadOfflineData(tiles).map { ListenableWorker.Result.Success() }.getOrElse { ListenableWorker.Result.Failure() }
    }

    object Scheduler {
        fun enqueue(context: AppContext) {
            val builder = v_2.a_2(PeakFinderOfflineDataWorker::class.java)
            val networkType = t_2.CONNECTED
            // Only run while a network connection is available.
            builder.c.j = d_2(
                m_2.b(networkType, "networkType", null),
                networkType,
                false,
                false,
                false,
                false,
                -1L,
                -1L,
                LinkedHashSet<Any>().L0(),
            )
            val request = builder.d(a_2.EXPONENTIAL).a()

            // Because the name is fixed, APPEND_OR_REPLACE decides how this request meets one
            // already queued.
            z0_2.f(context).b(
                WORKER_NAME,
                i_2.APPEND_OR_REPLACE,
                request,
            ).a()
        }
    }
}
