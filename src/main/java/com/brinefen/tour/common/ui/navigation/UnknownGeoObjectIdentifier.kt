/*
 * Geo object identifier holding only a picked location and an optional name, compared by both
 * fields.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnknownGeoObjectIdentifier(
    override val pickedLocation: GeoObjectIdentifier.Location,
    val name: String?,
) : GeoObjectIdentifier() {
    override fun toString(): String {
        return "Unknown(pickedLocation=$pickedLocation, name=$name)"
    }
}
