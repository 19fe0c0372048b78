/*
 * Drives the quick menu. User actions arrive on the actions flow, are mostly logged to the usage
 * tracker, and become one-shot events or calls on the optional listener. Login state and a
 * remote-config switch for guest Peakfinder access decide which event a click produces. The
 * current user activity is kept as an eagerly started state flow and mapped to a hash-id
 * identifier, which both the action handler and the composed state read. Content rebuilds the menu
 * state from the settings, login and activity flows on each recomposition.
 */
package com.brinefen.tour.screen.quickMenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.UserActivityRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.usage_tracking.events.UsageTrackingEventActivity
import com.brinefen.usage_tracking.events.UsageTrackingEventQuickMenu
import core.BaseViewModel
import core.mapState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import flowutils.toActivityFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import livetracking.SetLiveTrackingUseCase
import menu.QuickMenuListener
import menu.QuickMenuState
import remoteconfig.RemoteConfigRepository
import tracking.UsageTracker
import useractivity.Activity2

/**
 * The listener comes in through the assisted factory and may be null. In that case the photo and
 * POI actions only close the menu, and the state reports the listener as absent.
 */
class QuickMenuViewModel @AssistedInject constructor(
    @Assisted private val listener: QuickMenuListener?,
    private val authenticationRepository: AuthenticationRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val usageTracker: UsageTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val setLiveTrackingUseCase: SetLiveTrackingUseCase,
    userActivityRepository: UserActivityRepository,
) : BaseViewModel<QuickMenuState, QuickMenuEvent, QuickMenuAction>() {

    @AssistedFactory
    interface Factory {
        fun create(listener: QuickMenuListener?): QuickMenuViewModel
    }

    /**
     * Starts eagerly with null, so userActivity.value can be read as soon as the first action
     * arrives. Null means no activity is known yet.
     */
    private val userActivity = toActivityFlow(userActivityRepository.activityFlow)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * A null activity and a null hashId both give a null identifier.
     */
    private val activityIdentifier = mapState({ activity: Activity2? ->
        activity?.hashId?.let { UserActivityIdentifier.HashId(it) }
    }, userActivity)

    init {
        // Logged once for each view model instance, at construction.
        usageTracker.track(UsageTrackingEventQuickMenu("quick_menu_show"))

        actions.onEach { action ->
            when (action) {
                QuickMenuAction.CloseClicked -> {
                    usageTracker.track(UsageTrackingEventQuickMenu("quick_menu_close"))
                    sendEvent(QuickMenuEvent.Close)
                }
                is QuickMenuAction.SetLiveTracking -> {
                    // The third callback tracks the live tracking target, and the first two become
                    // login and permission events.
                    setLiveTrackingUseCase(
                        action.liveTracking,
                        { sendEvent(QuickMenuEvent.LoginRequired) },
                        { sendEvent(QuickMenuEvent.PermissionsRequired) },
                        {
                            usageTracker.track(UsageTrackingEventQuickMenu.forTarget(UsageTrackingEventQuickMenu.Target.LIVE_TRACKING))
                        },
                    )
                }
                QuickMenuAction.OfflineMapsClicked -> {
                    usageTracker.track(UsageTrackingEventQuickMenu.forTarget(UsageTrackingEventQuickMenu.Target.OFFLINE_MAPS))
                    // Offline maps need a login in every case, and guests get a login event
                    // instead.
                    if (authenticationRepository.isLoggedIn()) {
                        sendEvent(QuickMenuEvent.OpenOfflineMaps)
                    } else {
                        sendEvent(QuickMenuEvent.LoginForOfflineMaps)
                    }
                }
                QuickMenuAction.PeakfinderClicked -> {
                    usageTracker.track(UsageTrackingEventQuickMenu.forTarget(UsageTrackingEventQuickMenu.Target.PEAKFINDER))
                    // Guests may open Peakfinder only while remote config enables it for them.
                    if (authenticationRepository.isLoggedIn() || remoteConfigRepository.isPeakfinderEnabledForGuests()) {
                        sendEvent(QuickMenuEvent.OpenPeakfinder)
                    } else {
                        sendEvent(QuickMenuEvent.LoginForPeakfinder)
                    }
                }
                QuickMenuAction.OffTrackAlertClicked -> {
                    usageTracker.track(UsageTrackingEventQuickMenu.forTarget(UsageTrackingEventQuickMenu.Target.OFF_TRACK_ALERT))
                    sendEvent(QuickMenuEvent.OpenOffTrackAlert)
                }
                QuickMenuAction.PhotoClicked -> {
                    usageTracker.track(UsageTrackingEventQuickMenu.forTarget(UsageTrackingEventQuickMenu.Target.PHOTO))
                    // Close is sent before the listener is called, so the menu is asked to close
                    // first. With a null listener this action only closes the menu.
                    sendEvent(QuickMenuEvent.Close)
                    listener?.onAddPhoto()
                }
                QuickMenuAction.PoiClicked -> {
                    usageTracker.track(UsageTrackingEventQuickMenu.forTarget(UsageTrackingEventQuickMenu.Target.POI))
                    sendEvent(QuickMenuEvent.Close) // close quick menu first
                    listener?.onAddPoi()
                }
                QuickMenuAction.ActivityVisibilityClicked -> {
                    // Passes null while no activity is known.
                    sendEvent(QuickMenuEvent.OpenActivityVisibility(userActivity.value?.id))
                }
                QuickMenuAction.LiveTrackingSettingsClicked -> {
                    if (authenticationRepository.isLoggedIn()) {
                        sendEvent(QuickMenuEvent.OpenLiveTrackingSettings)
                    } else {
                        sendEvent(QuickMenuEvent.LoginForLiveTracking)
                    }
                }
                QuickMenuAction.ShareLiveTrackingLinkClicked -> {
                    // Without an identifier nothing is tracked or sent. return@onEach skips only
                    // this action, and collection goes on.
                    val id = activityIdentifier.valueProvider() ?: return@onEach
                    val event = UsageTrackingEventActivity("activity_live_tracking_link_share", null)
                    usageTracker.track(event)
                    sendEvent(QuickMenuEvent.ShareLiveTrackingLink(id))
                }
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun Content(): QuickMenuState {
        val isLiveTrackingEnabled by userSettingsRepository.liveTrackingEnabled.collectAsState()
        // Seeded with the synchronous login check, so the first composition already reflects the
        // real login state.
        val isLoggedIn by authenticationRepository.isLoggedInFlow()
            .collectAsState(authenticationRepository.isLoggedIn())
        val activityVisibility by userSettingsRepository.activityVisibility.collectAsState()
        val activityId by activityIdentifier.collectAsState()

        // The second value is true only for guests when remote config does not enable Peakfinder
        // for them, which mirrors the PeakfinderClicked branch. The other login-based values are
        // true for any guest.
        return QuickMenuState(
            !isLoggedIn,
            !remoteConfigRepository.isPeakfinderEnabledForGuests() && !isLoggedIn,
            !isLoggedIn,
            isLiveTrackingEnabled,
            !isLoggedIn,
            activityId != null,
            listener != null,
            activityVisibility,
        )
    }
}
