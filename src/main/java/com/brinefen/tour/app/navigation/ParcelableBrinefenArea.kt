/*
 * Holds a rectangular geographic area as four edge coordinates, so it can travel through a Parcel
 * and be used wherever AreaBounds is expected. The four doubles are written and read in the order
 * north, south, east, west. The corner points are not stored; they are built from those edges on
 * each access.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import mh.GeoPoint
import nh.AreaBounds

@Keep
data class ParcelableBrinefenArea(
    override val latNorth: Double,
    override val latSouth: Double,
    override val longEast: Double,
    override val longWest: Double,
) : Parcelable, AreaBounds {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latNorth)
        dest.writeDouble(latSouth)
        dest.writeDouble(longEast)
        dest.writeDouble(longWest)
    }

    override fun describeContents(): Int = 0

    /**
     * Each corner pairs a latitude edge with a longitude edge. For example, latNorth 47.5 and
     * longEast 11.2 give GeoPoint(47.5, 11.2).
     */
    override val northEast: GeoPoint
        get() = GeoPoint(latNorth, longEast)
    override val northWest: GeoPoint
        get() = GeoPoint(latNorth, longWest)
    override val southEast: GeoPoint
        get() = GeoPoint(latSouth, longEast)
    override val southWest: GeoPoint
        get() = GeoPoint(latSouth, longWest)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableBrinefenArea> = AreaCreator()
    }

    class AreaCreator : Parcelable.Creator<ParcelableBrinefenArea> {
        /**
         * The argument order must match writeToParcel, since the four doubles carry no labels in
         * the parcel.
         */
        override fun createFromParcel(parcel: Parcel): ParcelableBrinefenArea {
            return ParcelableBrinefenArea(
                latNorth = parcel.readDouble(),
                latSouth = parcel.readDouble(),
                longEast = parcel.readDouble(),
                longWest = parcel.readDouble(),
            )
        }

        override fun newArray(size: Int): Array<ParcelableBrinefenArea?> {
            return arrayOfNulls(size)
        }
    }
}
