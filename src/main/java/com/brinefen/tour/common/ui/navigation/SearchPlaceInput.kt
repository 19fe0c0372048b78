/*
 * Bundles a chosen place's name and location with an optional geo-object id and osmType, in
 * Parcelable form.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchPlaceInput(
    val name: String,
    val geoObjectId: String?,
    val location: GeoObjectIdentifier.Location,
    val osmType: String?,
) : Parcelable
