/*
 * Holds one tour's stored detail record as an immutable data class of measurements, ratings, text
 * sections, sync timestamps and import data, most of them nullable. The rating summary is kept as
 * a JSON string and becomes a TourRatingSummaryEntity only when ratingSummary is read, decoded by
 * kotlinx.serialization with the default Json configuration. Nothing is cached, so each read
 * parses the string again.
 */
package unnamed

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

data class TourDetailEntity(

    @JvmField val id: Long,
    @JvmField val uuid: Long?,
    @JvmField val tourTypeId: Long,
    @JvmField val activityId: Long?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val titleRaw: String?,

    @JvmField val distanceMeter: Long,
    @JvmField val altitudeMin: Int,
    @JvmField val altitudeMax: Int,
    @JvmField val altitudeMinName: String?,
    @JvmField val altitudeMaxName: String?,
    @JvmField val ascent: Int,
    @JvmField val descent: Int,
    @JvmField val durationSeconds: Long,

    @JvmField val ratingStamina: Int?,
    @JvmField val ratingStaminaNote: String?,
    @JvmField val ratingTechnique: Int?,
    @JvmField val ratingTechniqueNote: String?,
    @JvmField val ratingLandscape: Int?,
    @JvmField val ratingLandscapeNote: String?,
    @JvmField val ratingAdventure: Int?,
    @JvmField val ratingAdventureNote: String?,
    @JvmField val ratingDifficulty: Int?,
    @JvmField val ratingDifficultyNote: String?,

    @JvmField val bestMonths: String?,
    @JvmField val phoneNumber: String?,

    @JvmField val author: String?,
    @JvmField val authorLink: String?,

    @JvmField val externalLink: String?,
    @JvmField val createdAt: Long?,
    @JvmField val copyright: String?,
    @JvmField val copyrightLink: String?,
    @JvmField val descriptionShort: String?,
    @JvmField val descriptionLong: String?,

    @JvmField val publicTransport: String?,
    @JvmField val parking: String?,
    @JvmField val startingPoint: String?,
    @JvmField val startingPointDescription: String?,
    @JvmField val endPoint: String?,
    @JvmField val directions: String?,
    @JvmField val alternatives: String?,
    @JvmField val equipment: String?,
    @JvmField val retreat: String?,
    @JvmField val securityRemarks: String?,
    @JvmField val tips: String?,
    @JvmField val additionalInfo: String?,
    @JvmField val literature: String?,
    @JvmField val maps: String?,
    @JvmField val link: String?,
    @JvmField val arrival: String?,

    @JvmField val userName: String?,
    @JvmField val visibilityRawValue: Int?,

    @JvmField val isOutdoorActiveTour: Boolean?,
    @JvmField val outdoorActiveLink: String?,
    @JvmField val authorLogo: String?,

    // serialized rating summary, decoded by ratingSummary
    @JvmField val ratingSummaryJson: String?,

    @JvmField val photosCountRaw: Int?,

    @JvmField val trackingURLString: String?,

    @JvmField val importReference: String?,
    @JvmField val importSource: ExportType?,

    @JvmField val closureStartDate: String?,
    @JvmField val closureEndDate: String?,

    @JvmField val lastSyncedTimestampSec: Long?,

    @JvmField val lastAccessedTimestampSec: Long?,

    @JvmField val isUserTour: Boolean?,

    @JvmField val tourSyncStat: TourExtras?

) {
    // null when no summary JSON is stored
    val ratingSummary: TourRatingSummaryEntity?
        get() = ratingSummaryJson?.let { Json.decodeFromString(TourRatingSummaryEntity.serializer().nullable, it) }
}
