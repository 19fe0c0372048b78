/*
 * Exposes tracking settings to the settings screen, mostly by handing through flows from the user
 * settings and tracking settings repositories unchanged. It adds a photo mode state with a default
 * filled in, and a one-off event stream.
 */
package com.brinefen.tour.screen.main.settings.tracking

import androidx.lifecycle.ViewModel
import com.brinefen.tour.repository.AccountRepository
import com.brinefen.tour.repository.AccountRepository.PhotoModeType
import com.brinefen.tour.repository.UserSettingsRepository
import jg.SetLiveTrackingUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import om.UsageTracker
import wb.AuthenticationRepository
import x8.TrackingSettingsRepository
import xl.UserProperty
import xl.mapState

class TrackingSettingsViewModel(
    val userSettingsRepository: UserSettingsRepository,
    val trackingSettingsRepository: TrackingSettingsRepository,
    private val setLiveTrackingUseCase: SetLiveTrackingUseCase,
    private val usageTracker: UsageTracker,
    private val userProperty: UserProperty,
    private val authenticationRepository: AuthenticationRepository,
) : ViewModel() {
    sealed class Event {
        data class ResetAssistedGpsCompleted(
            val success: Boolean,
        ) : Event()
    }

    /**
     * With UNLIMITED capacity a send never suspends, and events queue until they are collected.
     */
    private val events = Channel<Event>(capacity = Channel.UNLIMITED)

    /**
     * receiveAsFlow hands each event to only one collector, and only once, so a second collector
     * does not see the same event.
     */
    val eventsFlow = events.receiveAsFlow()

    // Falls back to the default when no value is stored.
    val uiState =
        mapState(
            { it: PhotoModeType? -> it ?: AccountRepository.DEFAULT },
            userSettingsRepository.photoModeType,
        )

    val userSettingsState =
        userSettingsRepository.settingsState

    val recordingInterval =
        trackingSettingsRepository.recordingInterval

    val pauseInterval =
        trackingSettingsRepository.pauseInterval

    val trackingModeState =
        trackingSettingsRepository.trackingModeState
}
