/*
 * Uploads an FCM push token to the server in the background once a network connection exists.
 * Enqueuer packs the token into the request's input data, and doWork reads it back under the same
 * key. Before calling the API, doWork checks the login state and compares the token with the last
 * uploaded one held by pushTokenRepository. That stored value is what turns repeated enqueues of
 * the same token into no-ops.
 */
package com.brinefen.shared.pushNotifications.impl

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import unnamed.AuthenticationRepository
import unnamed.CreatePushTokenRequest
import unnamed.PushTokenRepository
import unnamed.TourApi
import unnamed.UuidProvider
import java.util.concurrent.TimeUnit

class PushTokenUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val uuidProvider: UuidProvider,
    private val pushTokenRepository: PushTokenRepository,
    private val tourenV1Api: TourApi,
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Enqueuer writes this key and doWork reads it. If the two sides ever use different keys,
         * doWork reads null and fails permanently.
         */
        private const val KEY_PUSH_TOKEN = "pushToken"
    }

    override suspend fun doWork(): Result {
        val isLoggedIn = authenticationRepository.isLoggedIn()
        if (!isLoggedIn) {
            Timber.d("Skip uploading push token, user is not logged in.")
            // Returns success rather than retry, so WorkManager finishes the job instead of
            // rescheduling it. The token is only sent by a later enqueue.
            return Result.success()
        }

        val token = inputData.getString(KEY_PUSH_TOKEN)
        if (token.isNullOrBlank()) {
            Timber.wtf("Cannot upload token: '%s'", token)
            // Failure is final here, because retrying would read the same missing or blank input
            // again.
            return Result.failure()
        }

        // Matching the last uploaded token skips the network call entirely.
        if (token == pushTokenRepository.getUploadedToken()) {
            Timber.d("Token already up to date")
            return Result.success()
        }

        // The return inside onFailure exits doWork with retry, which uses the exponential backoff
        // set in Enqueuer. Execution only reaches setUploadedToken after a successful call.
        tourenV1Api.registerPushToken(
            request = CreatePushTokenRequest(
                token = token,
                tokenType = "fcm",
                uuid = uuidProvider.uuid(),
            ),
        ).onFailure {
            Timber.e(it, "Unable to upload push token")
            return Result.retry()
        }
        // The token is stored only after success, so a later run with the same token stops at the
        // comparison above.
        pushTokenRepository.setUploadedToken(token)

        return Result.success()
    }

    object Enqueuer {
        fun enqueue(context: Context, token: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val work = OneTimeWorkRequest.Builder(PushTokenUploadWorker::class.java)
                .setConstraints(constraints)
                .setInputData(workDataOf(KEY_PUSH_TOKEN to token))
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10_000L, TimeUnit.MILLISECONDS)
                .build()

            WorkManager.getInstance(context)
                .enqueueUniqueWork("PushTokenUploadWorker", ExistingWorkPolicy.REPLACE, work)
        }
    }
}
