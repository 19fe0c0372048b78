/*
 * Parcels a tour id and title, writing the long before the string and reading them back in that
 * same order.
 */
package com.brinefen.tour.feature.routing.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TourParcelable(
    val tourId: Long,
    val title: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(tourId)
        dest.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<TourParcelable> {
        override fun createFromParcel(parcel: Parcel): TourParcelable = TourParcelable(
            tourId = parcel.readLong(),
            title = parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<TourParcelable?> = arrayOfNulls(size)
    }
}
