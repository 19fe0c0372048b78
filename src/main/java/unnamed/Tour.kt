package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * No property has a default, so with default Json settings every key must appear in the input.
 * Nullable properties accept an explicit null.
 */
@Serializable
data class Tour(
    val id: Long?,
    val idIntern: Long?,
    val idActivity: Long?,
    val idPhotos: List<Long>?,
    val tourTypeId: Long,

    val title: String?,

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

    val track: Track?,

    val ascent: Int,
    val descent: Int,
    val distanceMeter: Int,
    val duration: Int,
    val durationInMotion: Int,

    val altitudeMax: Int,
    val altitudeMin: Int,
    val visibilityRawValue: Int,
    val useMapData: Int,

    val importSource: JsonObject?,
    val routing: JsonObject?,

    ) {
    /**
     * This empty companion lets extension functions and values be declared on Tour itself.
     */
    companion object
}
