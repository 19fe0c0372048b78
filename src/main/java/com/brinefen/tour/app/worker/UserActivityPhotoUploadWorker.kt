/*
 * Uploads pending user activity photos as a WorkManager coroutine job, which Scheduler enqueues
 * with a network requirement and exponential backoff. doWork first checks the login state through
 * the authentication repository. It then reads pending photos from the repository's photo store,
 * uploads each one and reduces every upload to a success flag. A single failed upload turns the
 * whole run into a retry, which repeats the full pass.
 */
package com.brinefen.tour.app.worker

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kf.AuthenticationRepository
import kf.AuthenticationTokenProvider
import timber.log.Timber
import tj.UserActivityPhotoSyncRepository

class UserActivityPhotoUploadWorker(
    context: Context,
    params: WorkerParameters,
    private val userActivityPhotoSyncRepository: UserActivityPhotoSyncRepository,
    private val authenticationRepository: AuthenticationRepository,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): ListenableWorker.Result {
        Timber.Forest.b("Start upload useractivity photos")

        // Without a login the work finishes as success rather than retry, so WorkManager does not
        // reschedule it and it has to be enqueued again.
        if (!AuthenticationTokenProvider.loginState(authenticationRepository).isLoggedIn()) {
            Timber.Forest.b("Skipping work: user is not logged in")
            return ListenableWorker.Result.success()
        }

        val photosToUpload = userActivityPhotoSyncRepository
            .photoStore
            .getPendingPhotos()
            .filter { it.size > 0 }

        Timber.Forest.b("${photosToUpload.size} useractivity photos to sync")

        // Every photo is attempted even after an earlier failure. Each one maps to true when
        // upload succeeded and to false when it returned a failure.
        val uploadResults = photosToUpload.map { photo ->
            userActivityPhotoSyncRepository.upload(photo).exceptionOrNull().let { exception ->
                when {
                    exception != null -> {
                        Timber.Forest.o("Unable to upload user activity photo '%s' to '%s'", exception, photo.path, photo.size)
                        false
                    }

                    else -> true
                }
            }
        }

        return when {
            uploadResults.any { !it } -> {
                // For example, three photos with one failure give 2 / 3 here. An empty list has no
                // false entry and so ends in success.
                val numberSuccessful = uploadResults.count { it }
                Timber.Forest.b("Upload useractivity photos failed, $numberSuccessful / ${uploadResults.size} uploaded succesfully, retrying later")
                ListenableWorker.Result.retry()
            }

            else -> {
                Timber.Forest.b("Upload useractivity photos successful")
                ListenableWorker.Result.success()
            }
        }
    }

    object Scheduler {
        fun enqueue(context: Context) {
            val workManager = WorkManager.getInstance(context)
            val request = OneTimeWorkRequestBuilder<UserActivityPhotoUploadWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1000, TimeUnit.MILLISECONDS)
                .build()

            workManager.enqueueUniqueWork(
                "UserActivityPhotoUploadWorker",
                ExistingWorkPolicy.REPLACE,
                request
            )
            workManager.getWorkInfoByIdLiveData(request.id)
        }
    }
}
