/*
 * A ViewModel that receives a body measurement repository and exposes no state or methods.
 */
package com.brinefen.tour.screen.main.settings.tracking

import androidx.lifecycle.ViewModel
import yf.BodyMeasurementRepository

class CaloriesCalculationViewModel(
    private val bodyMeasurementRepository: BodyMeasurementRepository,
) : ViewModel() {
}
