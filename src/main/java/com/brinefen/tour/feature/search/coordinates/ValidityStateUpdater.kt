/*
 * Stores each validity flag it receives in the model's utmValid value, replacing the previous one.
 */
package com.brinefen.tour.feature.search.coordinates

class ValidityStateUpdater(private val model: CoordinatesInputDialogViewModel) {
    suspend operator fun invoke(isValid: Boolean) {
        model.utmValid.value = isValid
    }
}
