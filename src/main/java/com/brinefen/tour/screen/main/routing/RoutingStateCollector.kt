/*
 * Collects routing state resources and passes each to a new RoutingStateUpdate that refreshes the
 * routing views; collectStates suspends until the flow ends or is cancelled.
 */
package com.brinefen.tour.screen.main.routing

import databinding.FragmentRoutingBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import resource.Resource

class RoutingStateCollector(
    private val states: Flow<Resource<RoutingViewModel.RoutingEvent>>,
    private val fragment: RoutingFragment,
    private val binding: FragmentRoutingBinding
) {
    suspend fun collectStates() {
        states.collectLatest { state ->
            RoutingStateUpdate(binding, fragment).update(state)
        }
    }
}
