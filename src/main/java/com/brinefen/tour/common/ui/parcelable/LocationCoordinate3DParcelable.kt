/*
 * Parcelable GeoLocation2 holding latitude, longitude and an altitude that may be null, so a point
 * can travel inside a Bundle.
 */
package com.brinefen.tour.common.ui.parcelable

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.GeoLocation2

@Parcelize
class LocationCoordinate3DParcelable(
    override val latitude: Double,
    override val longitude: Double,
    override val altitude: Double?,
) : Parcelable, GeoLocation2
