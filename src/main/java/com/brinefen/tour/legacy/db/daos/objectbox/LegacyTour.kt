package com.brinefen.tour.legacy.db.daos.objectbox

import photos.TourPhoto
import io.objectbox.annotation.Entity

/**
 * ObjectBox treats an id of 0 as a new object and assigns the next id on put, so 0L here means
 * "not yet stored". Because every constructor parameter has a default, Kotlin also generates the
 * no-argument constructor that ObjectBox uses to create instances before setting these var
 * properties. Stored properties are matched by name, so renaming one, even to drop the mixed
 * German and English casing, drops its stored value unless a matching uid is kept. Nearly every
 * field is nullable so that a missing value reads back as null rather than 0 or false. IsRouted
 * alone defaults to false.
 */
@Entity
data class LegacyTour(
    var track: List<LegacyGeoPoint>? = null,
    var photos: List<TourPhoto>? = null,
    var id: Long = 0L,
    var ID_Bundesland: Int? = null, // federal state
    var TourenTypen: Int? = null, // tour type
    var TourenKategorienName: String? = null, // tour type category name
    var Lat: Double? = null,
    var Lng: Double? = null,
    var Titel: String? = null,
    var TitelNormalized: String? = null,
    var Laenge: Float? = null, // length
    var SeehoeheMin: Float? = null, // lowest altitude
    var SeehoeheMax: Float? = null, // highest altitude
    var SeehoeheMinName: String? = null,
    var SeehoeheMaxName: String? = null,
    var Hoehenmeter: Int? = null, // ascent
    var HoehenmeterBergab: Int? = null, // descent
    var Zeit: String? = null, // time
    var ZeitSec: Long? = null, // time seconds
    var Streckentour: Int? = null,
    var Kondition: Int? = null, // condition
    var KonditionAnmerkung: String? = null, // condition annotation
    var Technik: Int? = null, // technique
    var TechnikAnmerkung: String? = null, // technique annotation
    var Landschaft: Int? = null, // landscape
    var LandschaftAnmerkung: String? = null, // landscape annotation
    var Erlebniswert: Int? = null, // experience
    var ErlebniswertAnmerkung: String? = null, // experience annotation
    var Schwierigkeit: Int? = null, // difficulty
    var StreckeAnmerkung: String? = null, // trail annotation
    var Saison: String? = null,
    var InfoTelefon: String? = null,
    var AutorName: String? = null, // author name
    var AutorLink: String? = null, // author link
    var ExternalLink: String? = null,
    var Erstellungsdatum: Long? = null, // created date
    var CopyrightName: String? = null, // copyright name
    var CopyrightUrl: String? = null, // copyright url
    var BeschreibungKurz: String? = null, // description short
    var Beschreibung: String? = null, // description
    var OeffentlicheTransporte: String? = null, // public transport
    var Parken: String? = null, // parking
    var Ausgangspunkt: String? = null, // starting point
    var AusgangspunktBeschreibung: String? = null, // starting point description
    var Zielpunkt: String? = null, // destination
    var Wegbeschreibung: String? = null, // trail description
    var Alternativen: String? = null, // alternatives
    var RastEinkehr: String? = null, // rest stop
    var Ausruestung: String? = null, // equipment
    var Sicherheitshinweise: String? = null, // safety advice
    var Tipps: String? = null, // tips
    var Zusatzinfos: String? = null, // additional info
    var Literatur: String? = null, // literature
    var Kartenmaterial: String? = null, // map material
    var Anreise: String? = null, // arrival
    var Link: String? = null,
    var Favourite: Int? = null,
    var Username: String? = null,
    var Outdooractive: Boolean? = null,
    var OutdooractiveLink: String? = null,
    var AutorLogo: String? = null, // author logo
    var TimestampLastSynced: Long? = null, // last sync timestamp
    var Score: Int? = null,
    var PhotosCount: Long? = null,
    var IsTrash: Boolean? = null,
    var Synced: Int? = null,
    var TsLocal: Long? = null,
    var ID_Intern: Long? = null, // internal id
    var IsRouted: Boolean? = false,
    var UrlCounterDetails: String? = null, // details url counter
)
