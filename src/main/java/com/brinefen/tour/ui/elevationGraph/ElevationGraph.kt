/*
 * Carries an elevation profile (sampled points, an optional followed track, photos and tour
 * totals) across Android Parcels, with each class writing and reading its own fields by hand.
 * ElevationGraph writes a count and then each Point and Photo through their own writeToParcel, and
 * its creator reads them back through the nested CREATOR objects in the same order. Every nullable
 * value is preceded by an int flag, 0 for absent and 1 for present, and readers treat any non-zero
 * flag as present. Writer and reader must list fields in identical order and types, because the
 * Parcel stores no field names.
 */
package com.brinefen.tour.ui.elevationGraph

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import geo.AltitudePoint
import geo.TrackPoint
import java.time.Instant
import location.GeoPoint
import photos.PhotoItem

/**
 * The totals are stored as given and are never recomputed from points, so they can differ from
 * what the samples would sum to.
 */
@Keep
data class ElevationGraph(
    val points: List<Point>,
    val followedTrackPoints: List<TrackPoint>?,
    val photos: List<Photo>,
    val tourTypeId: Long?,
    val totalDistance: Float,
    val totalAscent: Int,
    val totalDurationSeconds: Long,
) : Parcelable {

    /**
     * One profile sample; altitude, velocity, heartRate and utcOffset may be absent, and each gets
     * its own presence flag in the parcel.
     */
    data class Point(
        override val latitude: Double,
        override val longitude: Double,
        override val altitude: Float?,
        val timestamp: Double,
        val velocity: Float?,
        override val heartRate: Int?,
        val distance: Float,
        val utcOffset: Int?,
    ) : Parcelable, AltitudePoint {

        override fun describeContents(): Int = 0

        /**
         * Layout: latitude, longitude, flagged altitude, timestamp, flagged velocity, flagged
         * heartRate, distance, flagged utcOffset. A point whose altitude is null writes a single
         * int 0 in place of flag and float, so the reader moves straight on to timestamp.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeDouble(this.latitude)
            dest.writeDouble(this.longitude)
            if (altitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(altitude)
            }
            dest.writeDouble(timestamp)
            if (velocity == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeFloat(velocity)
            }
            if (heartRate == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(heartRate)
            }
            dest.writeFloat(distance)
            if (utcOffset == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(utcOffset)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Point> = PointCreator()
        }

        class PointCreator : Parcelable.Creator<Point> {
            override fun createFromParcel(source: Parcel): Point {
                // Named arguments are evaluated in the order written, so these reads follow the
                // writeToParcel layout exactly; each flag read decides whether the next value is
                // consumed at all.
                return Point(
                    latitude = source.readDouble(),
                    longitude = source.readDouble(),
                    altitude = if (source.readInt() == 0) null else source.readFloat(),
                    timestamp = source.readDouble(),
                    velocity = if (source.readInt() == 0) null else source.readFloat(),
                    heartRate = if (source.readInt() == 0) null else source.readInt(),
                    distance = source.readFloat(),
                    utcOffset = if (source.readInt() == 0) null else source.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Point?> = arrayOfNulls(size)
        }
    }

    /**
     * Keeps only a thumbnail URL and optional coordinates; the other PhotoItem properties are
     * fixed to null, and url returns the thumbnail URL.
     */
    data class Photo(
        override val thumbUrl: String,
        val latitude: Double?,
        val longitude: Double?,
    ) : Parcelable, PhotoItem {
        override val id: Long?
            get() = null
        override val title: String?
            get() = null
        override val url: String
            get() = thumbUrl
        override val author: String?
            get() = null
        override val description: String?
            get() = null
        override val source: String?
            get() = null
        override val license: String?
            get() = null
        override val timestamp: Instant?
            get() = null
        /**
         * A map position exists only when both coordinates are present; a photo with a latitude
         * but no longitude yields null.
         */
        override val trackPoint: TrackPoint?
            get() = if (latitude != null && longitude != null) GeoPoint(latitude, longitude) else null

        override fun describeContents(): Int = 0

        /**
         * Layout: thumbUrl string, then latitude and longitude, each behind its own presence flag.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(thumbUrl)
            if (latitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(latitude)
            }
            if (longitude == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeDouble(longitude)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Photo> = PhotoCreator()
        }

        class PhotoCreator : Parcelable.Creator<Photo> {
            override fun createFromParcel(source: Parcel): Photo {
                // thumbUrl is asserted non-null on read, matching the non-null property that was
                // written.
                return Photo(
                    thumbUrl = source.readString()!!,
                    latitude = if (source.readInt() == 0) null else source.readDouble(),
                    longitude = if (source.readInt() == 0) null else source.readDouble(),
                )
            }

            override fun newArray(size: Int): Array<Photo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so the creator knows how many Point records follow.
        dest.writeInt(points.size)
        points.forEach {
            it.writeToParcel(dest, flags)
        }
        // Null and empty are kept distinct: null writes flag 0 alone, while an empty list writes
        // flag 1 and then size 0.
        if (followedTrackPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(followedTrackPoints.size)
            // Followed track points are stored as latitude/longitude pairs only
            followedTrackPoints.forEach {
                dest.writeDouble(it.latitude)
                dest.writeDouble(it.longitude)
            }
        }
        dest.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(dest, flags)
        }
        if (tourTypeId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(tourTypeId)
        }
        // The three totals are non-nullable, so they close the record without flags.
        dest.writeFloat(totalDistance)
        dest.writeInt(totalAscent)
        dest.writeLong(totalDurationSeconds)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElevationGraph> = ElevationGraphCreator()
    }

    class ElevationGraphCreator : Parcelable.Creator<ElevationGraph> {
        override fun createFromParcel(source: Parcel): ElevationGraph {
            // readInt runs once to build the range, then each iteration consumes one Point record;
            // a count of 3 gives 0 until 3 and three reads.
            val points = (0 until source.readInt()).map { Point.CREATOR.createFromParcel(source) }
            val followedTrackPoints = if (source.readInt() == 0) {
                null
            } else {
                val size = source.readInt()
                ArrayList<TrackPoint>(size).apply {
                    repeat(size) {
                        // Arguments evaluate left to right, so the first double is latitude and
                        // the second longitude, matching the write order; the restored entries are
                        // GeoPoint instances carrying only coordinates.
                        add(GeoPoint(source.readDouble(), source.readDouble()))
                    }
                }
            }
            val photos = (0 until source.readInt()).map { Photo.CREATOR.createFromParcel(source) }
            val tourTypeId = if (source.readInt() == 0) null else source.readLong()
            val totalDistance = source.readFloat()
            val totalAscent = source.readInt()
            val totalDurationSeconds = source.readLong()
            return ElevationGraph(
                points = points,
                followedTrackPoints = followedTrackPoints,
                photos = photos,
                tourTypeId = tourTypeId,
                totalDistance = totalDistance,
                totalAscent = totalAscent,
                totalDurationSeconds = totalDurationSeconds,
            )
        }

        override fun newArray(size: Int): Array<ElevationGraph?> = arrayOfNulls(size)
    }
}
