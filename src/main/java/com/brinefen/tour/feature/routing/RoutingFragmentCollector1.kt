/*
 * Passes each flow value, with the scope and fragment, to RoutingFragmentProfileUpdate;
 * collectLatest drops unfinished work for a value once a newer one arrives.
 */
package com.brinefen.tour.feature.routing

import kotlinx.coroutines.flow.collectLatest

internal class RoutingFragmentCollector1(
    private val flow: kotlinx.coroutines.flow.Flow<Any?>,
    private val fragment: RoutingFragment,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        flow.collectLatest { profile -> RoutingFragmentProfileUpdate(scope, fragment, profile) }
}
