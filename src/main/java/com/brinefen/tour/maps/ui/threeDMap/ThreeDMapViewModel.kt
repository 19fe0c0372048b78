/*
 * Backs the 3D tour screen. It logs a "3d_tour_show" event when created and keeps an offline flag
 * taken from network state at that moment. uiState reads that flag to choose between a loading
 * state and a success state, and pairs it with a remembered actions object.
 */
package com.brinefen.tour.maps.ui.threeDMap

import android.content.Context
import com.brinefen.tour.common.ui.navigation.ThreeDMapIdentifier
import dagger.assisted.AssistedFactory
import unnamed.BaseNode
import unnamed.ComposeStateKt
import unnamed.NetworkState
import unnamed.PermissionRepository
import unnamed.Store
import unnamed.ThreeDMapActions
import unnamed.ThreeDMapLoading
import unnamed.ThreeDMapSuccess
import unnamed.ThreeDMapWrapper
import unnamed.commonState
import unnamed.TrackingEventSink
import unnamed.UsageTrackingEvent3dTour
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.flow.MutableStateFlow

class ThreeDMapViewModel(
    context: Context,
    val identifier: ThreeDMapIdentifier,
    val tracker: TrackingEventSink,
    val preferences: Store,
    val navigator: PermissionRepository
) : BaseNode() {

    /**
     * Set once from the network check in the constructor; true means offline.
     */
    val isOfflineState = MutableStateFlow(NetworkState.isOnline(context).not())


    init {
        tracker.track(UsageTrackingEvent3dTour("3d_tour_show", null))
    }

    @Composable
    override fun uiState(): ThreeDMapWrapper {
        val wx = currentComposer
        wx.startReplaceGroup(-2119009549)
        // Offline gives ThreeDMapLoading, and online gives ThreeDMapSuccess carrying this
        // identifier.
        val initialState = if (ComposeStateKt.collectState(isOfflineState, wx, 0).value) {
            ThreeDMapLoading
        } else {
            ThreeDMapSuccess(identifier)
        }
        // Rebuilds the actions object only when this view model instance changes or nothing is
        // remembered yet, so recompositions reuse the same one.
        val changed = wx.changed(this)
        var remembered = wx.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            remembered = ThreeDMapActions(this, 2)
            wx.updateRememberedValue(remembered)
        }
        val state = remembered as Function1<*, *>
        val initialStateHolder = ThreeDMapWrapper(initialState, commonState, state)
        // Closes the group opened at the start of uiState; the start and end calls must stay
        // paired.
        wx.endReplaceGroup()
        
        return initialStateHolder
    }

    @AssistedFactory
    fun interface Factory {
        fun create(identifier: ThreeDMapIdentifier): ThreeDMapViewModel
    }
}
