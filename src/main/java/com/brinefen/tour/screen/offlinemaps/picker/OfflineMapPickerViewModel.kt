/*
 * Records an "offline_map_start" usage event once, when the view model is created, and offers a
 * suspending lookup of sizes for a list of maps over one tile region. The lookup asks the offline
 * map repository for each map's size within that tile.
 */
package com.brinefen.tour.screen.offlinemaps.picker

import androidx.lifecycle.ViewModel
import trackingevents.UsageEvent
import offlinemaps.MapBounds
import offlinemaps.OfflineMapRepository
import authentication.AuthenticationRepository
import mapdefinitions.MapDefinition
import mapdefinitions.MapDefinitionRepository
import tracking.UsageTracker

class OfflineMapPickerViewModel(
    val authenticationRepository: AuthenticationRepository,
    val offlineMapRepository: OfflineMapRepository,
    val mapDefinitionRepository: MapDefinitionRepository,
    val usageTracker: UsageTracker,
) : ViewModel() {

    /**
     * Runs once per view model instance, so the event is tracked each time a new view model is
     * built, not on every configuration change that keeps it.
     */
    init {
        usageTracker.track(
            UsageEvent(
                name = "offline_map_start",
            )
        )
    }

    /**
     * Looks up the size of every map for the given tile; the value is null where the lookup has none.
     */
    suspend fun calculateMapSizes(
        maps: ArrayList<MapDefinition>,
        rect: MapBounds.Region.Tile
    ): Map<MapDefinition, Long?> {
        // Maps are looked up one after another, each repository call awaited before the next. A
        // duplicate map in the list overwrites its earlier entry, so the result can hold fewer
        // entries than the list.
        val sizes = mutableMapOf<MapDefinition, Long?>()
        for (map in maps) {
            sizes[map] = offlineMapRepository.sizeOf(map, rect).getOrNull()
        }
        return sizes
    }
}
