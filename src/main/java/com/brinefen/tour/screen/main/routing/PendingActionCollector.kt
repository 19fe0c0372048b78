/*
 * Starts collecting the fragment view model's pendingActions in a given scope. Each action goes to
 * a PendingActionHandler bound to the pending-action views.
 */
package com.brinefen.tour.screen.main.routing

import databinding.PendingActionBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PendingActionCollector(
    private val fragment: RoutingFragment,
    private val binding: PendingActionBinding
) : (CoroutineScope) -> Unit {
    override fun invoke(scope: CoroutineScope) {
        val pendingActions = fragment.viewModel.pendingActions
        // A fresh handler is built on every invoke, so invoking twice on one scope runs two
        // collectors side by side.
        val pendingActionHandler = PendingActionHandler(
            binding = binding,
            fragment = fragment
        )
        // launchIn returns at once, and collection keeps running until the scope is cancelled.
        pendingActions.onEach(
            action = pendingActionHandler
        ).launchIn(
            scope = scope
        )
    }
}
