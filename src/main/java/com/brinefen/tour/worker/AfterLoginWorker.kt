/*
 * Runs after sign-in: it takes the user ID from its input, syncs that user's activities and points
 * of interest, records logged-in analytics, and queues follow-up sync, upload and cleanup work.
 * Last, it tries to fetch the push messaging token and queues its upload. The two sync calls run
 * in order and are not wrapped in a try, so an exception from either ends doWork before any later
 * step runs.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import repository.PoiRepository
import repository.UserActivitySyncRepository
import com.brinefen.tour.core.favoritesLibrary.worker.FavoriteSyncWorker
import com.google.firebase.messaging.FirebaseMessaging
import common.UserProperty
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import tracking.UsageTracker
import analytics.AnalyticsEvent
import timber.log.Timber
import auth.AuthenticationRepository
import kotlin.time.Duration.Companion.seconds

class AfterLoginWorker constructor(
    private val context: Context,
    params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val userActivitySyncRepository: UserActivitySyncRepository,
    private val poiRepository: PoiRepository,
    private val usageTracker: UsageTracker,
    private val userProperty: UserProperty
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        Timber.i("Starting AfterLoginWorker with $inputData")

        // Without a userId nothing is synced, and the work ends as failed.
        val userId = inputData.getString("userId") ?: return Result.failure()

        userActivitySyncRepository.syncUserActivities(userId)
        poiRepository.syncPois(userId)

        usageTracker.track(AnalyticsEvent.AnalyticsParameter("is_logged_in", true))
        usageTracker.track(userProperty.loggedIn(authenticationRepository.currentUserId()))

        DatabaseSyncWorker.Scheduler.enqueue(context)
        FavoriteSyncWorker.Scheduler.enqueue(context, true)
        TourUploadWorker.Scheduler.enqueueFromContext(context)

        val localPhotoCleanerWorkRequest =
            OneTimeWorkRequest.Builder(LocalPhotoCleanerWorker::class.java).build()
        // KEEP leaves any unfinished LocalPhotoCleanerWorker in place and drops this request, so
        // repeated logins don't stack cleaners.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "LocalPhotoCleanerWorker",
            ExistingWorkPolicy.KEEP,
            localPhotoCleanerWorkRequest
        )

        try {
            // A token that takes longer than 10 seconds yields null, so no upload is queued; any
            // exception is swallowed, and the work still reports success.
            withTimeoutOrNull(10.seconds) {
                FirebaseMessaging.getInstance().token.await()
            }?.let { token ->
                PushTokenUploadWorker.enqueue(context, token)
            }
        } catch (e: Exception) {
            // failures to fetch or upload the push token are ignored
        }

        return Result.success()
    }
}
