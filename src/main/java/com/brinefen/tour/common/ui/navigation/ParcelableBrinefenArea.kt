/*
 * Holds the north, south, east and west edges of an area in Parcelable form and exposes them
 * through BoundsPadding.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.BoundsPadding

@Parcelize
data class ParcelableBrinefenArea(
    override val latNorth: Double,
    override val latSouth: Double,
    override val longEast: Double,
    override val longWest: Double,
) : Parcelable, BoundsPadding
