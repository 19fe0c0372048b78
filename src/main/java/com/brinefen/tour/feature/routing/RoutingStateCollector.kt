/*
 * Passes each routing state emission to renderRoutingState, cancelling a render still in progress
 * when a newer one arrives.
 */
package com.brinefen.tour.feature.routing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import resource.Resource

/**
 * Renders the latest routing state emission.
 */
internal suspend fun RoutingFragment.collectRoutingState(input: Flow<Resource<*>>) {
    input.collectLatest { resource -> renderRoutingState(resource) }
}
