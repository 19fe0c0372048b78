/*
 * Downloads queued offline map content as a background work job, then posts a notification for
 * each finished region whose content completed without error. doWork asks the download client to
 * trigger and list queued items and starts them. It then notifies per region and chooses success
 * or a WorkManager retry from the failed items and the pending queue. retryOnFailure caps retries
 * by the run attempt count, and the finally block clears the download notification on every exit.
 */
package com.brinefen.shared.maps.impl.offline

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.brinefen.shared.maps.impl.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import timber.log.Timber
import unnamed.AppForegroundProvider
import unnamed.DownloadClient
import unnamed.DownloadResult
import unnamed.RegionDao
import unnamed.TileStatsDao

/**
 * Built by Hilt's assisted injection: WorkManager supplies the context and worker parameters,
 * while the DAOs, download client and foreground provider come from the dependency graph.
 */
@HiltWorker
    class MapTileDownloadWorker @AssistedInject constructor(
        @Assisted private val context: Context,
        @Assisted workerParams: WorkerParameters,
        private val regionContentDao: TileStatsDao,
        private val regionDao: RegionDao,
        private val engine: DownloadClient,
        private val appForegroundProvider: AppForegroundProvider,
    ) : CoroutineWorker(context, workerParams) {
        private val notificationManager = NotificationManagerCompat.from(context)
        /**
         * From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
         * there; older releases get only FLAG_UPDATE_CURRENT.
         */
        private val pendingIntentFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

        override suspend fun doWork(): Result {
            return try {
                // New downloads are triggered before the queue is read, so items they enqueue are
                // included in this run.
                engine.triggerNewDownloads()
                val items = engine.getQueuedDownloads()
                // An empty queue ends the run as success; only the finally block still runs.
                if (items.isEmpty()) return Result.success()

                // coroutineScope returns only after any child coroutines started inside it finish.
                // Its result's regionIds and failed lists drive the rest of the run.
                val result = coroutineScope { downloadTriggeredMaps(items) }

                // Region notifications are posted even when some items failed, because only
                // regions with error-free content are announced.
                downloadRegions(result.regionIds)

                // Failures go through the retry cap. Without failures, new pending queue entries
                // cause a retry so another run starts them. Otherwise the run succeeds.
                if (result.failed.isNotEmpty()) {
                    Timber.d("Offline map download failed for %s", result.failed)
                    // The block runs only once the attempt cap is reached; before that,
                    // WorkManager reschedules the whole worker instead. When it runs, the worker
                    // is promoted to the foreground only if the app is in the foreground, waits
                    // one second and re-initiates the failed items as a retry.
                    retryOnFailure {
                        if (appForegroundProvider.values().first()) {
                            setForegroundSafely(foregroundNotification(engine.status))
                        }
                        delay(RETRY_DELAY)
                        engine.initiateRegionalDownload(
                            items = result.failed,
                            isRetry = true,
                        )
                    }
                } else if (engine.downloadQueue.hasPendingDownloads()) {
                    // there are new pending downloads waiting, so run again to start them
                    Timber.d("Offline map download finished with new work pending")
                    Result.retry()
                } else {
                    Timber.d("Finished downloading all offline map contents")
                    Result.success()
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stopping the coroutine is not turned into a
                // retry by the generic handler below.
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Offline map download failed")
                // Unexpected errors use the same cap with an empty block, so the final attempt
                // just reports success.
                retryOnFailure { }
            } finally {
                // Runs on every exit, including cancellation, clearing any notification posted
                // under MAP_DOWNLOAD_NOTIFICATION_ID.
                notificationManager.cancel(MAP_DOWNLOAD_NOTIFICATION_ID)
            }
        }

        /**
         * runAttemptCount starts at zero on the first run, so runs 0 through 4 return retry. On
         * run 5 the block executes and success is returned, ending the chain even if the block's
         * download fails again.
         */
        private suspend fun retryOnFailure(retry: suspend () -> Unit): Result {
            // give up after a small number of attempts
            if (runAttemptCount < MAX_DOWNLOAD_RETRIES) {
                return Result.retry()
            }

            Timber.i("Giving up offline map download after %s attempts", runAttemptCount)
            retry()

            return Result.success()
        }

        private suspend fun CoroutineScope.downloadTriggeredMaps(items: List<DownloadItem>): DownloadResult {
            return engine.initiateRegionalDownload(items = items)
        }

        /**
         * For each finished region id that matches a content record with status 0 and error code
         * 0, and that has a stored region, posts a completion notification with the region's name.
         */
        private suspend fun downloadRegions(region: Set<Long>) {
            val finishedRegions = region

            // first() takes the current snapshot of the observed records rather than keeping the
            // collection open.
            val tourContents = regionContentDao.observeAll().first()
            // A HashSet makes each membership test constant time. For example, if records 3 and 7
            // completed and regions {3, 5} finished, only region 3 gets a notification.
            val completedContentIds = tourContents
                .filter { it.status == 0 && it.errorCode == 0 }
                .map { it.id }
                .toHashSet()

            finishedRegions.filter { completedContentIds.contains(it) }.forEach {
                // Regions with no stored row are skipped silently.
                val r = regionDao.getRegion(it) ?: return@forEach

                val title = context.getString(R.string.offline_maps_download_manager)
                val sound = Settings.System.DEFAULT_NOTIFICATION_URI
                val soundAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT
                // The channel is built and registered again for every region; registering an
                // existing channel id does not create a second channel.
                val channel = NotificationChannelCompat.Builder("regionDownload", NotificationManager.IMPORTANCE_DEFAULT).apply {
                    setName(context.getString(R.string.region_download_channel_name))
                    setDescription(context.getString(R.string.offline_maps_region_download_finished))
                    setLightsEnabled(true)
                    setShowBadge(true)
                    setSound(sound, soundAttributes)
                    setVibrationEnabled(true)
                }.build()
                notificationManager.createNotificationChannel(channel)

                // setOngoing(false) lets the user dismiss the notification; tapping it opens the
                // app through the content intent.
                val notification = NotificationCompat.Builder(applicationContext, "regionDownload").apply {
                    setContentTitle(title)
                    setTicker(title)
                    setContentText(r.name)
                    setSmallIcon(com.brinefen.shared.maps.impl.R.drawable.ic_offline_maps_notification)
                    setOngoing(false)

                    setContentIntent(
                        createContentIntent(
                            requestCode = REGION_DOWNLOAD_ACTION_SHOW,
                        )
                    )
                }.build()

                // Use a distinct id per region so finished regions do not replace each other.
                try {
                    // The id is derived from the region id, so region 42 uses
                    // "Finished42".hashCode(). A SecurityException, such as one thrown when
                    // notification permission is denied, is logged and the remaining regions are
                    // still processed.
                    notificationManager.notify("Finished$it".hashCode(), notification)
                } catch (e: SecurityException) {
                    Timber.w(e, "Unable to show notification")
                }
            }
        }

        /**
         * Uses the package's launcher intent with its action set to OFFLINE_MAPS_DOWNLOAD_ACTION.
         * With a fixed request code and FLAG_UPDATE_CURRENT, all region notifications share one
         * PendingIntent that is updated rather than duplicated.
         */
        private fun createContentIntent(requestCode: Int): PendingIntent {
            val launchIntent = applicationContext.packageManager
                .getLaunchIntentForPackage(applicationContext.packageName)
                ?.apply {
                    action = OFFLINE_MAPS_DOWNLOAD_ACTION
                }
            return PendingIntent.getActivity(
                applicationContext,
                requestCode,
                launchIntent,
                pendingIntentFlags,
            )
        }

        /**
         * Wraps setForeground so that a refused foreground promotion is logged and the download
         * continues in the background. Returns whether promotion succeeded and, like doWork,
         * rethrows cancellation.
         */
        private suspend fun setForegroundSafely(foregroundInfo: ForegroundInfo): Boolean {
            return try {
                setForeground(foregroundInfo)
                true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Offline map download continues without foreground service")
                false
            }
        }

        companion object {
            private val RETRY_DELAY = 1.seconds
            private val LONG_DELAY = 10.seconds
            private const val MAP_DOWNLOAD_NOTIFICATION_ID = 4081
            private const val MAX_DOWNLOAD_RETRIES = 5
            private const val REGION_DOWNLOAD_ACTION_SHOW = 1
            private const val OFFLINE_MAPS_DOWNLOAD_ACTION = "com.brinefen.shared.maps.action.SHOW_OFFLINE_MAPS"
        }
    }
