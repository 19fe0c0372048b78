/*
 * Holds one tour as exchanged in JSON through kotlinx.serialization, with each property bound by
 * @SerialName to a key of the wire format. The category ratings are nullable Ints, each paired
 * with a nullable note string. The tour type, ascent, descent, distance, both durations, the
 * altitude bounds, visibility and useMapData are non-null Ints, so under default Json settings a
 * null for any of them fails decoding. Import source and planning stay as raw JsonObject values
 * that the class does not interpret, and the track is the nested Track type. As a data class, its
 * equality and copy cover every constructor property.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * No property has a default, so with default Json settings every key must appear in the input.
 * Nullable properties accept an explicit null. The keys are those the tree's
 * CreateOrUpdateTourSerializer names.
 */
@Serializable
data class Tour(
    @SerialName("ID")
    val id: Long?,
    @SerialName("ID_Intern")
    val idIntern: Long?,
    @SerialName("ID_Activity")
    val idActivity: Long?,
    @SerialName("ID_Photos")
    val idPhotos: List<Long>?,
    @SerialName("ID_TourenTypen")
    val tourTypeId: Long,

    @SerialName("Titel")
    val title: String?,

    @SerialName("Kondition")
    val ratingStamina: Int?,
    @SerialName("KonditionAnmerkung")
    val ratingStaminaNote: String?,

    @SerialName("Technik")
    val ratingTechnique: Int?,
    @SerialName("TechnikAnmerkung")
    val ratingTechniqueNote: String?,

    @SerialName("Landschaft")
    val ratingLandscape: Int?,
    @SerialName("LandschaftAnmerkung")
    val ratingLandscapeNote: String?,

    @SerialName("Erlebniswert")
    val ratingAdventure: Int?,
    @SerialName("ErlebniswertAnmerkung")
    val ratingAdventureNote: String?,

    @SerialName("Schwierigkeit")
    val ratingDifficulty: Int?,
    @SerialName("StreckeAnmerkung")
    val ratingDifficultyNote: String?,
    @SerialName("Saison")
    val bestMonths: String?,

    @SerialName("InfoTelefon")
    val phoneNumber: String?,
    @SerialName("BeschreibungKurz")
    val descriptionShort: String?,
    @SerialName("Beschreibung")
    val descriptionLong: String?,
    @SerialName("OeffentlicheTransporte")
    val publicTransport: String?,
    @SerialName("Parken")
    val parking: String?,

    @SerialName("Ausgangspunkt")
    val startingPoint: String?,
    @SerialName("AusgangspunktBeschreibung")
    val startingPointDescription: String?,
    @SerialName("Zielpunkt")
    val endPoint: String?,
    @SerialName("Wegbeschreibung")
    val directions: String?,
    @SerialName("Alternativen")
    val alternatives: String?,
    @SerialName("Ausruestung")
    val equipment: String?,
    @SerialName("RastEinkehr")
    val retreat: String?,

    @SerialName("Sicherheitshinweise")
    val securityRemarks: String?,
    @SerialName("Tipps")
    val tips: String?,
    @SerialName("Zusatzinfos")
    val additionalInfo: String?,
    @SerialName("Literatur")
    val literature: String?,
    @SerialName("Kartenmaterial")
    val maps: String?,
    @SerialName("Link")
    val link: String?,
    @SerialName("Anreise")
    val arrival: String?,

    @SerialName("Track")
    val track: Track?,

    @SerialName("Hoehenmeter")
    val ascent: Int,
    @SerialName("HoehenmeterBergab")
    val descent: Int,
    @SerialName("Distanz")
    val distanceMeter: Int,
    @SerialName("ZeitDauer")
    val duration: Int,
    @SerialName("ZeitBewegung")
    val durationInMotion: Int,

    @SerialName("SeehoeheMax")
    val altitudeMax: Int,
    @SerialName("SeehoeheMin")
    val altitudeMin: Int,
    @SerialName("Sichtbarkeit")
    val visibilityRawValue: Int,
    @SerialName("useMapData")
    val useMapData: Int,

    @SerialName("ImportSource")
    val importSource: JsonObject?,
    @SerialName("Planning")
    val routing: JsonObject?,
    /** The languages of the tour's texts (the detail's; none in an upload). */
    @SerialName("Languages")
    val languages: TourTextLanguages? = null,

    ) {
    // The serialization plugin places the generated serializer() on this companion. Code elsewhere
    // can also add extension members on it, called as Tour.name.
    companion object
}
