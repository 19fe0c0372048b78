/*
 * Carries a latitude, longitude and optional name across Android Parcel boundaries, with
 * writeToParcel and the nested creator reading and writing the three fields in one fixed order.
 */
package com.brinefen.tour.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Lookup(
    val latitude: Double,
    val longitude: Double,
    val name: String?,
) : Parcelable {

    class LookupCreator : Parcelable.Creator<Lookup> {

        override fun createFromParcel(parcel: Parcel): Lookup {
            // The reads must match writeToParcel exactly: two doubles in latitude-then-longitude
            // order, then the name, which comes back null if null was written.
            return Lookup(
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Lookup?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeString(name)
    }

    public companion object {

        @JvmField
        val CREATOR = LookupCreator()

    }

}
