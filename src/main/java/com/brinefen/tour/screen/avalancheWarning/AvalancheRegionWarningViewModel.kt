/*
 * Turns one avalanche region overview into screen state and maps user actions to one-off events.
 * Actions are collected in viewModelScope from init for the view model's whole life. createUiState
 * reads the overview again on each composition.
 */
package com.brinefen.tour.screen.avalancheWarning

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewModelScope
import avalanche.AvalancheRegionOverview
import base.BaseViewModel
import formatting.UnitFormatter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import warning.AvalancheWarningState

class AvalancheRegionWarningViewModel(
    private val regionOverview: AvalancheRegionOverview,
    private val unitFormatter: UnitFormatter,
) : BaseViewModel<AvalancheWarningState, AvalancheRegionWarningEvent, AvalancheRegionWarningAction>() {

    init {
        actions.onEach { event ->
            when (event) {
                AvalancheRegionWarningAction.CloseClicked -> sendEvent(AvalancheRegionWarningEvent.Close)
                AvalancheRegionWarningAction.OpenUrlClicked -> {
                    // Any exception from parsing the area URL or from sending is swallowed, so a
                    // URL that cannot be parsed produces no OpenUrl event.
                    runCatching {
                        val uri = Uri.parse(regionOverview.area.url)
                        sendEvent(AvalancheRegionWarningEvent.OpenUrl(uri))
                    }
                }
            }
        }.launchIn(viewModelScope)
    }

    @Composable
    override fun createUiState(): AvalancheWarningState {
        return AvalancheWarningState(
            title = regionOverview.title,
            stars = regionOverview.danger.stars(),
            danger = regionOverview.danger,
            areaName = regionOverview.area.name,
            text = regionOverview.text,
            authorImage = regionOverview.authorImage,
            lastUpdatedString = unitFormatter.formatTimestamp(regionOverview.lastUpdated.epochSecond),
        )
    }

    /**
     * Creates a view model bound to one specific overview, which it holds for its whole life.
     */
    interface Factory {
        fun create(regionOverview: AvalancheRegionOverview): AvalancheRegionWarningViewModel
    }
}
