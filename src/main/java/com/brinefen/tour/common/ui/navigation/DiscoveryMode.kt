/*
 * Sealed, parcelable navigation mode with a search branch, which nests a latitude/longitude
 * location type that implements GeoLocation.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.GeoLocation

sealed class DiscoveryMode : Parcelable {
    sealed class Search : DiscoveryMode() {
        @Parcelize
        data class Location(
            override val latitude: Double,
            override val longitude: Double,
        ) : Parcelable, GeoLocation
    }
}
