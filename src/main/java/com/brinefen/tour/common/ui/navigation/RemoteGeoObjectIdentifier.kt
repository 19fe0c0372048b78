/*
 * Identifies a remote geo object by id, name and optional type and subtype, keeping both the
 * picked location and the object's own location. It can be built from a camera update result or a
 * marker.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

import unnamed.CameraUpdateResult
import unnamed.GeoLocation
import unnamed.Marker6

@Parcelize
data class RemoteGeoObjectIdentifier(
    val id: String,
    override val pickedLocation: GeoObjectIdentifier.Location,
    override val objectLocation: GeoObjectIdentifier.Location?,
    val name: String,
    val type: String?,
    val subType: String?,
) : GeoObjectIdentifier() {
    /**
     * Picked location comes from the GeoLocation; object location comes from the result only if it
     * has one, else null; type and subtype are always null.
     */
    constructor(result: CameraUpdateResult, geoLocation: GeoLocation) : this(
        id = result.id,
        pickedLocation = GeoObjectIdentifier.Location(
            geoLocation.latitude,
            geoLocation.longitude,
        ),
        objectLocation = result.location?.let {
            GeoObjectIdentifier.Location(
                it.latitude,
                it.longitude,
            )
        },
        name = result.name,
        type = null,
        subType = null,
    )

    /**
     * Both locations are copied from the marker's location, so they are equal; a null marker id
     * throws IllegalArgumentException.
     */
    constructor(marker: Marker6) : this(
        id = requireNotNull(marker.id) { "Remote geoObject must have an id" },
        pickedLocation = GeoObjectIdentifier.Location(
            marker.location.latitude,
            marker.location.longitude,
        ),
        objectLocation = GeoObjectIdentifier.Location(
            marker.location.latitude,
            marker.location.longitude,
        ),
        name = marker.name,
        type = marker.type,
        subType = marker.subType,
    )

    override fun toString(): String {
        return "Remote(id=$id, pickedLocation=$pickedLocation, objectLocation=$objectLocation, name=$name, " +
            "type=$type, subType=$subType)"
    }
}
