/*
 * Recomputes the routing UI state from the view model as either Empty or Loaded, based on the
 * route count and whether the loader is active.
 */
package com.brinefen.tour.screen.main.routing

class RoutingStateUpdater(
    private val fragment: RoutingFragment
) : (() -> Unit) {

    override fun invoke() {
        fragment.viewModel.routes.size.let { count ->
            val isWorking = fragment.viewModel.loader.isActive()
            val uiState = fragment.viewModel.uiState

            when {
                // Empty needs both an idle loader and no routes; with zero routes while loading,
                // Loaded is set with the current routeItems.
                !isWorking && count <= 0 -> uiState.value = RoutingViewModel.RoutingUiState.Empty
                else -> uiState.value = RoutingViewModel.RoutingUiState.Loaded(
                    routes = fragment.viewModel.routeItems.value
                )
            }
        }
    }
}
