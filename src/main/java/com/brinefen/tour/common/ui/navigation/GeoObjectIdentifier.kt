package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.Coordinate

/** What the geo-object detail opens: a stored object, a remote one, or only a picked point. */
sealed class GeoObjectIdentifier : Parcelable {
    abstract val pickedLocation: Location

    /** The object's own position where it differs from the picked point; null when unknown. */
    open val objectLocation: Location?
        get() = null

    @Parcelize
    data class Location(
        override val latitude: Double,
        override val longitude: Double,
    ) : Coordinate, Parcelable {
        override val altitude: Float?
            get() = null
    }
}
