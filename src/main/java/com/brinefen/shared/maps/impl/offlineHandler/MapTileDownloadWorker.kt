/*
 * Downloads every pending map tile of one offline region in a WorkManager background job and shows
 * the job's progress in a foreground notification. The companion schedules, queries and cancels
 * that job by a unique name built from the region ID. While running, doWork starts
 * runRegionDownload, which fetches tiles one by one through a shared OkHttp client and hands each
 * body to tileStorage. Alongside, a ticker coroutine refreshes the notification once per second
 * from tileDao counts. tileDao and tileStorage must be assigned before doWork runs.
 */
package com.brinefen.shared.maps.impl.offlineHandler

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
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.brinefen.tour.R
import hi.TileDao
import ii.Tile
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import kotlin.time.Duration.Companion.seconds

class MapTileDownloadWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    lateinit var tileDao: TileDao

    lateinit var tileStorage: TileStorage

    /**
     * Holds the notification ticker so cancelNotification can stop it when the download finishes.
     */
    private var job: Job? = null
    private val appContext = context
    private val notificationManager = NotificationManagerCompat.from(context)

    private val progressInterval = 1.0.seconds

    /**
     * The notification ID is the Long's hashCode, the same value passed to ForegroundInfo, so this
     * removes the progress notification; for region 5 both are 5.
     */
    private fun cancelNotification(id: Long) {
        job?.cancel()
        notificationManager.cancel(null, id.hashCode())
    }

    override suspend fun doWork(): Result = coroutineScope {
        // A missing ID reads as -1, so absent or negative input fails at once and nothing is
        // downloaded.
        val regionID = inputData.getLong(REGION_ID_KEY, -1)
        val regionName = inputData.getString(REGION_NAME_KEY) ?: ""
        if (regionID < 0) return@coroutineScope Result.failure()

        val job = async { runRegionDownload(regionID, regionName) }
        // Runs on success, failure or cancellation alike, so the ticker and notification are
        // cleaned up on every exit path.
        job.invokeOnCompletion {
            cancelNotification(regionID)
        }
        job.await()
    }

    private suspend fun runRegionDownload(regionID: Long, regionName: String): Result =
        coroutineScope {
            // Keeps the progress notification up to date while the tiles are downloaded
            job = launch {
                // The loop stops only on cancellation; isActive turns false once the job is
                // cancelled.
                while (isActive) {
                    updateProgressNotification(regionID, regionName)
                    delay(progressInterval)
                }
            }
            tileDao.getPendingTiles(regionID).forEach { tile -> downloadTile(tile) }
            // coroutineScope waits for its children, so without cancelling the endless ticker here
            // this function would never return.
            job?.cancel()
            Result.success()
        }

    private suspend fun downloadTile(tile: Tile): Boolean {
        val requestUrl = tile.url

        // Skip tiles whose request is already queued or running
        val enqueued =
            client.dispatcher.queuedCalls().firstOrNull { it.request().tag() == requestUrl }
        val running =
            client.dispatcher.runningCalls().firstOrNull { it.request().tag() == requestUrl }
        if (enqueued != null || running != null) {
            return true
        }

        val request = Request.Builder()
                .url(requestUrl)
                .tag(requestUrl)
                .build()

        val response = try {
            client.newCall(request).execute()
        } catch (e: Exception) {
            // Cancellation is rethrown so a stopped worker unwinds instead of moving on to the
            // next tile; any other error only skips this tile.
            if (e is CancellationException) throw e
            Timber.e(e, "Unable to download tile: %s", request.url)
            return false
        }
        if (!response.isSuccessful) {
            Timber.w("Unable to download tile: %s (%s)", request.url, response.code)
            // Closing the failed response frees its connection for reuse.
            response.close()
            return false
        }
        // use closes the body stream after saving; a null body falls through to the warning below.
        response.body?.byteStream()?.use { stream ->
            if (!isStopped) {
                tileStorage.saveTile(tile, stream)
            }
            return true
        }
        Timber.w("Reponse body is null: %s", request.url)
        return false
    }

    private suspend fun updateProgressNotification(id: Long, name: String) {
        val downloadedCount = tileDao.fakeProgress(id) ?: return
        val totalCount = tileDao.fakeTotal(id) ?: return
        // The count is clamped to the total, e.g. 30 of 120 gives 0.25 shown as "25 %", 130 of 120
        // gives "100 %", and a zero total shows "0 %". If either count is null the notification is
        // not updated.
        val percent = if (totalCount.toDouble() > 0) {
            minOf(downloadedCount, totalCount).toDouble() / totalCount.toDouble()
        } else {
            0.0
        }

        Timber.d("Notify id=%s name=%s [%.2f]", id, name, percent)

        val progress = "${(percent * 100).roundToInt()} %"
        val title =
            appContext.getString(R.string.title_map_currently_downloading) + " - " + name
        // Called on every tick; recreating an existing channel with the same ID does not duplicate
        // it.
        showOfflineMapsNotification()

        val activityIntent = applicationContext.packageManager
            .getLaunchIntentForPackage(applicationContext.packageName)
        activityIntent?.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            activityIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0
        )

        val notification = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
                .setContentTitle(title)
                .setTicker(title)
                .setContentText(progress)
                .setSmallIcon(R.drawable.ic_notification)
                .setOnlyAlertOnce(true)
                .setOngoing(false)
                .setContentIntent(pendingIntent)
                .build()

        // Promotes the worker to a foreground service, which lets a long download keep running;
        // Android 10 and later expect a declared foreground service type.
        setForeground(
            ForegroundInfo(
                id.hashCode(),
                notification,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                } else {
                    0
                }
            )
        )
    }

    private fun showOfflineMapsNotification() {
        val channelName = appContext.getString(R.string.title_offline_maps)
        val channelDescription = appContext.getString(R.string.prompt_map_update_title)
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName(channelName)
            .setDescription(channelDescription)
            .build()
        notificationManager.createNotificationChannel(channel)
    }

    companion object {
        /**
         * Shared by every worker instance so the duplicate-request check in downloadTile sees
         * calls across regions.
         */
        private val client = OkHttpClient.Builder()
            .dispatcher(Dispatcher().apply { maxRequests = 8 })
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()

        fun enqueueRegionDownload(context: Context, regionID: Long, regionName: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val request = OneTimeWorkRequestBuilder<MapTileDownloadWorker>()
                .setConstraints(constraints)
                .setInputData(workDataOf(Pair(REGION_ID_KEY, regionID), Pair(REGION_NAME_KEY, regionName)))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, WorkRequest.MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS)
                .build()

            // KEEP leaves an existing unfinished job for the same region in place and drops the
            // new request, so repeated taps do not start parallel downloads.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "RegionDownload$regionID",
                ExistingWorkPolicy.KEEP,
                request
            )
        }

        suspend fun isRegionDownloadActive(context: Context, regionID: Long): Boolean {
            val workName = "RegionDownload$regionID"
            val workInfos = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWorkFlow(workName)
                .first()
            // singleOrNull yields null when the unique name has no entry or more than one, which
            // counts as inactive.
            return workInfos.singleOrNull()?.state == WorkInfo.State.BLOCKED
                    || workInfos.singleOrNull()?.state == WorkInfo.State.ENQUEUED
                    || workInfos.singleOrNull()?.state == WorkInfo.State.RUNNING
        }

        suspend fun cancelRegionDownload(context: Context, regionID: Long) {
            WorkManager.getInstance(context)
                .cancelUniqueWork("RegionDownload$regionID")
                .result.await()
        }
    }
}
/**
 * These input keys link enqueueRegionDownload to doWork, and CHANNEL_ID links the channel to the
 * notification built in updateProgressNotification.
 */
const val REGION_ID_KEY = "REGION_ID"
const val REGION_NAME_KEY = "REGION_NAME"
const val CHANNEL_ID = "regionDownload"
