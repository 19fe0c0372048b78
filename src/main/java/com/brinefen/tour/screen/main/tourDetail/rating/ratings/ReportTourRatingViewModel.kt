/*
 * Backs a screen for reporting a tour rating. Content builds the UI state from remembered values,
 * and one long-lived effect applies incoming events to those values. A Report event sends the
 * chosen reason and optional text to the tour repository and, on success, emits a Dismiss effect,
 * with the loading flag set around the call. Submitting needs a reason, plus non-blank text when
 * the reason is Spam.
 */
package com.brinefen.tour.screen.main.tourDetail.rating.ratings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import model.ReportTourRatingState
import model.TourRatingModel
import report.ReportTourRatingReason
import repository.TourRepository
import tracking.UsageTracker
import viewmodel.BaseStateViewModel

class ReportTourRatingViewModel(
    private val tourId: Long,
    private val rating: TourRatingModel,
    private val tourRepository: TourRepository,
    private val usageTracker: UsageTracker,
) : BaseStateViewModel<ReportTourRatingState, ReportTourRatingEvent, ReportTourRatingEffect>() {

    interface ViewModelFactory {
        fun create(tourId: Long, tourRating: TourRatingModel): ReportTourRatingViewModel
    }

    init {
        // Runs once per instance, at construction, passing the "tour_rating_report_open" event to
        // the usage tracker.
        usageTracker.b(UsageTrackingEventTour("tour_rating_report_open", null))
    }

    @Composable
    override fun Content(): ReportTourRatingState {
        val selectedChoice = remember { mutableStateOf<ReportTourRatingReason?>(null) }
        val additionalInfo = remember { mutableStateOf("") }
        // Recomputed on each recomposition, so it follows the currently selected reason.
        val additionalInfoRequired = rememberUpdatedState(selectedChoice.value == ReportTourRatingReason.Spam)
        val isLoading = remember { mutableStateOf(false) }

        LaunchedEffect(Unit) {
            // Events are handled one at a time, so while a report request is suspended, later
            // selections and text updates wait until it finishes.
            events.collect { event ->
                when (event) {
                    is ReportTourRatingEvent.SelectReason -> selectedChoice.value = event.reason
                    is ReportTourRatingEvent.UpdateAdditionalInfo -> additionalInfo.value = event.additionalInfo
                    is ReportTourRatingEvent.Report -> {
                        isLoading.value = true
                        try {
                            // With no reason selected, this leaves the event early, and the
                            // finally block still resets the loading flag.
                            val reason = selectedChoice.value ?: return@collect
                            // Empty text is sent as null, while whitespace-only text is sent
                            // unchanged.
                            tourRepository.reportTourRating(rating.id, reason, additionalInfo.value.ifEmpty { null })
                            sendEffect(ReportTourRatingEffect.Dismiss)
                        } finally {
                            isLoading.value = false
                        }
                    }
                }
            }
        }

        return ReportTourRatingState(
            rating = rating.id,
            selectedReason = selectedChoice.value,
            additionalInfo = additionalInfo.value,
            additionalInfoRequired = additionalInfoRequired.value,
            canSumbit = selectedChoice.value != null && (!additionalInfoRequired.value || additionalInfo.value.isNotBlank()),
            isLoading = isLoading.value,
        )
    }
}
