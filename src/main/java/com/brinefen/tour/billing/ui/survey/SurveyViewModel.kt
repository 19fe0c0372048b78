/*
 * ViewModel for the survey: it builds a header row and a shuffled list of feature reasons once,
 * publishes them through a state flow at startup, and exposes the submitting flag and an action
 * flow that the fragment collects.
 */
package com.brinefen.tour.billing.ui.survey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.AnalyticsTracker2
import unnamed.SurveyCancel
import unnamed.LambdaText
import unnamed.ProFeature
import unnamed.TextLambda

class SurveyViewModel(val analyticsTracker: AnalyticsTracker2) : ViewModel() {

    interface SurveyEvent

    val cancelHandler = HeaderItem(
        LambdaText(TextLambda(15.toByte())),
        SurveyCancel(0, this, SurveyViewModel::class.java, "cancel", "cancel()V", 0)
    )

    /**
     * Shuffled once per view-model instance, so the order stays fixed across view recreation;
     * isFirst marks whichever of the eleven features lands first, and every option starts
     * unselected.
     */
    val options: List<ReasonItem> =
        listOf(
                ProFeature.OfflineMaps,
                ProFeature.AllMaps,
                ProFeature.SlopeLayer,
                ProFeature.AvalancheLayer,
                ProFeature.WeatherRadar,
                ProFeature.ThreeDTour,
                ProFeature.PeakFinder,
                ProFeature.LiveTracking,
                ProFeature.LeaveTrackAlert,
                ProFeature.TourTranslations,
                ProFeature.OtherFeature
            ).shuffled().mapIndexed { index, feature ->
            ReasonItem(
                feature.iconRes,
                feature.titleRes,
                feature.label,
                false,
                index == 0
            )
        }

    /**
     * An unlimited buffer means sends never suspend; receiveAsFlow hands each value to only one
     * collector.
     */
    val actionChannel = Channel<Unit>(Channel.UNLIMITED)
    val actionFlow: Flow<Unit> = actionChannel.receiveAsFlow()

    val selectedOptions = MutableStateFlow<List<SurveyEvent>>(emptyList())

    /**
     * Same instance as selectedOptions, so writes made through either name reach the same
     * collectors.
     */
    val displayedOptions: MutableStateFlow<List<SurveyEvent>> = selectedOptions

    val isSubmitting = MutableStateFlow(false)

    init {
        // The header entry comes first, followed by the feature options
        viewModelScope.launch {
            selectedOptions.emit(
                buildList {
                    add(cancelHandler)
                    addAll(options)
                }
            )
        }
    }
}
