/*
 * Collects a Float flow with an AvalancheWarningHandler bound to the routing views, and suspends
 * until the flow completes or the caller is cancelled.
 */
package com.brinefen.tour.screen.main.routing

import databinding.FragmentRoutingBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels a still-running handler call when a newer value arrives.
 */
suspend fun LatestFlowCollector(
    scope: CoroutineScope,
    binding: FragmentRoutingBinding,
    flow: Flow<Float>,
    fragment: RoutingFragment
) = flow.collectLatest(
    action = AvalancheWarningHandler(
        binding = binding,
        scope = scope,
        fragment = fragment
    )
)
