/*
 * Holds one tour's text content for a single language as an immutable value that Gson fills from
 * JSON. Each property takes its value from the German-named key given in its @SerializedName
 * annotation. Only the tour id is non-nullable in Kotlin, and every text field is left null when
 * the JSON lacks its key.
 */
package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName

data class TourDetailLanguage(
    @SerializedName("TOUR_ID")
    val tourId: Long,

    @SerializedName("Titel")
    val title: String?,

    @SerializedName("ErlebniswertAnmerkung")
    val ratingAdventureNote: String?,

    @SerializedName("LandschaftAnmerkung")
    val ratingLandscapeNote: String?,

    @SerializedName("KonditionAnmerkung")
    val ratingStaminaNote: String?,

    @SerializedName("TechnikAnmerkung")
    val ratingTechniqueNote: String?,

    @SerializedName("StreckeAnmerkung")
    val ratingDifficultyNote: String?,

    @SerializedName("BeschreibungKurz")
    val descriptionShort: String?,

    @SerializedName("BeschreibungLage")
    val descriptionLong: String?,

    @SerializedName("Beschreibung")
    val description: String?,

    @SerializedName("Anreise")
    val arrival: String?,

    @SerializedName("OeffentlicheTransporte")
    val publicTransport: String?,

    @SerializedName("Parken")
    val parking: String?,

    @SerializedName("Ausgangspunkt")
    val startingPoint: String?,

    @SerializedName("AusgangspunktBeschreibung")
    val startingPointDescription: String?,

    @SerializedName("Zielpunkt")
    val endPoint: String?,

    @SerializedName("Wegbeschreibung")
    val directions: String?,

    @SerializedName("Alternativen")
    val alternatives: String?,

    @SerializedName("Ausruestung")
    val equipment: String?,

    @SerializedName("RastEinkehr")
    val retreat: String?,

    @SerializedName("Sicherheitshinweise")
    val securityRemarks: String?,

    @SerializedName("Tipps")
    val tips: String?,

    @SerializedName("Zusatzinfos")
    val additionalInfo: String?,

    @SerializedName("Literatur")
    val literature: String?,

    @SerializedName("Kartenmaterial")
    val maps: String?
)
