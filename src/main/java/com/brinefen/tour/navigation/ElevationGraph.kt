/*
 * Builds a parcelable elevation profile from a recorded activity, a track calculation result or a
 * tour, so it can travel between Android components. Each factory pairs consecutive track points,
 * turns each pair into a Point carrying the second point's data plus the segment length, and
 * passes the list to ListSampler.downsample with a limit of 1024. Parcel writing and reading must
 * match field for field. Nullable values get an int flag (0 for null, 1 for present) before the
 * value, and lists get their size before their elements.
 */
package com.brinefen.tour.navigation

import A6.GeoDistance
import V8.Activity
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import bb.TrackCalculator.TrackResult
import J8.MediaItem
import Q8.SimpleGeoPoint
import java.time.Instant
import m7.ListSampler
import mh.IntConverter
import w6.ElevatedPoint
import w6.GeoPoint
import xb.Tour

/**
 * Holds the sampled points, an optional followed track, photos with thumbnails, and route totals
 * taken from the source rather than summed from the points.
 */
@Keep
data class ElevationGraph(
    val points: List<Point>,
    val followedTrackPoints: List<GeoPoint>?,
    val photos: List<Photo>,
    val tourTypeId: Long?,
    val totalDistance: Float,
    val totalAscent: Int,
    val totalDurationSeconds: Long,
) : Parcelable {

    /**
     * One profile sample. distance is the length of the segment ending at this point, not a
     * running total from the start.
     */
    data class Point(
        override val latitude: Double,
        override val longitude: Double,
        override val altitude: Float?,
        val timestamp: Double,
        val velocity: Float?,
        val heartRate: Int?,
        val distance: Float,
        val utcOffset: Int?,
    ) : Parcelable, ElevatedPoint {
        override fun heartRateValue(): Int? = heartRate

        override fun describeContents(): Int = 0

        /**
         * Write order must stay identical to createFromParcel below: latitude, longitude, altitude
         * flag, timestamp, velocity flag, heartRate flag, distance, utcOffset flag. For example, a
         * null altitude writes only int 0, and the reader sees 0 and skips readFloat. Reordering
         * either side shifts every later field.
         */
        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            writeDouble(latitude)
            writeDouble(longitude)
            if (altitude == null) writeInt(0) else {
                writeInt(1)
                writeFloat(altitude)
            }
            writeDouble(timestamp)
            if (velocity == null) writeInt(0) else {
                writeInt(1)
                writeFloat(velocity)
            }
            if (heartRate == null) writeInt(0) else {
                writeInt(1)
                writeInt(heartRate)
            }
            writeFloat(distance)
            if (utcOffset == null) writeInt(0) else {
                writeInt(1)
                writeInt(utcOffset)
            }
        }

        /**
         * Named CREATOR so Parcelable lookup finds it; ElevationGraph's creator also calls it
         * directly for each nested point.
         */
        companion object CREATOR : Parcelable.Creator<Point> {
            override fun createFromParcel(parcel: Parcel): Point = parcel.run {
                Point(
                    latitude = readDouble(),
                    longitude = readDouble(),
                    altitude = if (readInt() == 0) null else readFloat(),
                    timestamp = readDouble(),
                    velocity = if (readInt() == 0) null else readFloat(),
                    heartRate = if (readInt() == 0) null else readInt(),
                    distance = readFloat(),
                    utcOffset = if (readInt() == 0) null else readInt(),
                )
            }

            override fun newArray(size: Int): Array<out Point?> = arrayOfNulls(size)
        }
    }

    data class Photo(
        val thumbUrl: String,
        val latitude: Double?,
        val longitude: Double?,
    ) : Parcelable, MediaItem {
        /**
         * Apart from the location and the two URLs, every MediaItem field is fixed to null here.
         */
        override val id: Long? = null
        override val title: String? = null
        override val caption: String? = null
        override val description: String? = null
        override val note: String? = null
        override val date: Instant? = null
        /**
         * A location exists only when both coordinates are present; latitude 47.1 with a null
         * longitude gives null.
         */
        override val location: GeoPoint? get() = latitude?.let { latitude -> longitude?.let { longitude -> SimpleGeoPoint(latitude, longitude) } }
        override val localPath: String? = null
        /**
         * Both the image and the thumbnail resolve to the same thumbnail URL.
         */
        override val imageUrl: String = thumbUrl
        override val thumbnailUrl: String = thumbUrl

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
            writeString(thumbUrl)
            if (latitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(latitude)
            }
            if (longitude == null) writeInt(0) else {
                writeInt(1)
                writeDouble(longitude)
            }
        }

        companion object CREATOR : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo = parcel.run {
                Photo(
                    thumbUrl = readString()!!,
                    latitude = if (readInt() == 0) null else readDouble(),
                    longitude = if (readInt() == 0) null else readDouble(),
                )
            }

            override fun newArray(size: Int): Array<out Photo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Sections are written in the order points, followed track, photos, tourTypeId, then totals.
     * The creator below reads them in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeInt(points.size)
        points.forEach { it.writeToParcel(dest, flags) }
        if (followedTrackPoints == null) writeInt(0) else {
            writeInt(1)
            writeInt(followedTrackPoints.size)
            // Only coordinates are written, so the reader rebuilds each entry as a SimpleGeoPoint,
            // and any other data on the original GeoPoint is lost.
            followedTrackPoints.forEach {
                writeDouble(it.latitude)
                writeDouble(it.longitude)
            }
        }
        writeInt(photos.size)
        photos.forEach { it.writeToParcel(dest, flags) }
        if (tourTypeId == null) writeInt(0) else {
            writeInt(1)
            writeLong(tourTypeId)
        }
        writeFloat(totalDistance)
        writeInt(totalAscent)
        writeLong(totalDurationSeconds)
    }

    companion object {
        /**
         * Null routePoints give an empty list, and so does a single route point, because
         * zipWithNext needs two. Three points A, B, C give two Points at B and C with distances
         * |AB| and |BC|.
         */
        fun fromActivity(activity: Activity): ElevationGraph {
            val points = activity.summary.routePoints
                ?.zipWithNext { previous, next ->
                    Point(
                        latitude = next.latitude,
                        longitude = next.longitude,
                        altitude = next.altitude,
                        timestamp = next.timestamp,
                        velocity = next.velocity,
                        heartRate = next.heartRate,
                        distance = GeoDistance.distanceBetween(previous, next).toFloat(),
                        utcOffset = activity.utcOffset,
                    )
                }
                ?.let { ListSampler.downsample(1024, it) } ?: emptyList()
            // followedTrackPoints is set only when activity.type is 1 and the followed track has
            // at least one point; otherwise it is null. A photo uses thumbUrl, falls back to url,
            // and is dropped when both are null.
            return ElevationGraph(
                points = points,
                followedTrackPoints = activity.type
                    .takeIf { it == 1 }
                    ?.let { activity.followedTrack?.trackPoints() }
                    ?.takeIf { it.isNotEmpty() },
                photos = activity.photos
                    .orEmpty()
                    .mapNotNull { photo ->
                        Photo(
                            thumbUrl = photo.thumbUrl ?: photo.url ?: return@mapNotNull null,
                            latitude = photo.latitude,
                            longitude = photo.longitude,
                        )
                    },
                tourTypeId = activity.tourTypeId,
                totalDistance = activity.summary.distance,
                totalAscent = activity.summary.ascent,
                totalDurationSeconds = activity.summary.duration,
            )
        }

        /**
         * A calculated result has no time, speed or heart data, so timestamp is 0.0 and the other
         * sensor fields are null. inWholeSeconds truncates the duration, so 90.9 s becomes 90.
         */
        fun fromResult(result: TrackResult, tourTypeId: Long): ElevationGraph = result
            .trackPoints
            .zipWithNext { previous, next ->
                Point(
                    latitude = next.latitude,
                    longitude = next.longitude,
                    altitude = next.altitude,
                    timestamp = 0.0,
                    velocity = null,
                    heartRate = null,
                    distance = GeoDistance.distanceBetween(previous, next).toFloat(),
                    utcOffset = null,
                )
            }
            .let { ListSampler.downsample(1024, it) }
            .let { points ->
                ElevationGraph(
                    points = points,
                    followedTrackPoints = null,
                    photos = emptyList(),
                    tourTypeId = tourTypeId,
                    totalDistance = result.totalDistance,
                    totalAscent = IntConverter.convert(result.ascent),
                    totalDurationSeconds = result.duration.inWholeSeconds,
                )
            }

        /**
         * Builds points the same way as fromResult, but copies the totals straight from the tour
         * with no conversion.
         */
        fun fromTour(tour: Tour): ElevationGraph = tour
            .trackPoints
            .zipWithNext { previous, next ->
                Point(
                    latitude = next.latitude,
                    longitude = next.longitude,
                    altitude = next.altitude,
                    timestamp = 0.0,
                    velocity = null,
                    heartRate = null,
                    distance = GeoDistance.distanceBetween(previous, next).toFloat(),
                    utcOffset = null,
                )
            }
            .let { ListSampler.downsample(1024, it) }
            .let { points ->
                ElevationGraph(
                    points = points,
                    followedTrackPoints = null,
                    photos = emptyList(),
                    tourTypeId = tour.tourTypeId,
                    totalDistance = tour.totalDistance,
                    totalAscent = tour.totalAscent,
                    totalDurationSeconds = tour.durationSeconds,
                )
            }

        @JvmField
        val CREATOR: Parcelable.Creator<ElevationGraph> = object : Parcelable.Creator<ElevationGraph> {
            // List(readInt()) reads the size first, then builds the elements in order, each one
            // consuming its own fields from the parcel. In followedTrackPoints the flag read comes
            // before the size read. SimpleGeoPoint's arguments are evaluated left to right, so
            // latitude is read before longitude, matching the write order.
            override fun createFromParcel(parcel: Parcel): ElevationGraph = parcel.run {
                ElevationGraph(
                    points = List(readInt()) { Point.CREATOR.createFromParcel(parcel) },
                    followedTrackPoints = if (readInt() == 0) null else List(readInt()) { SimpleGeoPoint(readDouble(), readDouble()) },
                    photos = List(readInt()) { Photo.CREATOR.createFromParcel(parcel) },
                    tourTypeId = if (readInt() == 0) null else readLong(),
                    totalDistance = readFloat(),
                    totalAscent = readInt(),
                    totalDurationSeconds = readLong(),
                )
            }

            override fun newArray(size: Int): Array<out ElevationGraph?> = arrayOfNulls(size)
        }
    }
}
