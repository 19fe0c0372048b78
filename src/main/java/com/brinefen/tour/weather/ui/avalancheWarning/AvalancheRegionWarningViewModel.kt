package com.brinefen.tour.weather.ui.avalancheWarning

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.lifecycle.viewModelScope
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.plus
import unnamed.AvalancheRegionOverview
import androidx.lifecycle.ViewModel
import unnamed.AvalancheRegionWarningActionHandler
import unnamed.AvalancheRegionWarningEvent
import unnamed.AvalancheRegionWarningState
import unnamed.AvalancheWarningLevelValueRange
import unnamed.AvalancheWarningLevelValueSingle
import unnamed.UnitFormatterProvider

/**
 * args come from the assisted factory; formatterProvider formats the update time.
 */
class AvalancheRegionWarningViewModel @AssistedInject constructor(
    @Assisted val args: AvalancheRegionOverview,
    val formatterProvider: UnitFormatterProvider,
) : ViewModel() {

    /**
     * State is produced by [uiState], composed in viewModelScope and paced by the main frame clock.
     */
    val state: StateFlow<AvalancheRegionWarningState> =
        (viewModelScope + AndroidUiDispatcher.Main).launchMolecule(RecompositionMode.ContextClock) { uiState() }

    @Composable
    private fun uiState(): AvalancheRegionWarningState {
        // The event flow is made on the first pass only, and then kept.
        val events = remember { MutableSharedFlow<AvalancheRegionWarningEvent>(extraBufferCapacity = 20) }
        val formatterState = formatterProvider.formatter().collectAsState()
        // Assumed: a range shows its upper level (the tree doesn't show which one).
        val level = when (val value = args.warningLevel) {
            is AvalancheWarningLevelValueSingle -> value.level
            is AvalancheWarningLevelValueRange -> value.high
        }
        val updatedText = formatterState.value.formatRelativeDateTimeDefault(args.updatedAt.epochSeconds, 0, 6)
        val onAction = remember(events, formatterProvider, args) { AvalancheRegionWarningActionHandler(events, args) }
        // Assumed field match: the merged lambda read the args as title, region name and description;
        // here they are the region's name, its warning service's name and its outline.
        return AvalancheRegionWarningState(args.regionName, level, args.warningLevel, args.source.name, updatedText, args.regionGeoJson, args.point, events, onAction)
    }

    @AssistedFactory
    interface AvalancheRegionWarningViewModelFactory {
        fun create(args: AvalancheRegionOverview): AvalancheRegionWarningViewModel
    }

}
