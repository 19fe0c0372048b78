/*
 * Builds the state of a map picker screen from the map definition repository. It combines all map
 * definitions with the selected config into a sorted list of map rows. It turns the selected
 * config's layers into overlay rows. A map row counts as available when any of its parsed bound
 * boxes intersects the visible area, which the assisted factory supplies once at creation and
 * which stays fixed afterwards. A row is marked pro when the item is pro and the user lacks pro
 * access, read at the moment each row is built.
 */
package com.brinefen.tour.screen.mapPicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.repository.UserSettingsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import hb.intersects
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import om.UsageTracker
import timber.log.Timber
import ua.MapBounds
import wb.AuthenticationRepository
import wc.TextResource
import xl.mapState
import ya.MapDefinition
import ya.MapDefinitionRepository

@HiltViewModel(assistedFactory = MapPickerViewModel.Factory::class)
internal class MapPickerViewModel @AssistedInject constructor(
    @Assisted private val currentVisibleArea: MapBounds.Area.Box,
    private val mapDefinitionRepository: MapDefinitionRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val usageTracker: UsageTracker,
    private val userSettingsRepository: UserSettingsRepository,
) : ViewModel() {

    /**
     * The flow has no replay, so events emitted while nothing collects are lost. The extra buffer
     * lets emitters run ahead of slow collectors by up to 20 events before emit suspends.
     */
    private val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 20)
    val eventFlow = events

    val selectedMapDefinition = mapState({ it.selected }, mapDefinitionRepository.selectedConfig)

    /**
     * The list is rebuilt whenever either repository flow emits. Eager sharing starts collecting
     * at once in the ViewModel scope, and the list stays empty until both flows have produced a
     * value.
     */
    val mapItems: StateFlow<List<MapItem>> = combine(
        mapDefinitionRepository.mapDefinitions,
        mapDefinitionRepository.selectedConfig,
    ) { maps, selectedConfig ->
        maps.map { map ->
            MapItem(
                id = map.id.hashCode().toLong(),
                thumbnail = map.thumbnail ?: "",
                title = TextResource.LocalizedText(map.title),
                description = map.description?.let { TextResource.LocalizedText(it) }
                    ?: TextResource.Resource(R.string.worldwide),
                mapDefinition = map,
                isProItem = !authenticationRepository.hasProAccess() && map.isProItem,
                // Available when no usable bounds are given or one of the parsed bound boxes intersects the visible area
                isAvailable = map.bounds?.takeIf { bounds ->
                    bounds.isNotEmpty() && bounds.any { !it.isNullOrBlank() }
                }?.mapNotNull {
                    // A bound string holds four space-separated numbers in the order west, east,
                    // south, north. For example, "5.9 10.5 45.8 47.8" gives west 5.9, east 10.5,
                    // south 45.8, north 47.8. Tokens that are not numbers are dropped before the
                    // size check, so "5.9 x 10.5 45.8 47.8" still yields four.
                    val components = it.trim().split(" ").mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 4 }
                    if (components == null) {
                        Timber.e("Could not parse `$it` to valid bound box")
                        // Blank entries next to non-blank ones also land here and are skipped.
                        // When every entry is skipped, the list is empty and the map is marked
                        // unavailable, whereas null, empty or all-blank bounds mark it available.
                        return@mapNotNull null
                    }

                    return@mapNotNull MapBounds.Area.Box(
                        north = components[3],
                        east = components[1],
                        south = components[2],
                        west = components[0],
                    )
                }?.any { it.intersects(currentVisibleArea) } ?: true,
                isSelected = map.id == selectedConfig.selected.id,
            )
        }.sortedWith(MapItemComparator())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Each layer is a pair of an overlay and whether it is switched on. The row id is the hash
     * code of the whole overlay object, not just its id.
     */
    val overlayItems = mapState({ selectedMapConfig: MapDefinitionRepository.Config ->
        selectedMapConfig.layers.map { (overlay, isSelected) ->
            when {
                // The slope and avalanche-warnings overlays get their own item types, which carry
                // no description. Every other id falls through to the default item, which does.
                overlay.id == "slope" -> {
                    MapOverlayItem.SlopeMapOverlayItem(
                        id = overlay.hashCode().toLong(),
                        enabled = isSelected,
                        thumbnail = overlay.thumbnail ?: "",
                        title = TextResource.LocalizedText(overlay.title),
                        isProItem = overlay.isProItem && !authenticationRepository.hasProAccess(),
                        mapOverlayId = overlay.id,
                    )
                }

                overlay.id == "avalanche-warnings" -> {
                    MapOverlayItem.AvalancheWarningOverlayItem(
                        id = overlay.hashCode().toLong(),
                        enabled = isSelected,
                        thumbnail = overlay.thumbnail ?: "",
                        title = TextResource.LocalizedText(overlay.title),
                        isProItem = overlay.isProItem && !authenticationRepository.hasProAccess(),
                        mapOverlayId = overlay.id,
                    )
                }

                else -> {
                    MapOverlayItem.DefaultMapOverlayItem(
                        id = overlay.hashCode().toLong(),
                        enabled = isSelected,
                        thumbnail = overlay.thumbnail ?: "",
                        title = TextResource.LocalizedText(overlay.title),
                        isProItem = overlay.isProItem && !authenticationRepository.hasProAccess(),
                        mapOverlayId = overlay.id,
                        description = TextResource.LocalizedText(overlay.description),
                    )
                }
            }
        }
    }, mapDefinitionRepository.selectedConfig)

    /**
     * All three variants share the abstract id, so the screen can key overlay rows without knowing
     * the concrete type.
     */
    sealed class MapOverlayItem {
        data class DefaultMapOverlayItem(
            override val id: Long,
            val enabled: Boolean,
            val thumbnail: String,
            val title: TextResource,
            val isProItem: Boolean,
            val mapOverlayId: String,
            val description: TextResource,
        ) : MapOverlayItem()

        data class SlopeMapOverlayItem(
            override val id: Long,
            val enabled: Boolean,
            val thumbnail: String,
            val title: TextResource,
            val isProItem: Boolean,
            val mapOverlayId: String,
        ) : MapOverlayItem()

        data class AvalancheWarningOverlayItem(
            override val id: Long,
            val enabled: Boolean,
            val thumbnail: String,
            val title: TextResource,
            val isProItem: Boolean,
            val mapOverlayId: String,
        ) : MapOverlayItem()

        abstract val id: Long
    }

    // Sorts available maps first
    internal class MapItemComparator : Comparator<MapItem> {
        /**
         * Swapping the arguments puts available items (true) before unavailable ones (false).
         * Because sortedWith is stable, maps keep their repository order within each group:
         * A(false), B(true), C(true) becomes B, C, A.
         */
        override fun compare(o1: MapItem, o2: MapItem): Int {
            return compareValues(o2.isAvailable, o1.isAvailable)
        }
    }

    data class MapItem(
        val id: Long,
        val thumbnail: String,
        val title: TextResource,
        val isProItem: Boolean,
        val description: TextResource,
        val mapDefinition: MapDefinition,
        val isAvailable: Boolean,
        val isSelected: Boolean,
    )

    /**
     * Hilt cannot supply the visible area, so callers pass it here when creating the ViewModel.
     */
    @AssistedFactory
    interface Factory {
        fun create(visibleArea: MapBounds.Area.Box): MapPickerViewModel
    }

    /**
     * The screen can react to this event by showing the avalanche layer disclaimer.
     */
    sealed class UiEvent {
        data object ShowAvalancheLayerDisclaimer : UiEvent()
    }
}
