/*
 * Defines three parcelable kinds of user-activity identifier: a string hash id, a numeric id, and
 * an internal numeric id paired with an optional user id. Each subclass writes its fields to a
 * Parcel, and its CREATOR reads them back in the same order, so the write and read sequences must
 * stay in step. Equality and hashing are based on the stored field values. This lets identifiers
 * rebuilt from a parcel compare equal to the originals and work as map or set keys.
 */
package com.brinefen.tour.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
sealed class UserActivityIdentifier : Parcelable {

    class HashId(val hashId: String) : UserActivityIdentifier() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<HashId> = HashIdCreator()
        }

        /**
         * No file descriptors are written, so no content flags are reported; the same holds for
         * every subclass.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HashId) return false
            if (hashId != other.hashId) return false
            return true
        }

        override fun hashCode(): Int {
            return hashId.hashCode()
        }

        override fun toString(): String {
            return "HashId(hashId=$hashId)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(hashId)
        }

        class HashIdCreator : Parcelable.Creator<HashId> {
            override fun createFromParcel(parcel: Parcel): HashId {
                // The !! throws NullPointerException if the parcel holds a null string where a
                // hash id was expected.
                return HashId(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HashId?> {
                return arrayOfNulls(size)
            }
        }
    }

    class Id(val id: Long) : UserActivityIdentifier() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Id> = IdCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Id) return false
            return id == other.id
        }

        override fun hashCode(): Int {
            return id.hashCode()
        }

        override fun toString(): String {
            return "Id(id=" + id + ")"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(id)
        }

        class IdCreator : Parcelable.Creator<Id> {
            override fun createFromParcel(parcel: Parcel): Id {
                return Id(parcel.readLong())
            }

            override fun newArray(size: Int): Array<Id?> {
                return arrayOfNulls(size)
            }
        }
    }

    class InternalId(val idIntern: Long, val userId: String?) : UserActivityIdentifier() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InternalId> = InternalIdCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InternalId) return false
            if (idIntern != other.idIntern) return false
            if (userId != other.userId) return false
            return true
        }

        override fun hashCode(): Int {
            var result = idIntern.hashCode()
            // Uses the usual 31-multiplier combination, where a null userId adds 0. For example,
            // an idIntern hash of 5 with a null user gives 155.
            result = 31 * result + (userId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "InternalId(idIntern=$idIntern, userId=$userId)"
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The long is written before the string, and InternalIdCreator reads them in this same
            // order; the string may be null.
            out.writeLong(idIntern)
            out.writeString(userId)
        }

        class InternalIdCreator : Parcelable.Creator<InternalId> {
            override fun createFromParcel(parcel: Parcel): InternalId {
                return InternalId(parcel.readLong(), parcel.readString())
            }

            override fun newArray(size: Int): Array<InternalId?> {
                return arrayOfNulls(size)
            }
        }
    }
}
