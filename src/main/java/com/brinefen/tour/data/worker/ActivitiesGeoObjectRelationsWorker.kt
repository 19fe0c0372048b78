/*
 * Runs one background sync of all activities for the signed-in account. doWork builds a token
 * provider over the authentication repository and gives up when it yields no token. Otherwise it
 * passes the token to syncActivities and reports success once that call returns. The companion
 * enqueues a plain one-time request with no input data.
 */
package com.brinefen.tour.data.worker

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kf.AuthenticationRepository
import kf.AuthenticationTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import us.UserActivityRepository

@HiltWorker
class ActivitiesGeoObjectRelationsWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val userActivityRepository: UserActivityRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val tokenProvider = AuthenticationTokenProvider.create(authenticationRepository)
        // A null token ends the work as a failure, so WorkManager does not retry it.
        val token = tokenProvider.getToken() ?: return Result.failure()

        userActivityRepository.syncActivities(token)

        return Result.success()
    }

    companion object {
        /**
         * Uses enqueue rather than unique work, so repeated calls can queue several syncs at once.
         */
        suspend fun syncRelations(context: Context) = withContext(Dispatchers.IO) {
            WorkManager.getInstance(context).enqueue(
                OneTimeWorkRequestBuilder<ActivitiesGeoObjectRelationsWorker>().build()
            )
        }
    }
}
