/*
 * Exposes the general, planned and reference track styles from the appearance repository as state
 * flows, and writes changed styles back to it. Each flow is collected eagerly in viewModelScope
 * from construction and starts from the repository's matching default, so a reader always gets a
 * value before the first emission. Each update method wraps the style in the matching
 * TrackStyleSetting variant and passes it to the one updateTrackStyle call. The new style reaches
 * these state flows only when the repository's flow emits it.
 */
package com.brinefen.tour.screen.main.settings.mapAppearance.trackstyle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appearance.AppearanceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import track.TrackStyle

@HiltViewModel
class TrackStyleViewModel
@Inject constructor(
    private val mapAppearanceRepository: AppearanceRepository
) : ViewModel() {

    val generalTrackStyle = mapAppearanceRepository.generalTrackStyleFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            AppearanceRepository.defaultGeneralTrackStyle
        )

    val plannedTrackStyle = mapAppearanceRepository.plannedTrackStyleFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            AppearanceRepository.defaultPlannedTrackStyle
        )

    val referenceTrackStyle = mapAppearanceRepository.referenceTrackStyleFlow()
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            AppearanceRepository.defaultReferenceTrackStyle
        )

    fun updateReferenceTrackStyle(trackStyle: TrackStyle) {
        // The write runs in a coroutine, so the caller gets no result or error back, and the state
        // flow keeps the old style until the repository emits.
        viewModelScope.launch {
            mapAppearanceRepository.updateTrackStyle(
                AppearanceRepository.TrackStyleSetting.Reference(
                    trackStyle
                )
            )
        }
    }

    fun updateGeneralTrackStyle(trackStyle: TrackStyle) {
        viewModelScope.launch {
            mapAppearanceRepository.updateTrackStyle(
                AppearanceRepository.TrackStyleSetting.General(
                    trackStyle
                )
            )
        }
    }

    fun updatePlannedTrackStyle(trackStyle: TrackStyle) {
        viewModelScope.launch {
            mapAppearanceRepository.updateTrackStyle(
                AppearanceRepository.TrackStyleSetting.Planned(
                    trackStyle
                )
            )
        }
    }
}
