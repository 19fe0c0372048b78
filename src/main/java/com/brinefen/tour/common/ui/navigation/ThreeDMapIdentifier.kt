/*
 * Closed, parcelable set of identifiers: an activity by id, a tour by id, or a route given as
 * nested lists of coordinates.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ThreeDMapIdentifier : Parcelable {
    @Parcelize
    data class Activity(val activityId: Long) : ThreeDMapIdentifier()

    @Parcelize
    data class Tour(val tourId: Long) : ThreeDMapIdentifier()

    @Parcelize
    data class Routing(val coordinates: List<List<Double>>) : ThreeDMapIdentifier()
}
