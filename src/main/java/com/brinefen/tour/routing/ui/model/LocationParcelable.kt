/*
 * Carries an optionally named map point as a Parcelable, storing latitude and longitude as plain
 * doubles and rebuilding a Coordinate from them on demand.
 */
package com.brinefen.tour.routing.ui.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.Coordinate
import unnamed.Geocode
import unnamed.LocationParcelableCreator
import unnamed.SimpleCoordinate

data class LocationParcelable(
    val name: String? = null,
    val latitude: Double,
    val longitude: Double,
) : Parcelable {
    /**
     * Reads the coordinate's latitude and longitude once, at construction.
     */
    constructor(name: String? = null, location: Coordinate) : this(name = name, latitude = location.latitude, longitude = location.longitude)

    /**
     * Builds a new SimpleCoordinate from the stored values on each read.
     */
    val LocationParcelable.location: Coordinate
        get() = SimpleCoordinate(latitude, longitude)

    /** The place as the planner takes its start point (CreateRoutingFragment). */
    fun toGeocode(): Geocode = Geocode(name, location)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The creator must read name, latitude and longitude back in exactly this order.
        dest.writeString(name)
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LocationParcelable> = LocationParcelableCreator
    }
}
