/*
 * Downloads every stored tile of one offline map region as WorkManager background work, while a
 * child coroutine refreshes a foreground progress notification once per second. The companion
 * enqueues the download as unique work keyed by region id and chained before a PeakFinder request,
 * and can query or cancel that unique work. doWork reads the region id and name from input data,
 * runs downloadRegion in an async child, and on its completion stops the ticker and removes the
 * notification. Each tile is fetched with OkHttp and handed to tileStorage; the lateinit fields
 * must be assigned before doWork runs, or their first access throws.
 */
package com.brinefen.maplibrary.offlineHandler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.await
import com.brinefen.tour.R
import com.brinefen.tour.screen.main.MainActivity
import config.MapInfo
import core.AppContext
import core.MapConfiguration
import database.TileDao
import entity.TileEntity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.util.concurrent.TimeUnit
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class MapTileDownloadWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object {
        /**
         * Requires a connected network; with KEEP, a second call for the same id while its unique
         * chain is still pending leaves the existing chain untouched. The input keys set here are
         * the ones doWork reads back.
         */
        fun enqueue(context: AppContext, id: Long, regionName: String) {
            val workerRequest = OneTimeWorkRequestBuilder<MapTileDownloadWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    Data.Builder()
                        .putLong("REGION_ID", id)
                        .putString("REGION_NAME", regionName)
                        .build()
                )
                .setBackoffCriteria(
                    backoffPolicy = BackoffPolicy.EXPONENTIAL,
                    backoffDelay = 1,
                    timeUnit = TimeUnit.MILLISECONDS
                )
                .build()

            // Peak Finder
            val peakFinderWorkRequest = PeakFinderOfflineDataWorker.Scheduler.buildRequest(
                forceUpdate = false
            )

            // The PeakFinder request is chained after the download, so WorkManager starts it only
            // once the download request has finished successfully.
            WorkManager.getInstance(context)
                .beginUniqueWork(
                    "RegionDownload$id",
                    ExistingWorkPolicy.KEEP,
                    workerRequest
                )
                .then(peakFinderWorkRequest)
                .enqueue()
        }

        /**
         * singleOrNull yields null, and so false, when the unique name maps to no WorkInfo or to
         * more than one; BLOCKED counts as scheduled.
         */
        suspend fun isScheduled(context: AppContext, id: Long): Boolean {
            val workInfos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("RegionDownload$id")
                .await()
            val workInfo = workInfos.singleOrNull() ?: return false

            return when (workInfo.state) {
                WorkInfo.State.BLOCKED, WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING -> true
                else -> false
            }
        }

        /**
         * Suspends until WorkManager reports that the cancel operation has been applied.
         */
        suspend fun cancel(context: AppContext, id: Long) {
            // The work is enqueued as unique work under this name, it carries no such tag
            WorkManager.getInstance(context)
                .cancelUniqueWork("RegionDownload$id")
                .result
                .await()
        }
    }

    lateinit var mapConfiguration: MapConfiguration

    lateinit var tileDao: TileDao
    lateinit var tileStorage: OfflineMapsViewModel
    lateinit var okHttpClient: OkHttpClient

    /**
     * Handle of the notification ticker launched in downloadRegion, cancelled both there and in
     * cancelDownload.
     */
    var job: Job? = null

    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Interval between notification refreshes.
     */
    private val duration = 1.0.toDuration(DurationUnit.SECONDS)

    /**
     * The notification id is id.hashCode(), the same id passed to ForegroundInfo, so this removes
     * the progress notification; for example, a region id of 5 gives notification id 5.
     */
    private fun cancelDownload(id: Long) {
        job?.cancel()
        notificationManager.cancel(null, id.hashCode())
    }

    /**
     * Tiles are fetched one after another, and a failed tile is skipped without affecting the
     * result, which is success unless the scope is cancelled.
     */
    private suspend fun downloadRegion(id: Long, name: String) = coroutineScope {
        job = launch {
            while (isActive) {
                updateNotification(id, name)
                delay(duration)
            }
        }
        for (tile in tileDao().fetchRegionTiles(id)) {
            // Stop is only checked between tiles, so a tile already in flight finishes first.
            if (isStopped) break
            downloadTile(tile)
        }
        // coroutineScope waits for all of its children, and the ticker loops until cancelled, so
        // without this cancel the scope would never return.
        job?.cancel()
        Result.success()
    }

    private suspend fun downloadTile(tile: TileEntity): Boolean {

        // A call for this tile is already queued or running
        if (okHttpClient.dispatcher.queuedCalls().any {
                it.request().tag() == tile.url
            }) return true

        if (okHttpClient.dispatcher.runningCalls().any {
                it.request().tag() == tile.url
            }) return true

        val request = Request.Builder().url(tile.url).tag(tile.url).build()

        val response = try {
            // A blocking call that returns only once the response headers have arrived or the
            // request has failed.
            okHttpClient.newCall(request).execute()
        } catch (e: Exception) {
            // Cancellation is rethrown so that coroutine cancellation still propagates, while any
            // other error just skips the tile.
            if (e is CancellationException) throw e
            Timber.o("Unable to download tile: %s", e, request.url)
            return false
        }

        if (!response.isSuccessful) {
            Timber.p("Unsuccessful response %s: %s", response.code, request.url)
            response.close()
            return false
        }

        val responseBody = response.body
        if (responseBody == null) {
            Timber.p("Reponse body is null: %s", request.url)
            return false
        }

        // use closes the stream after save returns; if the worker was stopped meanwhile, the body
        // is discarded but the tile is still reported as handled.
        responseBody.byteStream().use {
            if (isStopped) return true
            tileStorage.save(tile, it)
        }
        return true
    }

    override suspend fun doWork(): Result {
        return coroutineScope {
            val regionId = inputData.getLong(
                "REGION_ID",
                -1
            )
            val regionName = inputData.getString("REGION_NAME") ?: ""
            // A missing REGION_ID falls back to -1 and fails the work immediately, while a missing
            // name only becomes an empty string.
            if (regionId < 0) return@coroutineScope Result.failure()

            val downloadJob = async {
                downloadRegion(regionId, regionName)
            }
            // Runs whether the download completes, throws or is cancelled, so the ticker and
            // notification are always cleaned up.
            downloadJob.invokeOnCompletion {
                cancelDownload(regionId)
            }

            downloadJob.await()
        }
    }

    private suspend fun updateNotification(
        id: Long,
        regionName: String,
    ) {
        // If either progress value is unavailable, this tick posts nothing and the next tick tries
        // again.
        val downloadProgress = tileDao().downloadProgress(id) ?: return
        val storageProgress = tileDao().storageProgress(id) ?: return
        // The slower of the two phases is shown; for example, download 0.8 and storage 0.756 give
        // 0.756, which becomes 75.6, rounds to 76 and displays as "76 %".
        val progress = min(downloadProgress, storageProgress)
        Timber.b("Notify id=%s name=%s [%.2f]", id, regionName, progress)

        val percent = "${
            (progress * 100).roundToInt()
        } %"

        val mapInfo = mapInfo()
        val context = applicationContext

        val name = mapInfo.appName
        val title = "$name - $regionName"
        // The channel must exist before a notification is posted on it; creating it again only
        // refreshes its name and description.
        scheduleNotification()

        val openIntent = Intent(
            context,
            MainActivity::class.java,
        ).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        // From Android 12 (S) a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE
        // there.
        val openPendingIntent = PendingIntent.getActivity(
            context,
            0,
            openIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )

        val notification = NotificationCompat.Builder(context, "regionDownload").run {
            setContentTitle(title)
            setTicker(title)
            setContentText(percent)
            setSmallIcon(R.drawable.ic_notification)
            setOngoing(false)
            setOnlyAlertOnce(true)
            setContentIntent(openPendingIntent)
            build()
        }
        // From Android 10 (Q) the foreground service type is given as data sync; older versions
        // use the overload with 0.
        val foregroundInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ForegroundInfo(
                    id.hashCode(),
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
                )
            } else {
                ForegroundInfo(id.hashCode(), notification, 0)
            }
        // Each tick re-promotes the worker to a foreground service with the updated notification.
        setForeground(foregroundInfo)
    }

    /**
     * Registers the "regionDownload" channel that the notification builder in updateNotification
     * posts to.
     */
    fun scheduleNotification() {
        val channelName = mapInfo().notificationChannelName
        val channelDescription = mapInfo().notificationChannelDescription
        val channel = NotificationChannelCompat.Builder(
            "regionDownload",
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        )
            .setName(channelName)
            .setDescription(channelDescription)
            .build()
        notificationManager.createNotificationChannel(channel)
    }

    fun tileDao(): TileDao = tileDao

    fun mapInfo(): MapInfo = mapConfiguration.mapInfo

}
