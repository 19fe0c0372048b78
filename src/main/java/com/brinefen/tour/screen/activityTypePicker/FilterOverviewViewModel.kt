/*
 * ViewModel that holds a tour repository privately and exposes a public unit formatter.
 */
package com.brinefen.tour.screen.activityTypePicker

import androidx.lifecycle.ViewModel
import eg.TourRepository
import yd.UnitFormatter

class FilterOverviewViewModel(
    private val tourRepository: TourRepository,
    val unitFormatter: UnitFormatter,
) : ViewModel()
