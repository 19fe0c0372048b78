/*
 * Uploads stored activity photos in a background job while a user is logged in.
 * Scheduler.enqueueAndObserve submits the worker as unique work that needs a network connection
 * and backs off exponentially between retries. doWork loads all photos through the service's DAO,
 * uploads each non-empty one, and returns retry when any upload failed, so WorkManager runs the
 * whole batch again later.
 */
package com.brinefen.tour.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.WorkerParameters
import ar.UserActivityPhotoSyncService
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import timber.log.Timber
import zh.AuthenticationRepository
import java.util.concurrent.TimeUnit

@HiltWorker
class UserActivityPhotoUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val userActivityPhotoSyncRepository: UserActivityPhotoSyncService,
    private val authenticationRepository: AuthenticationRepository
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start upload useractivity photos")

        // With no logged-in user the job reports success rather than retry, so WorkManager does
        // not reschedule it and another enqueue is needed to upload these photos.
        if (!authenticationRepository.isLoggedIn()) {
            Timber.d("Skipping work: user is not logged in")
            return Result.success()
        }

        // Photos whose size is zero or below are skipped and never uploaded.
        return userActivityPhotoSyncRepository.photoDao.getAllPhotos()
            .filter { it.size > 0 }
            .also { Timber.d("${it.size} useractivity photos to sync") }
            .map {
                // Each upload's Result is reduced to a success flag; map runs every upload even
                // after a failure, so one failing photo does not stop the rest.
                val err = userActivityPhotoSyncRepository.upload(it).exceptionOrNull()
                if (err == null) {
                    true
                } else {
                    Timber.e(
                        err,
                        "Unable to upload user activity photo '%s' to '%s'",
                        it.id,
                        it.size
                    )
                    false
                }
            }.let {
                // E.g. three photos with one failed upload log "2 / 3 uploaded" and return retry,
                // which runs the whole job again after the backoff delay.
                if (it.contains(false)) {
                    val uploadSuccess = it.count { it }
                    Timber.d("Upload useractivity photos failed, $uploadSuccess / ${it.size} uploaded succesfully, retrying later")
                    Result.retry()
                } else {
                    Timber.d("Upload useractivity photos successful")
                    Result.success()
                }
            }
    }

    object Scheduler {
        fun enqueueAndObserve(context: Context) {
            val workManager = WorkManager.getInstance(context)
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // REPLACE cancels any pending or running work of the same name, so only the newest
            // request stays scheduled.
            val workerId = OneTimeWorkRequestBuilder<UserActivityPhotoUploadWorker>()
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    WorkRequest.MIN_BACKOFF_MILLIS,
                    TimeUnit.MILLISECONDS
                )
                .build()
                .also { workerId ->
                    workManager.enqueueUniqueWork(
                        UserActivityPhotoUploadWorker::class.java.simpleName,
                        ExistingWorkPolicy.REPLACE,
                        workerId
                    )
                }
                .id

            workManager.getWorkInfoByIdLiveData(workerId)
        }
    }
}
