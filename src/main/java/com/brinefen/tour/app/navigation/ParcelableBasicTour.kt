/*
 * Carries a tour summary across Android Parcel boundaries and converts it to and from the domain
 * BasicTour. writeToParcel lays the fields out in a fixed order, and BasicTourCreator reads them
 * back in exactly that order, so the two must always change together. Each nullable field is
 * encoded as an int presence flag, followed by the value only when the flag is 1. The difficulty
 * travels as its enum constant name and is mapped to or from the tour difficulty type only during
 * conversion.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import op.DifficultyMapper
import os.BasicTour
import os.WebcamArchiveDetailViewModel

@Keep
data class ParcelableBasicTour(
    val id: Long,
    val title: String?,
    val lat: Double,
    val lon: Double,
    val length: Long,
    val type: Long,
    val ascent: Long?,
    val duration: Long?,
    val altitudeMin: Long?,
    val altitudeMax: Long?,
    val rating: Float?,
    val difficulty: WebcamArchiveDetailViewModel.Difficulty?,
    val photosCount: Int?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeDouble(lat)
        dest.writeDouble(lon)
        dest.writeLong(length)
        dest.writeLong(type)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if (ascent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(ascent)
        }
        // Example: ascent null and duration 3600 produce int 0, then int 1 followed by long 3600,
        // and the reader consumes the same sequence.
        if (duration == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(duration)
        }
        if (altitudeMin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(altitudeMin)
        }
        if (altitudeMax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(altitudeMax)
        }
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(rating)
        }
        if (difficulty == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is written, so createFromParcel must resolve it with valueOf
            // against the same enum; renaming a constant makes an older name fail to resolve.
            dest.writeString(difficulty.name)
        }
        if (photosCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(photosCount)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Builds the domain BasicTour field by field. Difficulty is converted with toTourDifficulty
     * only when present and otherwise stays null, and the final argument is passed positionally as
     * false.
     */
    fun toBasicTour() = BasicTour(
        id = id,
        title = title,
        lat = lat,
        lon = lon,
        length = length,
        type = type,
        ascent = ascent,
        duration = duration,
        altitudeMin = altitudeMin,
        altitudeMax = altitudeMax,
        rating = rating,
        difficulty = difficulty?.toTourDifficulty(),
        photosCount = photosCount,
        false
    )

    companion object {
        // Extension on BasicTour reached through the companion. Difficulty goes through
        // DifficultyMapper.fromTourDifficulty only when the source value is non-null.
        fun BasicTour.fromBasicTour() = ParcelableBasicTour(
            id = this.id,
            title = this.title,
            lat = this.lat,
            lon = this.lon,
            length = this.length,
            type = this.type,
            ascent = this.ascent,
            duration = this.duration,
            altitudeMin = this.altitudeMin,
            altitudeMax = this.altitudeMax,
            rating = this.rating,
            difficulty = this.difficulty?.let(DifficultyMapper::fromTourDifficulty),
            photosCount = this.photosCount,
        )

        // @JvmField exposes CREATOR as a static field, which Android looks up by name when
        // recreating the object from a parcel.
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableBasicTour> = BasicTourCreator()
    }

    class BasicTourCreator : Parcelable.Creator<ParcelableBasicTour> {
        override fun createFromParcel(parcel: Parcel): ParcelableBasicTour {
            // Reads must follow writeToParcel's order exactly. Each nullable field first consumes
            // its flag int, and the value is read only when that flag is nonzero. valueOf throws
            // on an unknown difficulty name, and the !! throws if that string is null.
            return ParcelableBasicTour(
                id = parcel.readLong(),
                title = parcel.readString(),
                lat = parcel.readDouble(),
                lon = parcel.readDouble(),
                length = parcel.readLong(),
                type = parcel.readLong(),
                ascent = if (parcel.readInt() == 0) null else parcel.readLong(),
                duration = if (parcel.readInt() == 0) null else parcel.readLong(),
                altitudeMin = if (parcel.readInt() == 0) null else parcel.readLong(),
                altitudeMax = if (parcel.readInt() == 0) null else parcel.readLong(),
                rating = if (parcel.readInt() == 0) null else parcel.readFloat(),
                difficulty = if (parcel.readInt() == 0) null else WebcamArchiveDetailViewModel.Difficulty.valueOf(parcel.readString()!!),
                photosCount = if (parcel.readInt() != 0) parcel.readInt() else null,
            )
        }

        override fun newArray(size: Int): Array<ParcelableBasicTour?> {
            return arrayOfNulls(size)
        }
    }
}
