package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName
import repository.TourRepository

/**
 * Every property is a constructor val, so the generated equals, hashCode and copy cover all of
 * them, and changing any field means building a new instance with copy. For the tour type, Gson
 * accepts either the key ID_TourenTypen or Typ when reading, but always writes ID_TourenTypen.
 * With no no-arg constructor, Gson allocates the object without running the Kotlin constructor, so
 * a key absent from the JSON leaves a non-null numeric field such as distanceMeter at 0 and any
 * nullable field at null instead of failing.
 */
data class TourDetail(

    @SerializedName("ID")
    val id: Long,

    @SerializedName("ID_Intern")
    val uuid: Long?,

    @SerializedName("ID_TourenTypen", alternate = ["Typ"])
    val tourTypeId: Long,
    @SerializedName("GeoBreite")
    val latitude: Double,
    @SerializedName("GeoLaenge")
    val longitude: Double,
    @SerializedName("Titel")
    val title: String?,
    @SerializedName("LaengeMeter")
    val distanceMeter: Long,
    @SerializedName("SeehoeheMin")
    val altitudeMin: Int,
    @SerializedName("SeehoeheMax")
    val altitudeMax: Int,
    @SerializedName("SeehoeheMinName")
    val altitudeMinName: String?,
    @SerializedName("SeehoeheMaxName")
    val altitudeMaxName: String?,
    @SerializedName("Hoehenmeter")
    val ascent: Int,
    @SerializedName("HoehenmeterBergab")
    val descent: Int,
    @SerializedName("ZeitSec")
    val durationSeconds: Long,
    @SerializedName("Kondition")
    val ratingStamina: Int?,
    @SerializedName("KonditionAnmerkung")
    val ratingStaminaNote: String?,
    @SerializedName("Technik")
    val ratingTechnique: Int?,
    @SerializedName("TechnikAnmerkung")
    val ratingTechniqueNote: String?,
    @SerializedName("Landschaft")
    val ratingLandscape: Int?,
    @SerializedName("LandschaftAnmerkung")
    val ratingLandscapeNote: String?,
    @SerializedName("Erlebniswert")
    val ratingAdventure: Int?,
    @SerializedName("ErlebniswertAnmerkung")
    val ratingAdventureNote: String?,
    @SerializedName("Schwierigkeit")
    val ratingDifficulty: Int?,
    @SerializedName("StreckeAnmerkung")
    val ratingDifficultyNote: String?,
    @SerializedName("Saison")
    val bestMonths: String?,
    @SerializedName("InfoTelefon")
    val phoneNumber: String?,
    @SerializedName("AutorName")
    val author: String?,
    @SerializedName("AutorLink")
    val authorLink: String?,
    @SerializedName("ExternalLink")
    val externalLink: String?,
    @SerializedName("Erstellungsdatum")
    val createdAt: Long?,
    @SerializedName("CopyrightName")
    val copyright: String?,
    @SerializedName("CopyrightUrl")
    val copyrightLink: String?,
    @SerializedName("BeschreibungKurz")
    val descriptionShort: String?,
    @SerializedName("Beschreibung")
    val descriptionLong: String?,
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
    val maps: String?,
    @SerializedName("Link")
    val link: String?,
    @SerializedName("Anreise")
    val arrival: String?,
    @SerializedName("Username")
    val userName: String?,


    @SerializedName("Sichtbarkeit")
    val visibilityRawValue: Int?,
    @SerializedName("Outdooractive")
    val isOutdoorActiveTour: Boolean?,
    @SerializedName("OutdooractiveLink")
    val outdoorActiveLink: String?,
    @SerializedName("AutorLogo")
    val authorLogo: String?,
    @SerializedName("PhotosCount")
    val photosCount: Int?,
    @SerializedName("UrlCounterDetails")
    val trackingURLString: String?,


    @SerializedName("LAST_SYNCED_TIMESTAMP")
    override val lastSyncedTimestampSec: Long?,
    @SerializedName("LAST_ACCESSED_TIMESTAMP")
    val lastAccessedTimestampSec: Long?,
    @SerializedName("isUserTour")
    override val isUserTour: Boolean?,

    @SerializedName("SYNC_STATE")
    override val tourSyncStat: TourSyncState?,

    ) : TourRepository.SyncableTour {

}
