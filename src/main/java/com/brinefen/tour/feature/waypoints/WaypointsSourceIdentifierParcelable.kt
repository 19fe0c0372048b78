/*
 * Identifies a waypoint source, a tour or a user activity by Long id, as a sealed Parcelable for
 * Android bundles.
 */
package com.brinefen.tour.feature.waypoints

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
sealed class WaypointsSourceIdentifierParcelable : Parcelable {
    @Parcelize
    data class Tour(val tourId: Long) : WaypointsSourceIdentifierParcelable()

    @Parcelize
    data class UserActivity(val userActivityId: Long) : WaypointsSourceIdentifierParcelable()
}
