/*
 * Holds a parcelable copy of a tour's summary fields and can present it as a point for clustering.
 * The secondary constructor copies every property from any Tour. The parcel carries no field tags,
 * so writeToParcel and TourPreviewCreator must stay in the same order and type sequence. Each read
 * takes the next written value, so a mismatch shifts every later field.
 */
package com.brinefen.tour.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import cluster.ClusterPoint
import cluster.Clusters
import tour.Tour

@Keep
data class TourPreview(
    override val id: Long,
    override val type: Long,
    override val title: String,
    override val difficulty: Tour.Difficulty?,
    override val distance: Int,
    override val duration: Int?,
    override val latitude: Double,
    override val longitude: Double,
    override val elevationLoss: Int,
    override val elevationGain: Int,
    override val photosCount: Int,
    override val importReference: String?,
) : Parcelable, Tour {

    constructor(tour: Tour) : this(
        tour.id,
        tour.type,
        tour.title,
        tour.difficulty,
        tour.distance,
        tour.duration,
        tour.latitude,
        tour.longitude,
        tour.elevationLoss,
        tour.elevationGain,
        tour.photosCount,
        tour.importReference,
    )

    class TourPreviewCreator : Parcelable.Creator<TourPreview> {

        override fun createFromParcel(parcel: Parcel): TourPreview {
            return TourPreview(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Tour.Difficulty.valueOf(parcel.readString()!!),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TourPreview?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Each call builds a new ClusterPoint, turning the numeric type and id into strings; for
     * example, id 42 gives identifier "42".
     */
    fun getAsClusterPoint(): ClusterPoint {
        return object : ClusterPoint {
            override val position =
                Clusters.Position(this@TourPreview.latitude, this@TourPreview.longitude)
            override val type = this@TourPreview.type.toString()
            override val identifier = this@TourPreview.id.toString()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeLong(id)
        out.writeLong(type)
        // The title is never null, which is why createFromParcel can use !! when it reads it back.
        out.writeString(title)
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        difficulty?.let {
            out.writeInt(1)
            out.writeString(difficulty.name)
        } ?: run {
            out.writeInt(0)
        }
        out.writeInt(distance)
        duration?.let {
            out.writeInt(1)
            out.writeInt(duration)
        } ?: run {
            out.writeInt(0)
        }
        out.writeDouble(latitude)
        out.writeDouble(longitude)
        out.writeInt(elevationLoss)
        out.writeInt(elevationGain)
        out.writeInt(photosCount)
        // No presence flag is written here because writeString stores null itself, and the creator
        // reads it with a plain readString.
        out.writeString(importReference)
    }

    public companion object {

        @JvmField
        val CREATOR = TourPreviewCreator()

    }

}
