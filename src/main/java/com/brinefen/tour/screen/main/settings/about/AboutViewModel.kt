/*
 * Builds a log file on the IO dispatcher through sharingProvider and reports the outcome as
 * events. Success sends the file's path; any non-cancellation failure is logged and sent as an
 * ErrorEvent. Events go through an unlimited Channel read with receiveAsFlow. Each event therefore
 * reaches only one collector, and events sent before anyone collects are kept until read.
 */
package com.brinefen.tour.screen.main.settings.about

import androidx.lifecycle.ViewModel
import auth.AuthenticationRepository
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import result.Result
import sharing.SharingProvider
import timber.log.Timber

class AboutViewModel(
    private val sharingProvider: SharingProvider,
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {

    var pendingCount = 0

    private val mutableEvents: Channel<AboutEvent> = Channel(Channel.UNLIMITED)
    val events: Flow<AboutEvent> = mutableEvents.receiveAsFlow()

    suspend fun openLogScreen(includeExtendedInfo: Boolean) {
        // Extended reports keep the last 250 log lines; plain reports keep 10.
        val maxLogLines = if (includeExtendedInfo) 250 else 10
        val obfuscatedDeviceToken = "<DEVICE_TOKEN>"

        // Only extended reports can be marked as unauthenticated. For example, includeExtendedInfo
        // true while logged out gives true; a plain report always gives false.
        val isReportWithoutAuth = includeExtendedInfo && !authenticationRepository.isAuthenticated

        val outcome = when (
            val result = withContext(Dispatchers.IO) {
                sharingProvider.createLogFile(
                    sendToCommunity = includeExtendedInfo,
                    isReportWithoutAuth = isReportWithoutAuth,
                    keepNLines = maxLogLines,
                    deviceToken = obfuscatedDeviceToken,
                )
            }
        ) {
            is Result.SearchSuccess -> {
                try {
                    // The channel is unlimited, so send does not wait for capacity; it can still
                    // throw if the coroutine is cancelled.
                    mutableEvents.send(AboutEvent.OpenLogScreen(result.data.absolutePath))
                    Result.SearchSuccess(Unit)
                } catch (e: Exception) {
                    // cancellation is passed on instead of becoming a failure result
                    if (e is CancellationException) {
                        throw e
                    }
                    Result.asFailure(e)
                }
            }

            is Result.Failure -> {
                // The failure is rewrapped so both branches give the same result type, which the
                // check below handles in one place.
                Result.asFailure(result.error)
            }

        }
        // A failure from file creation and a failure while sending end up here alike.
        if (outcome is Result.Failure) {
            val throwable = outcome.error
            Timber.e(throwable, "Unable to open log screen")
            mutableEvents.send(AboutEvent.ErrorEvent(throwable))
        }
    }

    sealed class AboutEvent {
        data class RequestLogs(val includeExtendedInfo: Boolean) : AboutEvent()
        data class OpenLogScreen(val logFilename: String) : AboutEvent()
        /**
         * This is not a data class, so two ErrorEvent instances are never equal, even when they
         * carry the same throwable.
         */
        class ErrorEvent(val throwable: Throwable) : AboutEvent()
    }
}
