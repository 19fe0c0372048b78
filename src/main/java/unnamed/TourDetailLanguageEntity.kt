package unnamed

/**
 * Every text field is nullable, so any of them may be absent for a tour; tourId is the only field
 * always present.
 */
data class TourDetailLanguageEntity(
    val tourId: Long,
    val title: String?,
    val ratingAdventureNote: String?,
    val ratingLandscapeNote: String?,
    val ratingStaminaNote: String?,
    val ratingTechniqueNote: String?,
    val ratingDifficultyNote: String?,
    val descriptionShort: String?,
    val descriptionLong: String?,
    val description: String?,
    val arrival: String?,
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
    val maps: String?
)
