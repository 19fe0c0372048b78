/*
 * Reports the signed-in user's activity profile to the discovery API as a background job. It
 * builds a PersonalizationBody from the saved sports types, the latest location, and the markets
 * and programs, then sends it from the IO dispatcher. runCatching turns any exception from the
 * repositories or the request into a call to retryOrGiveUp. Anonymous users get a success result
 * without any request.
 */
package com.brinefen.tour.discovery.impl

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import timber.log.Timber
import unnamed.AuthenticationRepository
import unnamed.DiscoveryApi
import unnamed.LastLocationRepository
import unnamed.PersonalizationBody
import unnamed.PersonalizationRepository
import unnamed.UserSettingsRepository

class ReportUserActivityProfileWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val lastLocationRepository: LastLocationRepository,
    val personalizationRepository: PersonalizationRepository,
    val discoveryApi: DiscoveryApi,
    val userSettingsRepository: UserSettingsRepository,
    val authenticationRepository: AuthenticationRepository,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        runCatching {
            // Anonymous users skip the report but still return success, so WorkManager does not
            // retry the work for them.
            if (!authenticationRepository.isAnonymous()) {
                // Only the first emission of the sports-type flow is read; an empty flow or a null
                // value gives an empty list, not an error.
                val activityTypes = userSettingsRepository.sportsType.firstOrNull()
                    ?.toList()
                    ?: listOf()

                val body = PersonalizationBody(
                    activityTypes = activityTypes,
                    location = lastLocationRepository.latestLocation.value,
                    markets = personalizationRepository.getMarkets(),
                    program = personalizationRepository.getPrograms(),
                )

                discoveryApi.reportProfile(body)
            }
        }.fold(
            onSuccess = { Result.success() },
            onFailure = { retryOrGiveUp() },
        )
    }

    // Retries up to three attempts, then gives up for good
    fun retryOrGiveUp(): Result = when {
        // runAttemptCount is 0 on the first run, so failures with counts 0, 1 and 2 are retried
        // and the run with count 3 fails, logging "after 4 attempts".
        runAttemptCount >= 3 -> {
            Timber.tag("RepUsrActProfWorker")
            Timber.d("[RepUsrActProfWorker] Giving up after ${runAttemptCount + 1} attempts")
            Result.failure()
        }

        else -> {
            // Retry hands rescheduling to WorkManager, which applies the backoff policy set on the
            // work request.
            Result.retry()
        }
    }
}
