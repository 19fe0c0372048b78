package unnamed

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * ratingSummary is decoded from ratingSummaryJson on every read and never cached. A stored JSON
 * null decodes to null, and malformed JSON makes the read throw. Because ratingSummary is a body
 * property, equals, hashCode, toString and copy only see ratingSummaryJson, so two entities whose
 * JSON decodes alike but differs in text are unequal. Distance, duration, altitudes, ascent and
 * descent are required; most other fields may be null.
 */
data class TourDetailEntity(

    val id: Long,
    val uuid: Long?,
    val tourTypeId: Long,
    val activityId: Long?,
    val latitude: Double,
    val longitude: Double,
    val titleRaw: String?,

    val distanceMeter: Long,
    val altitudeMin: Int,
    val altitudeMax: Int,
    val altitudeMinName: String?,
    val altitudeMaxName: String?,
    val ascent: Int,
    val descent: Int,
    val durationSeconds: Long,

    val ratingStamina: Int?,
    val ratingStaminaNote: String?,
    val ratingTechnique: Int?,
    val ratingTechniqueNote: String?,
    val ratingLandscape: Int?,
    val ratingLandscapeNote: String?,
    val ratingAdventure: Int?,
    val ratingAdventureNote: String?,
    val ratingDifficulty: Int?,
    val ratingDifficultyNote: String?,

    val bestMonths: String?,
    val phoneNumber: String?,

    val author: String?,
    val authorLink: String?,

    val externalLink: String?,
    val createdAt: Long?,
    val copyright: String?,
    val copyrightLink: String?,
    val descriptionShort: String?,
    val descriptionLong: String?,

    val publicTransport: String?,
    val parking: String?,
    val startingPoint: String?,
    val startingPointDescription: String?,
    val endPoint: String?,
    val directions: String?,
    val alternatives: String?,
    val equipment: String?,
    val retreat: String?,
    val securityRemarks: String?,
    val tips: String?,
    val additionalInfo: String?,
    val literature: String?,
    val maps: String?,
    val link: String?,
    val arrival: String?,

    val userName: String?,
    val visibilityRawValue: Int?,

    val isOutdoorActiveTour: Boolean?,
    val outdoorActiveLink: String?,
    val authorLogo: String?,

    // serialized rating summary, decoded by ratingSummary
    val ratingSummaryJson: String?,

    val photosCountRaw: Int?,

    val trackingURLString: String?,

    val importReference: String?,
    val importSource: ExportType?,

    val closureStartDate: String?,
    val closureEndDate: String?,

    val lastSyncedTimestampSec: Long?,

    val lastAccessedTimestampSec: Long?,

    val isUserTour: Boolean?,

    val tourSyncStat: TourExtras?

) {
    // null when no summary JSON is stored
    val ratingSummary: TourRatingSummaryEntity?
        get() = ratingSummaryJson?.let { Json.decodeFromString(TourRatingSummaryEntity.serializer().nullable, it) }
}
