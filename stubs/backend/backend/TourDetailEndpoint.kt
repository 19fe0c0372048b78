// Stand-in backend (stubs/backend): a seed tour's detail, in the keys of the app's Tour (the answer of
// touren/touren/hash/{hash}, and each entry of touren/general?include=Detail under "Detail" as "tourDetail"), with its
// track where the seed gives one: its points with heights from the elevation grid, and the track's figures; a Detail entry
// lists the tour's photos under "photos" (the older detail answer's keys), each served as the placeholder photo.png; and the
// texts the seed keeps for it in another language (touren/translate).
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

internal class TourDetailEndpoint(seedTours: Collection<JsonObject>, details: JsonObject, private val routing: RoutingEndpoint, private val baseUrl: () -> String) {
    // Each seed tour with the texts the seed's tourDetails give it.
    private val tours = seedTours.map { JsonObject(it + (details[it.long("id").toString()]?.jsonObject ?: JsonObject(emptyMap()))) }

    /** The general answer for the tour [id]: the server's time and the tour's detail, or an empty list. */
    fun detail(id: Long?) = buildJsonObject {
        put("Timings", buildJsonObject { put("CurrentTimestamp", System.currentTimeMillis() / 1000) })
        put("Detail", JsonArray(listOfNotNull(tours.find { it.long("id") == id }?.let {
            buildJsonObject { put("tourDetail", tour(it)); put("photos", JsonArray(photos(it).map(::photo))) }
        })))
    }

    /** The seed tour whose hash is [hash], in the app's tour keys, or null. */
    fun byHash(hash: String) = tours.find { it["hash"]?.jsonPrimitive?.contentOrNull == hash }?.let(::tour)

    private fun JsonObject.long(key: String) = get(key)?.jsonPrimitive?.contentOrNull?.toDoubleOrNull()?.toLong()
    private fun JsonObject.text(key: String) = get(key) ?: JsonNull

    private fun tour(seed: JsonObject) = buildJsonObject {
        put("ID", seed.long("id"))
        put("ID_Intern", JsonNull); put("ID_Activity", JsonNull); put("ID_Photos", JsonArray(photos(seed).map { it.getValue("id") }))
        put("ID_TourenTypen", seed.long("type"))
        put("Titel", seed.text("title"))
        for (key in listOf("Kondition", "KonditionAnmerkung", "Technik", "TechnikAnmerkung", "Landschaft", "LandschaftAnmerkung",
            "Erlebniswert", "ErlebniswertAnmerkung", "StreckeAnmerkung", "Saison", "InfoTelefon", "OeffentlicheTransporte", "Parken",
            "AusgangspunktBeschreibung", "Zielpunkt", "Wegbeschreibung", "Alternativen", "Ausruestung", "RastEinkehr",
            "Sicherheitshinweise", "Tipps", "Zusatzinfos", "Literatur", "Kartenmaterial", "Link", "Anreise", "Track", "ImportSource",
            "Planning")) put(key, JsonNull)
        // The seed's difficulty word as the app's level: 1 easy, 2 medium, 3 hard.
        put("Schwierigkeit", listOf("Easy", "Medium", "Hard").indexOf(seed["difficulty"]?.jsonPrimitive?.contentOrNull).takeIf { it >= 0 }?.plus(1))
        put("BeschreibungKurz", seed.text("descriptionShort"))
        put("Beschreibung", seed.text("description"))
        put("Ausgangspunkt", seed.text("startingPoint"))
        put("Hoehenmeter", seed.long("elevationGain")); put("HoehenmeterBergab", seed.long("elevationLoss"))
        put("Distanz", seed.long("distance"))
        put("ZeitDauer", seed.long("time")); put("ZeitBewegung", seed.long("time"))
        put("SeehoeheMax", seed.long("maxAltitude")); put("SeehoeheMin", seed.long("minAltitude"))
        put("Sichtbarkeit", 1); put("useMapData", 0)
        seed["track"]?.jsonArray?.let { put("Track", track(it.map { point -> point.jsonArray.map { it.jsonPrimitive.double } })) }
        put("Languages", seed.text("languages"))
    }

    /**
     * The texts the seed keeps for the tour a translation request names ("ID") in its language ("LanguageISO"), in the
     * app's TourTranslationResponse keys (null where the seed has none of a text), or null.
     */
    fun translation(request: JsonObject): JsonObject? {
        val tour = tours.find { it.long("id") == request.long("ID") } ?: return null
        val texts = tour["translations"]?.jsonObject?.get(request["LanguageISO"]?.jsonPrimitive?.contentOrNull)?.jsonObject ?: return null
        return buildJsonObject {
            for (key in listOf("Alternativen", "Anreise", "BeschreibungKurz", "Beschreibung", "AusgangspunktBeschreibung",
                "Wegbeschreibung", "Titel", "Ausgangspunkt", "Zielpunkt", "Ausruestung", "Literatur", "Kartenmaterial",
                "SeehoeheMinName", "SeehoeheMaxName", "OeffentlicheTransporte", "Parken", "InfoTelefon", "ErlebniswertAnmerkung",
                "TechnikAnmerkung", "LandschaftAnmerkung", "RastEinkehr", "Sicherheitshinweise", "Tipps", "Zusatzinfos")) put(key, texts[key] ?: JsonNull)
        }
    }

    private fun photos(seed: JsonObject) = seed["photos"]?.jsonArray?.map { it.jsonObject }.orEmpty()

    /** A seed photo in the keys of the older detail answer's photos (ID, Url, Title). */
    fun photo(seed: JsonObject) = buildJsonObject {
        put("ID", seed.long("id")); put("Url", "${baseUrl()}touren/photos/${seed.long("id")}.png"); put("Title", seed.text("title"))
    }

    /** The track's points ("Line", in the app's TrackPoint keys) and its figures ("Stats", TrackStats' keys). */
    private fun track(points: List<List<Double>>) = buildJsonObject {
        val heights = points.map { routing.height(it[0], it[1]) }
        var distance = 0.0
        var ascent = 0.0
        var descent = 0.0
        for (i in 1 until points.size) {
            distance += routing.metres(points[i - 1][0] to points[i - 1][1], points[i][0] to points[i][1])
            val delta = heights[i] - heights[i - 1]
            if (delta > 0) ascent += delta else descent -= delta
        }
        put("Line", JsonArray(points.mapIndexed { i, point ->
            buildJsonObject {
                put("latitude", point[0]); put("longitude", point[1]); put("altitude", heights[i]); put("rawAltitude", heights[i])
                for (key in listOf("timestamp", "incline", "heartRate", "airPressure", "cadence", "power", "horizontalAccuracy",
                    "verticalAccuracy", "stepCount", "velocity", "cellularReceptionType", "cellularReceptionQuality")) put(key, JsonNull)
            }
        }))
        put("Stats", buildJsonObject {
            put("distanceMeter", distance); put("altitudeMin", heights.min().toInt()); put("altitudeMax", heights.max().toInt())
            put("ascent", ascent.toInt()); put("descent", descent.toInt())
            for (key in listOf("v", "vMax", "i", "iMax")) put(key, JsonNull)
            put("durationInSec", 0); put("durationInMotionInSec", 0); put("startTimestamp", 0)
            for (key in listOf("heartRate", "heartRateMax", "cadence", "cadenceMax", "power", "powerMax", "calories")) put(key, JsonNull)
        })
    }
}
