/*
 * Models the stops of a route as a sealed family of Android Parcelable points: plain map points,
 * the user's own location, named addresses, and a placeholder for a point not yet placed. Each
 * instance carries a non-negative Long uuid, made by masking the sign bit off a random UUID's high
 * 64 bits. Three subclasses store coordinates, count, snap flag and uuid. NewPoint stores only its
 * snap flag. Each subclass's Parcel constructor must read fields in exactly the order its
 * writeToParcel writes them.
 */
package com.brinefen.tour.screen.main.routing.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import geo.GeoPoint

@Keep
sealed class RoutingPoint(
    val uuid: Long,
) : Parcelable, GeoPoint {

    abstract override val latitude: Double
    abstract override val longitude: Double
    abstract val count: Int
    abstract val snapToRoads: Boolean

    @Keep
    data class BasicRoutingPoint(
        override val count: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val snapToRoads: Boolean = true,
        val injectedUUID: Long = UUID.randomUUID().mostSignificantBits and 0x7fffffffffffffff,
    ) : RoutingPoint(
        uuid = injectedUUID,
    ) {
        /**
         * Reads count, latitude, longitude, snap flag, then id, mirroring writeToParcel; the id is
         * restored rather than regenerated, so identity survives parceling.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readLong(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            // Stored as an int because the read side turns any non-zero value back into true.
            parcel.writeInt(if (snapToRoads) 1 else 0)
            parcel.writeLong(injectedUUID)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android looks up this companion under the name CREATOR to rebuild instances from a
         * Parcel.
         */
        companion object CREATOR : Parcelable.Creator<BasicRoutingPoint> {
            override fun createFromParcel(parcel: Parcel): BasicRoutingPoint {
                return BasicRoutingPoint(parcel)
            }

            override fun newArray(size: Int): Array<BasicRoutingPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class NewPoint(
        override val snapToRoads: Boolean = true,
    ) : RoutingPoint(
        uuid = UUID.randomUUID().mostSignificantBits and 0x7fffffffffffffff,
    ) {
        /**
         * No shown code assigns these after construction, so a NewPoint always reports 0.0, 0.0
         * and count 0.
         */
        override var latitude: Double = 0.0
            private set
        override var longitude: Double = 0.0
            private set
        override var count: Int = 0
            private set

        constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the flag is written, so a NewPoint rebuilt from a Parcel gets a fresh random
            // uuid.
            parcel.writeInt(if (snapToRoads) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Shows only the flag, the one constructor property.
         */
        override fun toString(): String {
            return "NewPoint(snapToRoads=$snapToRoads)"
        }

        companion object CREATOR : Parcelable.Creator<NewPoint> {
            override fun createFromParcel(parcel: Parcel): NewPoint {
                return NewPoint(parcel)
            }

            override fun newArray(size: Int): Array<NewPoint?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class CurrentUserLocation(
        override val count: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val snapToRoads: Boolean = true,
        val injectedUUID: Long = UUID.randomUUID().mostSignificantBits and 0x7fffffffffffffff,
    ) : RoutingPoint(
        uuid = injectedUUID,
    ) {
        /**
         * Same field order and id handling as BasicRoutingPoint.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readLong(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(count)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeInt(if (snapToRoads) 1 else 0)
            parcel.writeLong(injectedUUID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CurrentUserLocation> {
            override fun createFromParcel(parcel: Parcel): CurrentUserLocation {
                return CurrentUserLocation(parcel)
            }

            override fun newArray(size: Int): Array<CurrentUserLocation?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class AddressRoutingPoint(
        val name: String,
        override val count: Int,
        override val latitude: Double,
        override val longitude: Double,
        override val snapToRoads: Boolean = true,
        val injectedUUID: Long = UUID.randomUUID().mostSignificantBits and 0x7fffffffffffffff,
    ) : RoutingPoint(
        uuid = injectedUUID,
    ) {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt() != 0,
            parcel.readLong(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The name goes first, ahead of the fields shared with the other subclasses, matching
            // the read order.
            parcel.writeString(name)
            parcel.writeInt(count)
            parcel.writeDouble(latitude)
            parcel.writeDouble(longitude)
            parcel.writeInt(if (snapToRoads) 1 else 0)
            parcel.writeLong(injectedUUID)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AddressRoutingPoint> {
            override fun createFromParcel(parcel: Parcel): AddressRoutingPoint {
                return AddressRoutingPoint(parcel)
            }

            override fun newArray(size: Int): Array<AddressRoutingPoint?> {
                return arrayOfNulls(size)
            }
        }
    }
}
