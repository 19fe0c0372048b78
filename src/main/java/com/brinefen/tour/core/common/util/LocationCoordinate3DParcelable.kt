/*
 * Carries a latitude, longitude and optional altitude across Android Parcel boundaries.
 * writeToParcel writes two doubles, an int presence flag and, only when altitude is set, a float.
 * CREATOR's createFromParcel reads them back in that same order, and both sequences must stay in
 * step because Parcel fields are positional.
 */
package com.brinefen.tour.core.common.util

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import xg.LocationCoordinate3D

@Keep
class LocationCoordinate3DParcelable(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Float?,
) : Parcelable, LocationCoordinate3D {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationCoordinate3DParcelable> =
            object : Parcelable.Creator<LocationCoordinate3DParcelable> {
                override fun createFromParcel(parcel: Parcel): LocationCoordinate3DParcelable {
                    // Reads fields in the order writeToParcel writes them. A flag of 0 yields a
                    // null altitude, and any other value reads the following float.
                    return LocationCoordinate3DParcelable(
                        latitude = parcel.readDouble(),
                        longitude = parcel.readDouble(),
                        altitude = if (parcel.readInt() != 0) parcel.readFloat() else null,
                    )
                }

                override fun newArray(size: Int): Array<LocationCoordinate3DParcelable?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)
        // The local copy lets the compiler smart-cast the nullable property to Float for
        // writeFloat.
        val altitude = altitude
        // Presence flag followed by the optional altitude value
        if (altitude == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(altitude)
        }
    }
}
