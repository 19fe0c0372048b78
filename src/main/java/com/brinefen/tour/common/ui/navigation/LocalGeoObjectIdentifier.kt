/*
 * Identifies a geo object by a local id plus the location the user picked. Parceling goes through
 * the companion Parceler, so create must read fields in the order write puts them. Equality and
 * hashing combine both fields.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcel

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.parcelableCreator

import unnamed.GeoLocation

@Parcelize
class LocalGeoObjectIdentifier(
    override val pickedLocation: GeoObjectIdentifier.Location,
    val id: String,
) : GeoObjectIdentifier() {
    /**
     * Copies latitude and longitude from the GeoLocation into the picked location.
     */
    constructor(id: String, geoLocation: GeoLocation) : this(
        pickedLocation = GeoObjectIdentifier.Location(geoLocation.latitude, geoLocation.longitude),
        id = id,
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalGeoObjectIdentifier) return false
        return id == other.id && pickedLocation == other.pickedLocation
    }

    /**
     * Consistent with equals: the same id and picked location always give the same hash.
     */
    override fun hashCode(): Int = id.hashCode() * 31 + pickedLocation.hashCode()

    override fun toString(): String {
        return "Local(id=$id, pickedLocation=$pickedLocation)"
    }

    // The id is written before the picked location.
    companion object : Parceler<LocalGeoObjectIdentifier> {
        override fun create(parcel: Parcel): LocalGeoObjectIdentifier {
            // A null string throws here; write never produces one because id is non-null.
            val id = parcel.readString()!!
            val pickedLocation = parcelableCreator<GeoObjectIdentifier.Location>().createFromParcel(parcel)
            return LocalGeoObjectIdentifier(pickedLocation, id)
        }

        override fun LocalGeoObjectIdentifier.write(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            pickedLocation.writeToParcel(parcel, flags)
        }
    }
}
