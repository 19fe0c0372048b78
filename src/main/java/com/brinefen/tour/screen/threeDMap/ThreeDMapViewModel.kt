/*
 * Drives the 3D map screen: construction records a show event, then screen events are handled in
 * turn. Layer changes are tracked, dismiss asks for registration, Offline switches the screen
 * offline, and Init counts a free tour for non-pro users. The rendered state is Offline or Online
 * with the identifier, chosen from the isOffline flow, whose start value comes from connectivity
 * at construction.
 */
package com.brinefen.tour.screen.threeDMap

import analytics.UsageTrackingEvent
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.viewModelScope
import auth.AuthenticationRepository
import base.BaseViewModel
import com.brinefen.tour.repository.UserSettingsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tracking.UsageTracker
import usecases.RemainingFree3dToursUseCase

class ThreeDMapViewModel @AssistedInject constructor(
    context: Context,
    @Assisted val identifier: ThreeDMapFragment.ThreeDMapIdentifier,
    val usageTracker: UsageTracker,
    val getRemainingFree3dToursUseCase: RemainingFree3dToursUseCase,
    val userSettingsRepository: UserSettingsRepository,
    val authenticationRepository: AuthenticationRepository,
) : BaseViewModel<ThreeDMapState, ThreeDMapEffect, ThreeDMapEvent>() {

    /**
     * Lets callers supply the identifier at creation while the other constructor parameters come
     * from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            identifier: ThreeDMapFragment.ThreeDMapIdentifier,
        ): ThreeDMapViewModel
    }

    // Starts offline unless the active network offers internet access
    val isOffline = MutableStateFlow(
        kotlin.run {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val capabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            // No active network, no capabilities or no internet capability all count as offline;
            // the value is taken once, and in this class only an Offline event changes it later.
            capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
    )

    init {
        usageTracker.track(UsageTrackingEvent("3d_tour_show"))

        // Collection runs in viewModelScope, so handling stops when the view model is cleared;
        // events are handled one after another in order.
        events.onEach { event ->
            when (event) {
                ThreeDMapEvent.Dismiss -> sendEffect(ThreeDMapEffect.ShowRegistration)
                is ThreeDMapEvent.LayerChanged -> usageTracker.track(
                    UsageTrackingEvent(
                        "3d_tour_layer_change",
                        hashMapOf("layer" to event.name)
                    )
                )

                ThreeDMapEvent.Init -> {
                    if (!authenticationRepository.isProUser()) {
                        // The count is read before markFree3dTourUsed runs, so it does not reflect
                        // this opening; at 0 or below no message is sent, but the tour is still
                        // marked used.
                        val remaining = getRemainingFree3dToursUseCase.invoke()
                        if (remaining > 0) {
                            sendEffect(ThreeDMapEffect.ShowRemainingFree(remaining))
                        }

                        userSettingsRepository.markFree3dTourUsed()
                    }
                }

                ThreeDMapEvent.Offline -> isOffline.value = true
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Recomposes when isOffline changes; once it is true, the Online state is no longer returned.
     */
    @Composable
    override fun state(): ThreeDMapState =
        if (isOffline.collectAsState().value) ThreeDMapState.Offline
        else ThreeDMapState.Online(identifier)
}
