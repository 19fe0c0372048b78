/*
 * Turns share actions from the UI into share events that all carry the same constructor bitmap,
 * and reports each share target except Dismiss to the tracking callback first. The UI state simply
 * wraps that bitmap.
 */
package com.brinefen.tour.screen.socialShare

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SocialShareViewModel(
    private val bitmap: Bitmap,
    private val usageTracking: (ShareTarget.Usage) -> Unit,
) : BaseViewModel<state.SocialShareState, ShareEvent, ShareAction>() {
    /**
     * Lets the bitmap and tracking callback be supplied when the ViewModel is created.
     */
    interface Factory {
        fun create(bitmap: Bitmap, usageTracking: (ShareTarget.Usage) -> Unit): SocialShareViewModel
    }

    init {
        // Actions are collected in viewModelScope until the ViewModel is cleared. Tracking runs
        // before each share event is sent, and Dismiss is not tracked.
        actions.onEach {
            when (it) {
                ShareAction.Dismiss -> sendEvent(ShareEvent.Close)

                ShareAction.System -> {
                    usageTracking(ShareTarget.Usage.System)
                    sendEvent(ShareEvent.SystemShare(bitmap))
                }

                ShareAction.FacebookStory -> {
                    usageTracking(ShareTarget.Usage.FacebookStory)
                    sendEvent(ShareEvent.FacebookStoryShare(bitmap))
                }

                ShareAction.InstagramStory -> {
                    usageTracking(ShareTarget.Usage.InstagramStory)
                    sendEvent(ShareEvent.InstagramStoryShare(bitmap))
                }
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun uiState(): state.SocialShareState {
        // Builds a new state on every call, always from the constructor bitmap.
        return state.SocialShareState(bitmap)
    }
}
