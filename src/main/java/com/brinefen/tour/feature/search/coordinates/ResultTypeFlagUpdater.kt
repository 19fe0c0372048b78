/*
 * Sets five model flags from each search state: four record which state class arrived, and saving
 * records whether any state arrived.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.FlowCollector

class ResultTypeFlagUpdater(
    private val model: CoordinatesInputDialogViewModel,
) : FlowCollector<CoordinatesSearchState?> {
    override suspend fun emit(value: CoordinatesSearchState?) {
        model.showDiscardAlert.value = value is CoordinatesSearchState.InitialState
        model.showUtmHint.value = value is CoordinatesSearchState.ErrorState
        model.showFormatHint.value = value is CoordinatesSearchState.LoadingState
        model.latValid.value = value is CoordinatesSearchState.ResultState
        // A null state clears all five flags, since no is-check matches null and saving becomes
        // false.
        model.saving.value = value != null
    }
}
