/*
 * Holds a latitude, a longitude and an optional altitude as a Coordinate3D that can travel through
 * an Android Parcel. writeToParcel and ParcelCreator have to use the same field order: two
 * doubles, then an int flag, then the altitude float only when the flag is set.
 */
package com.brinefen.tour.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import oh.Coordinate3D

@Keep
class LocationCoordinate3DParcelable(
    private val latitude: Double,
    private val longitude: Double,
    private val altitude: Float?,
) : Parcelable, Coordinate3D {
    override fun getLatitude(): Double = latitude

    override fun getLongitude(): Double = longitude

    override fun getAltitude(): Float? = altitude


    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(latitude)
        dest.writeDouble(longitude)

        // Writes 1 followed by the float when altitude is present, and only 0 when it is null, so
        // null survives the round trip.
        altitude
            ?.let {
                dest.writeInt(1)
                dest.writeFloat(it)
            }
            ?: dest.writeInt(0)
    }

    class ParcelCreator : Parcelable.Creator<LocationCoordinate3DParcelable> {
        override fun createFromParcel(source: Parcel): LocationCoordinate3DParcelable =
            LocationCoordinate3DParcelable(
                source.readDouble(),
                source.readDouble(),
                if (source.readInt() == 0)
                    null
                else
                    source.readFloat(),
            )

        override fun newArray(size: Int): Array<LocationCoordinate3DParcelable?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LocationCoordinate3DParcelable> = ParcelCreator()
    }
}
