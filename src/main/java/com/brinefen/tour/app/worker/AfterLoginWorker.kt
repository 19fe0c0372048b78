/*
 * Runs follow-up work once a login token is available. It clears synced user activity, syncs POIs
 * with the token, records login tracking properties and enqueues the database sync, favorite sync,
 * tour upload and local photo cleanup workers. It then tries to fetch the push messaging token
 * and, on success, passes it to the push token upload worker. Without a token none of this runs
 * and the work fails.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import authentication.AuthenticationRepository
import com.brinefen.tour.core.favoritesLibrary.worker.FavoriteSyncWorker
import com.google.firebase.messaging.FirebaseMessaging
import common.UserProperty
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds
import repository.PoiRepository
import repository.UserActivitySyncRepository
import timber.log.Timber
import tracking.TrackingEvent
import usage.UsageTracker

@HiltWorker
class AfterLoginWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted params: WorkerParameters,
    val authenticationRepository: AuthenticationRepository,
    val userActivitySyncRepository: UserActivitySyncRepository,
    val poiRepository: PoiRepository,
    val usageTracker: UsageTracker,
    val userProperty: UserProperty,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Starting AfterLoginWorker")

        // A null token returns failure rather than retry, so WorkManager does not run this request
        // again.
        authenticationRepository.token.getValue()?.let { token ->
            userActivitySyncRepository.deleteAll(token)
            poiRepository.syncPois(token)

            usageTracker.track(TrackingEvent.Property("is_logged_in", true))
            usageTracker.track(userProperty.of(authenticationRepository.isLoggedIn.getValue()))

            DatabaseSyncWorker.DatabaseSyncScheduler.enqueue(context)
            FavoriteSyncWorker.Scheduler.enqueue(context, true)
            TourUploadWorker.UploadScheduler.enqueue(context)

            val localPhotoCleaner = OneTimeWorkRequestBuilder<LocalPhotoCleanerWorker>().build()
            // With KEEP, if unique work of this name is already pending or running, this new
            // request is dropped.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("LocalPhotoCleanerWorker", ExistingWorkPolicy.KEEP, localPhotoCleaner)

            try {
                // After 10 seconds withTimeout throws a TimeoutCancellationException, which the
                // catch below handles like any other exception.
                withTimeout(10.seconds) {
                    FirebaseMessaging.getInstance().token.await()
                }.let { fcmToken ->
                    PushTokenUploadWorker.Enqueuer.enqueue(context, fcmToken)
                }
            } catch (e: Exception) {
                // The push token upload is skipped when the token can't be fetched
            }
            // Success is returned whether or not the push token was obtained.
            return Result.success()
        }

        return Result.failure()
    }
}
