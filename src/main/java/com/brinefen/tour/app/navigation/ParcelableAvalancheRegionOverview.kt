/*
 * Makes an avalanche region overview passable between Android screens as a Parcelable and turns it
 * back into the domain AvalancheRegionOverview. The outer class holds flat fields: the center as
 * two doubles, the warning level as a sealed Single/Range type, the agency as a nested Parcelable,
 * and the update time as a Long. Reading must take fields in exactly the order writeToParcel
 * writes them, since a Parcel has no field names. toAvalancheRegionOverview is the way back,
 * rebuilding GeoPoint, the domain warning level, WarningAgency and Instant.
 */
package com.brinefen.tour.app.navigation

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import avalanche.AvalancheDangerLevel
import avalanche.AvalancheRegionOverview
import avalanche.AvalancheRegionWarningLevel
import geo.GeoPoint
import java.time.Instant

@Keep
internal data class ParcelableAvalancheRegionOverview(
    val regionId: String,
    val lat: Double,
    val lon: Double,
    val warningLevel: ParcelableAvalancheRegionWarningLevel,
    val regionName: String,
    val source: ParcelableAvalancheWarningAgency,
    val regionGeoJson: String,
    val updatedAt: Long,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * warningLevel goes through writeParcelable, which also records the concrete subclass, so the
     * reader can tell Single from Range. source is written inline with no class header, so the
     * reader must call the agency creator directly at the same position. Reordering any write
     * without matching the reader shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeParcelable(warningLevel, flags)
        parcel.writeString(regionName)
        source.writeToParcel(parcel, flags)
        parcel.writeString(regionGeoJson)
        parcel.writeLong(updatedAt)
    }

    /**
     * Each subtype stores its danger levels as enum constant names, so a Single takes one string
     * in the parcel and a Range takes two.
     */
    @Keep
    sealed class ParcelableAvalancheRegionWarningLevel : Parcelable {

        @Keep
        data class Single(
            val level: AvalancheDangerLevel,
        ) : ParcelableAvalancheRegionWarningLevel() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(level.name)
            }

            companion object CREATOR : Parcelable.Creator<Single> {
                /**
                 * Reading throws if the string is null (the !!) or if it does not name an
                 * AvalancheDangerLevel constant (valueOf), for example after a constant is renamed
                 * between write and read.
                 */
                override fun createFromParcel(parcel: Parcel): Single = Single(
                    level = AvalancheDangerLevel.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<Single?> = arrayOfNulls(size)
            }
        }

        @Keep
        data class Range(
            val low: AvalancheDangerLevel,
            val high: AvalancheDangerLevel,
        ) : ParcelableAvalancheRegionWarningLevel() {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // low is written first and read first; swapping only one side would silently turn
                // a Range(low, high) into Range(high, low).
                parcel.writeString(low.name)
                parcel.writeString(high.name)
            }

            companion object CREATOR : Parcelable.Creator<Range> {
                override fun createFromParcel(parcel: Parcel): Range = Range(
                    low = AvalancheDangerLevel.valueOf(parcel.readString()!!),
                    high = AvalancheDangerLevel.valueOf(parcel.readString()!!),
                )

                override fun newArray(size: Int): Array<Range?> = arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class ParcelableAvalancheWarningAgency(
        val name: String,
        val url: String,
    ) : Parcelable {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeString(url)
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android looks
         * up. The outer creator also calls createFromParcel here directly to match the inline
         * write.
         */
        companion object CREATOR : Parcelable.Creator<ParcelableAvalancheWarningAgency> {
            override fun createFromParcel(parcel: Parcel): ParcelableAvalancheWarningAgency {
                return ParcelableAvalancheWarningAgency(
                    name = parcel.readString()!!,
                    url = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ParcelableAvalancheWarningAgency?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelableAvalancheRegionOverview> =
            object : Parcelable.Creator<ParcelableAvalancheRegionOverview> {
                // The class loader lets readParcelable resolve the Single or Range class recorded
                // by writeParcelable; a null result is turned into an exception by !!.
                override fun createFromParcel(parcel: Parcel): ParcelableAvalancheRegionOverview {
                    return ParcelableAvalancheRegionOverview(
                        regionId = parcel.readString()!!,
                        lat = parcel.readDouble(),
                        lon = parcel.readDouble(),
                        warningLevel = parcel.readParcelable<ParcelableAvalancheRegionWarningLevel>(
                            ParcelableAvalancheRegionOverview::class.java.classLoader,
                        )!!,
                        regionName = parcel.readString()!!,
                        source = ParcelableAvalancheWarningAgency.createFromParcel(parcel),
                        regionGeoJson = parcel.readString()!!,
                        updatedAt = parcel.readLong(),
                    )
                }

                override fun newArray(size: Int): Array<ParcelableAvalancheRegionOverview?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Range maps low to minimumLevel and high to maximumLevel, Single keeps its one level, and
     * lat/lon become the center GeoPoint. The when needs no else branch because the sealed type
     * has just these two subclasses.
     */
    fun toAvalancheRegionOverview(): AvalancheRegionOverview {
        return AvalancheRegionOverview(
            regionId = regionId,
            center = GeoPoint(lat = lat, lon = lon),
            warningLevel = when (warningLevel) {
                is ParcelableAvalancheRegionWarningLevel.Range -> AvalancheRegionWarningLevel.Range(
                    minimumLevel = warningLevel.low,
                    maximumLevel = warningLevel.high,
                )

                is ParcelableAvalancheRegionWarningLevel.Single -> AvalancheRegionWarningLevel.Single(
                    level = warningLevel.level,
                )
            },
            regionName = regionName,
            source = AvalancheRegionOverview.WarningAgency(
                name = source.name,
                url = source.url,
            ),
            regionGeoJson = regionGeoJson,
            // updatedAt holds epoch seconds
            updatedAt = Instant.ofEpochSecond(updatedAt),
        )
    }
}
