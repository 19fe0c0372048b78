/*
 * Creates a new TourDetailFragment on every call, typed as Any.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.main.tourDetail.TourDetailFragment

object MainActivityTourDetailFactory : () -> Any {
    override operator fun invoke() = TourDetailFragment()
}
