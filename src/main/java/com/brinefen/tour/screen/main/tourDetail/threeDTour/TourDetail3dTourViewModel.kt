/*
 * Records a "3d_tour_show" usage event once each time this view model is created, not on each
 * recomposition.
 */
package com.brinefen.tour.screen.main.tourDetail.threeDTour

import analytics.UsageTracker
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import events.UsageEvent
import javax.inject.Inject

@HiltViewModel
class TourDetail3dTourViewModel @Inject constructor(
    private val usageTracker: UsageTracker,
) : ViewModel() {
    init {
        usageTracker.track(UsageEvent("3d_tour_show"))
    }
}
