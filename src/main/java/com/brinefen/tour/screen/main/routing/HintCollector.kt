/*
 * Collects hint strings and, for each value, builds a fresh HintTextUpdate that writes it into the
 * routing screen's hint text view.
 */
package com.brinefen.tour.screen.main.routing

import databinding.FragmentRoutingBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class HintCollector(
    private val hintFlow: Flow<String?>,
    private val binding: FragmentRoutingBinding,
    private val fragment: RoutingFragment
) {
    suspend fun collectHint() {
        hintFlow.collectLatest { value ->
            HintTextUpdate(binding, fragment).update(value)
        }
    }
}
