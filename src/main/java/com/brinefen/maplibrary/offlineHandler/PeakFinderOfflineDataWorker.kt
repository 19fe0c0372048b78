/*
 * Builds offline peak data for stored map tiles. The worker reads all tiles from the DAO, keeps
 * those at zoom 10, expands each into its child tiles and passes the list, without repeats, to the
 * repository for storing, clearing those tiles first when asked. The companion builds a one-time
 * request that needs a network connection and carries the forceRefresh flag, then enqueues it as
 * named unique work so that new requests queue behind a running one.
 */
package com.brinefen.maplibrary.offlineHandler

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import aj.PeakFinderRepository
import ih.AppContext
import ii.TileCoordinates
import ii.TileUtils
import java.util.concurrent.TimeUnit
import md.TileDao

class PeakFinderOfflineDataWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val peakFinderRepository: PeakFinderRepository,
    private val tileDao: TileDao,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // Only zoom-10 rows act as parents. distinct drops repeated children, which appear when
        // the same zoom-10 coordinates are stored in more than one row.
        val tiles = tileDao.getAllTiles()
            .filter { it.z == 10 }
            .map { TileCoordinates(it.x, it.y, it.z) }
            .flatMap { TileUtils.childTiles(it) }
            .distinct()

        // A missing key, or a value that is not a Boolean, counts as false, so a plain run only
        // stores tiles.
        val forceRefresh = inputData.keyValueMap["forceRefresh"] as? Boolean ?: false
        if (forceRefresh) {
            peakFinderRepository.clearTiles(tiles)
        }
        // Any failure from storeTiles ends the work as failed rather than as a retry, and the
        // error itself is not passed on.
        return peakFinderRepository.storeTiles(tiles).fold(
            onSuccess = { Result.success() },
            onFailure = { Result.failure() }
        )
    }

    companion object Scheduler {
        fun enqueue(context: AppContext, forceRefresh: Boolean) {
            // Every call uses the same unique name, and APPEND_OR_REPLACE places the new request
            // after any pending one. If the earlier chain failed or was cancelled, the new request
            // replaces it.
            WorkManager.getInstance(context).beginUniqueWork(
                "PeakFinderOfflineDataWorker",
                ExistingWorkPolicy.APPEND_OR_REPLACE,
                buildRequest(forceRefresh)
            ).enqueue()
        }

        /**
         * The forceRefresh value set here is what doWork reads from its input data. Retries wait
         * with exponential backoff, starting at WorkManager's minimum delay.
         */
        fun buildRequest(forceRefresh: Boolean): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<PeakFinderOfflineDataWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                .setInputData(workDataOf("forceRefresh" to forceRefresh))
                .build()
        }
    }
}
