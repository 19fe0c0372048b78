/*
 * A view model that only holds a detail repository and a tour repository and adds no behaviour of
 * its own.
 */
package com.brinefen.tour.screen.main.tourDetail.submenu

import androidx.lifecycle.ViewModel

import detail.DetailRepository

import repository.TourRepository

class TourDetailSubmenuViewModel(
    private val detailRepository: DetailRepository,
    private val tourRepository: TourRepository,
) : ViewModel()
