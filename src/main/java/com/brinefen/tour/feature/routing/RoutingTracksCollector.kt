package com.brinefen.tour.feature.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collect tracks and show them on the map.
 */
internal suspend fun RoutingFragment.collectTracks(input: Flow<List<*>>) {
    // Only the newest track list is rendered.
    input.collectLatest { tracks -> renderTracks(tracks) }
}
