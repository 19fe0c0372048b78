package com.brinefen.tour.feature.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import planning.RoutingProfile

/**
 * Render the routing profile icon and label whenever
 * `viewModel.profile` changes.
 */
internal suspend fun RoutingFragment.collectProfile(input: Flow<RoutingProfile>) {
    // A newer profile replaces any render that hasn't finished yet.
    input.collectLatest { profile -> renderProfile(profile) }
}
