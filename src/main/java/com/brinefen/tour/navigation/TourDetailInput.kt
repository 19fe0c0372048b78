/*
 * Carries a tour id and optional provider between screens as a Parcelable, plus a nested Point
 * coordinate with optional altitude. Each type writes its fields in a fixed order, and its private
 * creator reads them back in that same order; the CREATOR fields expose those creators to the
 * Parcel machinery.
 */
package com.brinefen.tour.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import geo.Coordinate

@Keep
data class TourDetailInput(
    val id: Long,
    val provider: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // writeString accepts null and readString returns it, so a missing provider round-trips.
        dest.writeString(provider)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TourDetailInput> = TourDetailInputCreator()
    }
    private class TourDetailInputCreator : Parcelable.Creator<TourDetailInput> {
        override fun createFromParcel(parcel: Parcel): TourDetailInput {
            return TourDetailInput(
                id = parcel.readLong(),
                provider = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<out TourDetailInput?> {
            // Entries stay null until filled by the Parcel machinery.
            return arrayOfNulls(size)
        }

    }

    @Keep
    data class Point(
        override val latitude: Double,
        override val longitude: Double,
        override val altitude: Float?,
    ) : Parcelable, Coordinate {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(latitude)
            dest.writeDouble(longitude)
            // A 0/1 flag precedes the float so a null altitude survives; e.g. altitude 12.5 writes
            // double, double, 1, 12.5, while null writes double, double, 0.
            dest.writeInt(if (altitude == null) 0 else 1)
            if (altitude != null) {
                dest.writeFloat(altitude)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Point> = PointCreator()
        }
        private class PointCreator : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point {
                return Point(
                    latitude = parcel.readDouble(),
                    longitude = parcel.readDouble(),
                    altitude = if (parcel.readInt() == 0) null else parcel.readFloat(),
                )
            }

            override fun newArray(size: Int): Array<out Point?> {
                return arrayOfNulls(size)
            }
        }
    }
}
