/*
 * Hilt view model with no state of its own; it only exposes the injected map definition
 * repository.
 */
package com.brinefen.tour.screen.main.settings.legend

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ya.MapDefinitionRepository

@HiltViewModel
class LegendViewModel @Inject constructor(
    val mapDefinitionRepository: MapDefinitionRepository,
) : ViewModel()
