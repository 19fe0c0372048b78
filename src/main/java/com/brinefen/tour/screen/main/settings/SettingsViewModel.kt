/*
 * Turns authentication and user-setting flows into a single State for the settings screen, and
 * also exposes whether tracking is running and a stream of one-shot events. The five source flows
 * are combined and kept hot in viewModelScope from construction. The starting State is read
 * synchronously from the same sources, so the screen never waits for a first emission.
 * mapStartPage converts the stored start page into the matching analytics target type.
 */
package com.brinefen.tour.screen.main.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.brinefen.tracking_library.status.TrackingStatus
import at.brinefen.tracking_library.status.TrackingStatusManager
import auth.AuthenticationRepository
import com.brinefen.tour.repository.UserSettingsRepository
import flowutils.mapState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import tracker.UsageTracker
import trackingevents.SettingsTrackingEvent
import units.SystemOfUnits

class SettingsViewModel(
    authenticationRepository: AuthenticationRepository,
    val userSettingsRepository: UserSettingsRepository,
    val usageTracker: UsageTracker,
    trackingStatusManager: TrackingStatusManager,
) : ViewModel() {

    /**
     * With no subscriber, emitted events are dropped. With a slow subscriber, up to 20 events wait
     * in the buffer; after that, emit suspends and tryEmit returns false.
     */
    private val mutableEvents = MutableSharedFlow<SettingsEvent>(extraBufferCapacity = 20)
    val events = mutableEvents

    // true as long as tracking is not stopped
    val isTrackingActive = mapState(TrackingStatusFilter, trackingStatusManager.status)

    /**
     * combine emits only once all five flows have emitted, and again whenever any of them changes.
     * Until then the initialValue below is the state. Eagerly starts collection right away and
     * keeps it running until viewModelScope is cancelled.
     */
    val state = combine(
        authenticationRepository.isProAlreadyPurchased(),
        authenticationRepository.getAuthenticatedFlow(),
        userSettingsRepository.keepDisplayOn,
        userSettingsRepository.systemOfUnits,
        userSettingsRepository.startPage,
        transform = { isProUser, user, isKeepDisplayOn, systemOfUnits, startPage ->
            State(
                isProUser = isProUser,
                isLoggedIn = user != null,
                isKeepDisplayOn = isKeepDisplayOn,
                systemOfUnits = systemOfUnits,
                startPage = startPage
            )
        }
    )
        .stateIn(
            viewModelScope, started = SharingStarted.Eagerly, initialValue = State(
                isProUser = authenticationRepository.isPro,
                isLoggedIn = authenticationRepository.isAuthenticated,
                isKeepDisplayOn = userSettingsRepository.keepDisplayOn.stateFlow.value,
                systemOfUnits = userSettingsRepository.systemOfUnits.stateFlow.value,
                startPage = userSettingsRepository.startPage.stateFlow.value,
            ),
        )

    /**
     * The when has no else branch, so adding a StartPage value breaks compilation until a matching
     * target is mapped here.
     */
    fun mapStartPage(startPage: UserSettingsRepository.StartPage): SettingsTrackingEvent.StartPageTarget =
        when (startPage) {
            UserSettingsRepository.StartPage.Planning -> SettingsTrackingEvent.StartPageTarget.Planning
            UserSettingsRepository.StartPage.Discovery -> SettingsTrackingEvent.StartPageTarget.Discovery
            UserSettingsRepository.StartPage.Tracking -> SettingsTrackingEvent.StartPageTarget.Tracking
            UserSettingsRepository.StartPage.Dashboard -> SettingsTrackingEvent.StartPageTarget.Dashboard
        }

    /**
     * combine never sets the two package-name fields, so they always keep their defaults.
     */
    data class State(
        val isProUser: Boolean,
        val isLoggedIn: Boolean,
        val isKeepDisplayOn: Boolean,
        val systemOfUnits: SystemOfUnits,
        val startPage: UserSettingsRepository.StartPage,
        val packageNameWeather: String = "com.example.weather",
        val packageNameSki: String = "com.example.ski",
    )

    sealed class SettingsEvent {
        data class ShareUrl(val url: String = "https://share.example/app-recommendation") :
            SettingsEvent()
    }

    /**
     * Every status except Stopped yields true, so any in-between status also counts as active.
     */
    private object TrackingStatusFilter : (TrackingStatus) -> Boolean {
        override fun invoke(status: TrackingStatus): Boolean = (status != TrackingStatus.Stopped)
    }
}
