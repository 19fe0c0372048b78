package com.brinefen.tour.common.ui.navigation

import android.os.Parcel
import android.os.Parcelable

/**
 * Sealed, so every subtype must live in this package and module. Each subclass writes only its
 * payload and no type tag. The CREATOR used for reading decides whether an Id or a Hash is rebuilt.
 */
sealed class TourIdentifier : Parcelable {
    data class Id(val id: Long) : TourIdentifier() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Id> = IdCreator()
        }

        class IdCreator : Parcelable.Creator<Id> {
            override fun createFromParcel(parcel: Parcel): Id {
                return Id(
                    id = parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<Id?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Hash(val hashId: String) : TourIdentifier() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(hashId)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Hash> = HashCreator()
        }

        class HashCreator : Parcelable.Creator<Hash> {
            /**
             * The !! throws if the parcel holds a null string. The writer never produces one,
             * because hashId is non-null.
             */
            override fun createFromParcel(parcel: Parcel): Hash {
                return Hash(
                    hashId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Hash?> {
                return arrayOfNulls(size)
            }
        }
    }
}
