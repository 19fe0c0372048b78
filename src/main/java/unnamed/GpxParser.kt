package unnamed

import android.util.Xml
import java.io.InputStream
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.xmlpull.v1.XmlPullParser

/** A parsed GPX file: the creator of the file, its tracks (trk) and its routes (rte). */
class GpxDocument(val title: String?, val sections: List<GpxSection>, val routes: List<GpxRoute>)

/** One trk: its name, its segments (trkseg) and what its extensions say of it. */
class GpxSection(val title: String?, val segments: List<GpxSegment>, val meta: GpxSectionMeta?)

/** A trk's extensions: Garmin's TrackStatsExtension, where the file holds one. */
class GpxSectionMeta(val summary: TrackStatsExtension?)

class GpxSegment(val points: List<GpxTrackPoint>)

/** One rte: its name and its points (rtept). */
class GpxRoute(val title: String?, val points: List<GpxTrackPoint>)

class GpxTrackPoint(
    val latitude: Double,
    val longitude: Double,
    val elevation: Double?,
    val time: Instant?,
    val extensions: GpxPointExtensions?,
)

/** The point's extensions: heart rate and cadence of the TrackPointExtension, and the air temperature. */
class GpxPointExtensions(val details: GpxPointDetails?, val temperature: Double?)

class GpxPointDetails(val cadence: Int?, val heartrate: Int?)

/**
 * Reads a GPX file. A stream that is not well-formed XML, or whose root element is not gpx, fails
 * with an XmlPullParserException; a point without lat or lon fails too.
 */
object GpxParser {
    fun parse(stream: InputStream): GpxDocument {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
        parser.setInput(stream, null)
        parser.nextTag()
        parser.require(XmlPullParser.START_TAG, null, "gpx")
        val creator = parser.getAttributeValue(null, "creator")
        val sections = mutableListOf<GpxSection>()
        val routes = mutableListOf<GpxRoute>()
        forEachChild(parser) {
            when (parser.name) {
                "trk" -> sections.add(readTrack(parser))
                "rte" -> routes.add(readRoute(parser))
                else -> skip(parser)
            }
        }
        return GpxDocument(creator, sections, routes)
    }

    private fun readTrack(parser: XmlPullParser): GpxSection {
        var name: String? = null
        val segments = mutableListOf<GpxSegment>()
        var meta: GpxSectionMeta? = null
        forEachChild(parser) {
            when (parser.name) {
                "name" -> name = parser.nextText()
                "extensions" -> meta = GpxSectionMeta(readTrackStats(parser))
                "trkseg" -> {
                    val points = mutableListOf<GpxTrackPoint>()
                    forEachChild(parser) {
                        if (parser.name == "trkpt") points.add(readPoint(parser)) else skip(parser)
                    }
                    segments.add(GpxSegment(points))
                }
                else -> skip(parser)
            }
        }
        return GpxSection(name, segments, meta)
    }

    // Walks the trk's extensions subtree and reads the children of a TrackStatsExtension; null without one.
    private fun readTrackStats(parser: XmlPullParser): TrackStatsExtension? {
        val values = mutableMapOf<String, Double>()
        var found = false
        val depth = parser.depth
        while (next(parser) != XmlPullParser.END_TAG || parser.depth > depth) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name == "TrackStatsExtension") {
                found = true
                forEachChild(parser) {
                    val key = parser.name
                    parser.nextText().trim().toDoubleOrNull()?.let { values[key] = it }
                }
            }
        }
        if (!found) return null
        return TrackStatsExtension(
            distance = values["Distance"],
            timerTime = values["TimerTime"]?.toInt(),
            totalElapsedTime = values["TotalElapsedTime"]?.toInt(),
            movingTime = values["MovingTime"]?.toInt(),
            stoppedTime = values["StoppedTime"]?.toInt(),
            movingSpeed = values["MovingSpeed"],
            maxSpeed = values["MaxSpeed"],
            maxElevation = values["MaxElevation"],
            minElevation = values["MinElevation"],
            ascent = values["Ascent"],
            descent = values["Descent"],
            avgAscentRate = values["AvgAscentRate"],
            maxAscentRate = values["MaxAscentRate"],
            avgDescentRate = values["AvgDescentRate"],
            maxDescentRate = values["MaxDescentRate"],
            calories = values["Calories"]?.toInt(),
            avgHeartRate = values["AvgHeartRate"],
            avgCadence = values["AvgCadence"],
        )
    }

    private fun readRoute(parser: XmlPullParser): GpxRoute {
        var name: String? = null
        val points = mutableListOf<GpxTrackPoint>()
        forEachChild(parser) {
            when (parser.name) {
                "name" -> name = parser.nextText()
                "rtept" -> points.add(readPoint(parser))
                else -> skip(parser)
            }
        }
        return GpxRoute(name, points)
    }

    private fun readPoint(parser: XmlPullParser): GpxTrackPoint {
        val latitude = parser.getAttributeValue(null, "lat")!!.trim().toDouble()
        val longitude = parser.getAttributeValue(null, "lon")!!.trim().toDouble()
        var elevation: Double? = null
        var time: Instant? = null
        var extensions: GpxPointExtensions? = null
        forEachChild(parser) {
            when (parser.name) {
                "ele" -> elevation = parser.nextText().trim().toDouble()
                // GPX times are UTC: a time without a zone (a valid xsd:dateTime) is read as UTC.
                "time" -> time = parser.nextText().trim().let { text ->
                    runCatching { Instant.parse(text) }.getOrElse { LocalDateTime.parse(text).toInstant(TimeZone.UTC) }
                }
                "extensions" -> extensions = readExtensions(parser)
                else -> skip(parser)
            }
        }
        return GpxTrackPoint(latitude, longitude, elevation, time, extensions)
    }

    // Walks the whole extensions subtree: hr and cad give the details, atemp the temperature.
    private fun readExtensions(parser: XmlPullParser): GpxPointExtensions {
        var heartrate: Int? = null
        var cadence: Int? = null
        var temperature: Double? = null
        val depth = parser.depth
        while (next(parser) != XmlPullParser.END_TAG || parser.depth > depth) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            when (parser.name) {
                "hr" -> heartrate = parser.nextText().trim().toInt()
                "cad" -> cadence = parser.nextText().trim().toInt()
                "atemp" -> temperature = parser.nextText().trim().toDouble()
            }
        }
        val details = if (heartrate != null || cadence != null) GpxPointDetails(cadence, heartrate) else null
        return GpxPointExtensions(details, temperature)
    }

    // Calls block on each child start tag of the current element, until its end tag.
    private inline fun forEachChild(parser: XmlPullParser, block: () -> Unit) {
        while (next(parser) != XmlPullParser.END_TAG) {
            if (parser.eventType == XmlPullParser.START_TAG) block()
        }
    }

    // A file that ends inside an element fails here with an XmlPullParserException.
    private fun next(parser: XmlPullParser): Int {
        val event = parser.next()
        if (event == XmlPullParser.END_DOCUMENT) parser.require(XmlPullParser.END_TAG, null, null)
        return event
    }

    private fun skip(parser: XmlPullParser) {
        var depth = 1
        while (depth != 0) {
            when (next(parser)) {
                XmlPullParser.START_TAG -> depth++
                XmlPullParser.END_TAG -> depth--
            }
        }
    }
}
