/*
 * Pushes pending favorite changes to the server as WorkManager background work, but only while the
 * user is logged in. doWork turns the executor's Result into a WorkManager result. WorkScheduler
 * builds the request, can chain a follow-up request after it, and returns LiveData that tracks the
 * sync request. Both enqueue paths use the same unique name with APPEND_OR_REPLACE, so repeated
 * calls join or restart one shared chain instead of running in parallel.
 */
package at.brinefen.favorites_library.worker

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker.Result
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import changes.FavoriteChangeExecutor
import changes.UnsyncedChangesException
import authentication.AuthenticationRepository
import timber.log.Timber

class FavoriteSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val authenticationRepository: AuthenticationRepository,
    private val changeExecutor: FavoriteChangeExecutor,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        Timber.d("Start syncing favorites")

        // A logged-out user has nothing to sync, so the work ends as success rather than failing
        // or retrying.
        if (!authenticationRepository.isLoggedIn()) return Result.success()

        // Unsynced changes count as success and are only logged, while any other error fails the
        // work, which in WorkManager also fails any request chained after it.
        return changeExecutor.execute().fold(
            onSuccess = { Result.success() },
            onFailure = {
                when (it) {
                    is UnsyncedChangesException -> {
                        Timber.w(it, "Unsynced changes")
                        Result.success()
                    }

                    else -> {
                        Timber.e(it, "Unable to sync changes")
                        Result.failure()
                    }
                }
            },
        )
    }

    object WorkScheduler {
        /**
         * Sets replaceExisting to false, which only adds the network constraint, and discards the
         * returned LiveData.
         */
        fun enqueueOptional(
            context: Context,
            then: OneTimeWorkRequest? = null,
        ) {
            enqueue(
                context = context,
                then = then,
                replaceExisting = false,
            )
        }

        /**
         * replaceExisting only decides the network constraint; both branches below use the same
         * ExistingWorkPolicy whatever its value.
         */
        fun enqueue(
            context: Context,
            then: OneTimeWorkRequest? = null,
            replaceExisting: Boolean = true,
        ): LiveData<WorkInfo?> {
            val workRequest = OneTimeWorkRequestBuilder<FavoriteSyncWorker>()
                .setConstraints(
                    Constraints.Builder()
                        .apply {
                            // A network connection is only required when not replacing existing work
                            if (!replaceExisting) setRequiredNetworkType(NetworkType.CONNECTED)
                        }
                        .build(),
                )
                .build()

            // The follow-up request runs only after this sync request finishes successfully.
            if (then != null) {
                WorkManager.getInstance(context)
                    .beginUniqueWork("FavoriteSyncWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
                    .then(then)
                    .enqueue()
            } else {
                WorkManager.getInstance(context)
                    .enqueueUniqueWork("FavoriteSyncWorker", ExistingWorkPolicy.APPEND_OR_REPLACE, workRequest)
            }

            // Tracks the sync request alone; the chained follow-up has its own id and is not
            // reported here.
            return WorkManager.getInstance(context).getWorkInfoByIdLiveData(workRequest.id)
        }
    }
}
