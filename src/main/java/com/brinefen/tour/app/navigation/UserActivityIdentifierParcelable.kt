/*
 * Identifies a user activity in one of three ways: a numeric id, an internal id with an optional
 * user id, or a hash string. Each form writes only its own fields and reads them back in the same
 * order through its CREATOR. None of them writes a tag saying which form it is. When one is
 * embedded with writeParcelable, as UserActivityInput does, the recorded class name picks the
 * right CREATOR on reading.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class UserActivityIdentifierParcelable : Parcelable {

    data class IdIdentifier(
        val id: Long
    ) : UserActivityIdentifierParcelable() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "Id(id=$id)"
        }

        /**
         * The parcel holds just this long, so it can only be read back by IdIdentifier.CREATOR.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
        }

        companion object CREATOR : Parcelable.Creator<IdIdentifier> {
            override fun createFromParcel(parcel: Parcel): IdIdentifier {
                return IdIdentifier(
                    id = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<IdIdentifier?> = arrayOfNulls(size)
        }
    }

    data class InternalIdIdentifier(
        val idIntern: Long,
        val userId: String?,
    ) : UserActivityIdentifierParcelable() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "InternalId(idIntern=$idIntern, userId=$userId)"
        }

        /**
         * Layout is idIntern, then userId; a null userId is written as a null string and comes
         * back as null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(idIntern)
            parcel.writeString(userId)
        }

        companion object CREATOR : Parcelable.Creator<InternalIdIdentifier> {
            override fun createFromParcel(parcel: Parcel): InternalIdIdentifier {
                return InternalIdIdentifier(
                    idIntern = parcel.readLong(),
                    userId = parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<InternalIdIdentifier?> = arrayOfNulls(size)
        }
    }

    data class HashIdIdentifier(
        val hashId: String
    ) : UserActivityIdentifierParcelable() {

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "HashId(hashId=$hashId)"
        }

        /**
         * hashId is non-null, so a null string is never written here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(hashId)
        }

        companion object CREATOR : Parcelable.Creator<HashIdIdentifier> {
            override fun createFromParcel(parcel: Parcel): HashIdIdentifier {
                return HashIdIdentifier(
                    hashId = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HashIdIdentifier?> = arrayOfNulls(size)
        }
    }
}
