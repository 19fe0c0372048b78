/*
 * Parcelable form of LocationCoordinate3D for passing coordinates in bundles; altitude is
 * nullable, and @Keep shields the class from code shrinking.
 */
package com.brinefen.tour.core.ui

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import location.LocationCoordinate3D

@Keep
@Parcelize
class LocationCoordinate3DParcelable(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Float?
) : Parcelable, LocationCoordinate3D
