/*
 * Identifies a track as belonging either to a tour or to a user activity, both keyed by a Long.
 * Each subclass writes one long and defines its own CREATOR, so the parcel content alone cannot
 * tell Tour from UserActivity. A value of 42 written by either one reads back as whichever
 * subclass's creator is used.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class TrackIdentifier : Parcelable {
    data class Tour(val tourId: Long) : TrackIdentifier() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(tourId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Tour> = TourCreator()
        }

        class TourCreator : Parcelable.Creator<Tour> {
            override fun createFromParcel(parcel: Parcel): Tour {
                return Tour(
                    tourId = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Tour?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class UserActivity(val userActivityId: Long) : TrackIdentifier() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(userActivityId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserActivity> = UserActivityCreator()
        }

        /**
         * Works the same way as TourCreator; the only difference is the subclass it builds from
         * the single long.
         */
        class UserActivityCreator : Parcelable.Creator<UserActivity> {
            override fun createFromParcel(parcel: Parcel): UserActivity {
                return UserActivity(
                    userActivityId = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<UserActivity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
