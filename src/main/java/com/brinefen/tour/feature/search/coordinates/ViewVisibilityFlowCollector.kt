/*
 * Mirrors a Boolean flow onto the visibility of binding.ddm: collect() suspends while collecting
 * and passes each value to emit().
 */
package com.brinefen.tour.feature.search.coordinates

import android.view.View
import databinding.CoordinatesInputBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest

class ViewVisibilityFlowCollector(
    private val flow: Flow<Boolean>,
    private val binding: CoordinatesInputBinding
) : FlowCollector<Boolean> {
    // Shows or hides the view for every latest value of the flow
    suspend fun collect() {
        flow.collectLatest { value -> emit(value) }
    }

    override suspend fun emit(value: Boolean) {
        // GONE rather than INVISIBLE, so a hidden binding.ddm takes no layout space.
        binding.ddm.visibility =
            if (value) View.VISIBLE
            else View.GONE
    }
}
