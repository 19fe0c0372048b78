/*
 * Keeps a general info repository but exposes no state or behavior.
 */
package com.brinefen.tour.screen.main.settings.util

import androidx.lifecycle.ViewModel
import repository.GeneralInfoRepository

class UtilEmergencyNumbersViewModel(
    private val generalInfoRepository: GeneralInfoRepository,
) : ViewModel() {

}
