/*
 * Carries an avalanche region overview in a Parcelable form by flattening its parts: the point
 * becomes separate lat and lon values, the warning level becomes a sealed Single or Range type,
 * the agency becomes a nested name and url class, and the timestamp becomes a Long.
 * toAvalancheRegionOverview rebuilds the domain AvalancheRegionOverview from these fields.
 */
package com.brinefen.tour.common.ui.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.AvalancheRegionOverview
import unnamed.AvalancheWarningAgency
import unnamed.AvalancheWarningLevel
import unnamed.AvalancheWarningLevelValueRange
import unnamed.AvalancheWarningLevelValueSingle
import kotlinx.datetime.Instant
import org.maplibre.android.geometry.LatLng

@Parcelize
data class ParcelableAvalancheRegionOverview(
    val regionId: String,
    val lat: Double,
    val lon: Double,
    val warningLevel: ParcelableAvalancheRegionWarningLevel,
    val regionName: String,
    val source: ParcelableAvalancheWarningAgency,
    val regionGeoJson: String,
    val updatedAt: Long,
) : Parcelable {

    companion object {}

    /**
     * Range stores low and high exactly as given, and nothing here checks that low is below high.
     */
    sealed class ParcelableAvalancheRegionWarningLevel : Parcelable {
        @Parcelize
        data class Single(
            val level: AvalancheWarningLevel,
        ) : ParcelableAvalancheRegionWarningLevel()

        @Parcelize
        data class Range(
            val low: AvalancheWarningLevel,
            val high: AvalancheWarningLevel,
        ) : ParcelableAvalancheRegionWarningLevel()
    }

    @Parcelize
    data class ParcelableAvalancheWarningAgency(
        val name: String,
        val url: String,
    ) : Parcelable

    /**
     * The when has no else branch, so adding a warning-level subclass will not compile until it is
     * mapped here. updatedAt is read as whole seconds since the epoch with zero nanoseconds, so a
     * value of 90 becomes the instant 90 seconds after the epoch, and any fraction of a second is
     * lost.
     */
    fun toAvalancheRegionOverview(): AvalancheRegionOverview {
        return AvalancheRegionOverview(
            regionId = regionId,
            point = LatLng(lat, lon),
            warningLevel = when (warningLevel) {
                is ParcelableAvalancheRegionWarningLevel.Range -> AvalancheWarningLevelValueRange(warningLevel.low, warningLevel.high)
                is ParcelableAvalancheRegionWarningLevel.Single -> AvalancheWarningLevelValueSingle(warningLevel.level)
            },
            regionName = regionName,
            source = AvalancheWarningAgency(
                name = source.name,
                url = source.url
            ),
            regionGeoJson = regionGeoJson,
            updatedAt = Instant.fromEpochSeconds(updatedAt, 0L)
        )
    }
}
