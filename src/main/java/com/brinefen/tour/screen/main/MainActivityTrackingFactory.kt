/*
 * Creates a new TrackingState on every call, typed as Any.
 */
package com.brinefen.tour.screen.main

import com.brinefen.tour.screen.main.tracking.TrackingState

object MainActivityTrackingFactory : () -> Any {
    override operator fun invoke() = TrackingState()
}
