/*
 * Passes a tour's id and title between components as a Parcelable.
 */
package com.brinefen.tour.routing.ui.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelableCreatorImpl

data class TourParcelable(
    val tourId: Long,
    val title: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The id is written before the title, so the creator has to read them in that order.
        dest.writeLong(tourId)
        dest.writeString(title)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TourParcelable> = ParcelableCreatorImpl(12)
    }
}
