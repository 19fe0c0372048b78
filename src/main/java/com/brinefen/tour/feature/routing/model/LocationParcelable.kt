/*
 * Carries an optional name and a latitude/longitude pair across Android parcels. The values are
 * written and read in the fixed order name, latitude, longitude. A secondary constructor builds
 * one from a GeoLocation, and the extension property turns the coordinates back into a GeoLocation
 * through CoordinatesInputViewModel.
 */
package com.brinefen.tour.feature.routing.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import mh.CoordinatesInputViewModel
import oh.GeoLocation

@Keep
data class LocationParcelable(
    val name: String? = null,
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    constructor(
        name: String? = null,
        location: GeoLocation
    ) : this(
        name = name,
        latitude = location.latitude,
        longitude = location.longitude
    )

    val LocationParcelable.location: GeoLocation
        get() = CoordinatesInputViewModel(latitude, longitude)

    override fun describeContents(): Int = 0

    /**
     * The write order must match createFromParcel exactly, because a Parcel stores values by
     * position and not by name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    /**
     * The companion is named CREATOR because the Parcelable contract needs that name. A null name
     * written out is read back as null.
     */
    companion object CREATOR : Parcelable.Creator<LocationParcelable> {
        override fun createFromParcel(parcel: Parcel): LocationParcelable = LocationParcelable(
            name = parcel.readString(),
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<LocationParcelable?> =
            arrayOfNulls(size)
    }
}
