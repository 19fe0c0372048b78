/*
 * A latitude/longitude point that is both Parcelable and a GeoPoint; it writes both doubles, and
 * its creator reads them back in the same order.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import geo.GeoPoint

@Keep
data class Location(override val latitude: Double, override val longitude: Double) : Parcelable, GeoPoint {
    companion object {
        @JvmField
        val CREATOR = LocationCreator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    class LocationCreator : Parcelable.Creator<Location> {
        /**
         * Kotlin evaluates arguments left to right, so the first readDouble becomes latitude,
         * matching the write order; swapping the writes would swap the coordinates.
         */
        override fun createFromParcel(parcel: Parcel) = Location(parcel.readDouble(), parcel.readDouble())
        override fun newArray(size: Int) = arrayOfNulls<Location?>(size)
    }
}
