/*
 * A parcelable sealed set of graph origins: a tour or an activity by id, or the current routing or
 * tracking reference, which carry no data.
 */
package com.brinefen.tour.elevationGraph.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ElevationGraphSource : Parcelable {

    @Parcelize
    data class Tour(val tourId: Long) : ElevationGraphSource

    @Parcelize
    data class Activity(val activityId: Long) : ElevationGraphSource

    @Parcelize
    data object CurrentRoutingReference : ElevationGraphSource

    @Parcelize
    data object CurrentTrackingReference : ElevationGraphSource
}
