/*
 * Holds an elevation graph's points, optional followed track, photos, tour type and totals, and
 * flattens them into a Parcel by hand. Fields are written in a fixed order. Each list is written
 * as a count followed by its items, and each nullable field is preceded by a 0 or 1 presence flag.
 * The shared CREATOR must read the values back in this same order.
 */
package com.brinefen.tour.elevationGraph.ui

import android.os.Parcel
import android.os.Parcelable
import unnamed.ElevationPoint
import unnamed.FollowedTrackPoint
import unnamed.ParcelCreator
import unnamed.ElevationGraphPhoto

data class ElevationGraph(
    val points: List<ElevationPoint>,
    val followedTrackPoints: List<FollowedTrackPoint>?,
    val photos: List<ElevationGraphPhoto>,
    val tourTypeId: Long?,
    val totalDistance: Float,
    val totalAscent: Int,
    val totalDurationSeconds: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(points.size)
        for (point in points) {
            point.writeToParcel(dest, flags)
        }
        // A null list writes only 0, while an empty list writes 1 and then 0. This keeps null and
        // empty distinct.
        if (followedTrackPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followedTrackPoints.size)
            // Followed track points are written as latitude/longitude pairs
            for (trackPoint in followedTrackPoints) {
                dest.writeDouble(trackPoint.latitude)
                dest.writeDouble(trackPoint.longitude)
            }
        }
        dest.writeInt(photos.size)
        for (photo in photos) {
            photo.writeToParcel(dest, flags)
        }
        // A non-null id writes 1 followed by the long.
        if (tourTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(tourTypeId)
        }
        dest.writeFloat(totalDistance)
        dest.writeInt(totalAscent)
        dest.writeLong(totalDurationSeconds)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ElevationGraph> =
            ParcelCreator(14) as Parcelable.Creator<ElevationGraph>
    }
}
