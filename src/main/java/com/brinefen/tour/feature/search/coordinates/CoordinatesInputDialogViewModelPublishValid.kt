/*
 * Stores a validity flag on the model for observers of its ddmValid value.
 */
package com.brinefen.tour.feature.search.coordinates

internal class CoordinatesInputDialogViewModelPublishValid(
    private val model: CoordinatesInputDialogViewModel,
) {
    suspend operator fun invoke(valid: Boolean) {
        // Overwrites the previous flag each call.
        model.ddmValid.value = valid
    }
}
