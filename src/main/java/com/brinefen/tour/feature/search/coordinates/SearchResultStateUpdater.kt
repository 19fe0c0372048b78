/*
 * Turns each search result item into the matching CoordinatesSearchState, carrying the item's
 * point, and stores it as the model's selectedPoint.
 */
package com.brinefen.tour.feature.search.coordinates

import geo.SearchResults
import kotlinx.coroutines.flow.FlowCollector

class SearchResultStateUpdater(
    private val model: CoordinatesInputDialogViewModel,
) : FlowCollector<SearchResults.Item?> {
    override suspend fun emit(value: SearchResults.Item?) {
        val state = when (value) {
            // A null item gives a null state, which clears selectedPoint.
            null -> {
                null
            }
            else -> {
                val point = value.point
                // Each item state maps to the state class of the same name, and the point is
                // carried over unchanged.
                when (value.state) {
                    SearchResults.Item.State.Initial -> CoordinatesSearchState.InitialState(point)
                    SearchResults.Item.State.Error -> CoordinatesSearchState.ErrorState(point)
                    SearchResults.Item.State.Loading -> CoordinatesSearchState.LoadingState(point)
                    SearchResults.Item.State.Result -> CoordinatesSearchState.ResultState(point)
                }
            }
        }
        model.selectedPoint.value = state
    }
}
