/*
 * Writes each collected Boolean into the model's ddValid, so the latest emission wins.
 */
package com.brinefen.tour.feature.search.coordinates

import kotlinx.coroutines.flow.FlowCollector

class BooleanStateUpdater(
    private val model: CoordinatesInputDialogViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.ddValid.value = value
    }
}
