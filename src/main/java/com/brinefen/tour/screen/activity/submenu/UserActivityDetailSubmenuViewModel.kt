package com.brinefen.tour.screen.activity.submenu

import androidx.lifecycle.ViewModel
import authentication.AuthenticationRepository
import state.SavedStateStore
import tour.TourRepository
import useractivity.UserActivityRepository

/**
 * Holds optional saved state and three repositories, and declares no behaviour of its own.
 */
class UserActivityDetailSubmenuViewModel(
    val savedState: SavedStateStore?,
    val tourRepository: TourRepository,
    val authenticationRepository: AuthenticationRepository,
    val userActivityRepository: UserActivityRepository,
) : ViewModel() {
}
