/*
 * Mirrors a Boolean flow onto binding.confirmButton: collect() suspends while collecting and
 * passes each value to emit(), which updates the button.
 */
package com.brinefen.tour.feature.search.coordinates

import databinding.CoordinatesInputBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class ButtonEnabledFlowCollector(
    private val flow: Flow<Boolean>,
    private val binding: CoordinatesInputBinding
) : FlowCollector<Boolean> {
    // Enables or disables the view for every latest value of the flow
    suspend fun collect() {
        flow.collectLatest { value -> emit(value) }
    }

    override suspend fun emit(value: Boolean) {
        binding.confirmButton.isEnabled = value
        // Alpha changes together with isEnabled, so a disabled button looks faded at 0.6.
        binding.confirmButton.alpha = if (value) 1f else 0.6f
    }
}
