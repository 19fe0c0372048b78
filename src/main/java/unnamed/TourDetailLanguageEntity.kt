/*
 * Holds the text content of one tour, keyed by tourId. This includes its title, notes for each
 * rating, short and long descriptions, arrival, transport, parking, start and end points,
 * directions, alternatives, equipment, retreat, safety remarks, tips, literature and maps. All the
 * text fields are nullable, and @JvmField exposes them to Java as plain fields.
 */
package unnamed

data class TourDetailLanguageEntity(
    @JvmField val tourId: Long,
    @JvmField val title: String?,
    @JvmField val ratingAdventureNote: String?,
    @JvmField val ratingLandscapeNote: String?,
    @JvmField val ratingStaminaNote: String?,
    @JvmField val ratingTechniqueNote: String?,
    @JvmField val ratingDifficultyNote: String?,
    @JvmField val descriptionShort: String?,
    @JvmField val descriptionLong: String?,
    @JvmField val description: String?,
    @JvmField val arrival: String?,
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
    @JvmField val maps: String?
)
