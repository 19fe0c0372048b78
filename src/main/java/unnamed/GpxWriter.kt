/*
 * Serialises one track as GPX 1.1 through Android's XmlSerializer. A GpxExportTrack carries the
 * points, name, statistics summary and options, and GpxWriter.write emits one trk holding one
 * trkseg. The useExtensions option gates both the per-point heart rate and cadence (Garmin
 * TrackPointExtension) and the track-level TrackStatsExtension that statsElements builds.
 * Namespace prefixes must be declared before the gpx root tag opens, so the statistics list is
 * computed first to decide whether its prefix is needed.
 */
package unnamed

import android.util.Xml
import java.io.OutputStream
import kotlinx.datetime.Instant

/** A point to export; heart rate and cadence are written only with extensions. */
data class GpxPoint(
    val latitude: Double,
    val longitude: Double,
    val elevation: Double?,
    val time: Instant?,
    val heartRate: Int?,
    val cadence: Int?,
    val power: Int?,
)

data class GpxExportOptions(val useExtensions: Boolean, val exportWithActivityProfile: Boolean)

typealias GpxOptions = GpxExportOptions

/** A tour or an activity to export as one GPX track. */
data class GpxExportTrack(
    val activityId: Long,
    val points: List<GpxPoint>,
    val name: String?,
    val summary: List<TrackStatistic>,
    val options: GpxExportOptions,
)

/**
 * Writes a track as GPX 1.1 and closes the stream; any failure comes back as a failed Result. With
 * extensions, the summary goes into the trk's TrackStatsExtension, which GpxParser reads back.
 */
object GpxWriter {
    private const val GPX_NS = "http://www.topografix.com/GPX/1/1"
    /**
     * These are Garmin's per-point and per-track extension namespaces; their prefixes gpxtpx and
     * gpxtrkx are declared only when something in that namespace is written.
     */
    private const val TPX_NS = "http://www.garmin.com/xmlschemas/TrackPointExtension/v1"
    private const val TRKX_NS = "http://www.garmin.com/xmlschemas/TrackStatsExtension/v1"

    /**
     * Success means the whole document was written; any exception thrown by the serializer or the
     * stream becomes Result.failure. out.use closes the stream on both paths, so the caller cannot
     * write to it afterwards.
     */
    fun write(track: GpxExportTrack, out: OutputStream): Result<Unit> = runCatching {
        out.use { stream ->
            val xml = Xml.newSerializer()
            xml.setOutput(stream, "UTF-8")
            // A null standalone flag leaves that attribute out of the XML declaration.
            xml.startDocument("UTF-8", null)
            // setPrefix has to come before the startTag it belongs to, so every prefix is declared
            // on the gpx root element; the empty prefix lets GPX elements appear without a prefix.
            xml.setPrefix("", GPX_NS)
            if (track.options.useExtensions) xml.setPrefix("gpxtpx", TPX_NS)
            // An empty list, either because extensions are off or because no statistic is
            // recognised, means neither the gpxtrkx prefix nor the track extensions element is
            // written.
            val stats = if (track.options.useExtensions) statsElements(track.summary) else emptyList()
            if (stats.isNotEmpty()) xml.setPrefix("gpxtrkx", TRKX_NS)
            xml.startTag(GPX_NS, "gpx").attribute(null, "version", "1.1")
            xml.startTag(GPX_NS, "trk")
            // A null name writes no name element, and GpxParser reads that back as a null title.
            track.name?.let { xml.startTag(GPX_NS, "name").text(it).endTag(GPX_NS, "name") }
            if (stats.isNotEmpty()) {
                xml.startTag(GPX_NS, "extensions").startTag(TRKX_NS, "TrackStatsExtension")
                // Each pair becomes one child element; for example (Distance, 1234.5) gives a
                // gpxtrkx:Distance element with text 1234.5.
                for ((name, value) in stats) xml.startTag(TRKX_NS, name).text(value).endTag(TRKX_NS, name)
                xml.endTag(TRKX_NS, "TrackStatsExtension").endTag(GPX_NS, "extensions")
            }
            // All points go into this one trkseg; an empty points list still writes an empty
            // segment.
            xml.startTag(GPX_NS, "trkseg")
            for (point in track.points) {
                xml.startTag(GPX_NS, "trkpt")
                    .attribute(null, "lat", point.latitude.toString())
                    .attribute(null, "lon", point.longitude.toString())
                point.elevation?.let { xml.startTag(GPX_NS, "ele").text(it.toString()).endTag(GPX_NS, "ele") }
                // Instant.toString gives the ISO-8601 UTC form ending in Z, which GpxParser's
                // Instant.parse reads directly.
                point.time?.let { xml.startTag(GPX_NS, "time").text(it.toString()).endTag(GPX_NS, "time") }
                // If a point has neither heart rate nor cadence, no extensions element is written
                // for it, even with extensions on.
                if (track.options.useExtensions && (point.heartRate != null || point.cadence != null)) {
                    xml.startTag(GPX_NS, "extensions").startTag(TPX_NS, "TrackPointExtension")
                    point.heartRate?.let { xml.startTag(TPX_NS, "hr").text(it.toString()).endTag(TPX_NS, "hr") }
                    point.cadence?.let { xml.startTag(TPX_NS, "cad").text(it.toString()).endTag(TPX_NS, "cad") }
                    xml.endTag(TPX_NS, "TrackPointExtension").endTag(GPX_NS, "extensions")
                }
                xml.endTag(GPX_NS, "trkpt")
            }
            // The tags close in the reverse order they were opened, and endDocument flushes the
            // serializer before out.use closes the stream.
            xml.endTag(GPX_NS, "trkseg").endTag(GPX_NS, "trk").endTag(GPX_NS, "gpx")
            xml.endDocument()
        }
    }

    // The summary as a TrackStatsExtension, its values under the extension's element names, in the order of its schema.
    private fun statsElements(summary: List<TrackStatistic>): List<Pair<String, String>> {
        // Each field takes the first statistic of its type. Where two types can carry the value,
        // the first one listed wins: for example, MaxElevation is used before ElevationValue.
        val stats = TrackStatsExtension(
            distance = summary.filterIsInstance<DistanceValue>().firstOrNull()?.meters?.toDouble(),
            totalElapsedTime = summary.filterIsInstance<ElapsedTimeValue>().firstOrNull()?.seconds?.toInt(),
            movingTime = summary.filterIsInstance<DurationOfMovement>().firstOrNull()?.durationSeconds,
            movingSpeed = summary.filterIsInstance<SpeedValue>().firstOrNull()?.rawValue?.metersPerSecond,
            maxSpeed = summary.filterIsInstance<SpeedMax>().firstOrNull()?.rawValue?.metersPerSecond,
            maxElevation = summary.filterIsInstance<MaxElevation>().firstOrNull()?.meters?.toDouble()
                ?: summary.filterIsInstance<ElevationValue>().firstOrNull()?.meters?.toDouble(),
            minElevation = summary.filterIsInstance<MinElevation>().firstOrNull()?.meters?.toDouble(),
            ascent = summary.filterIsInstance<AscentLength>().firstOrNull()?.meters?.toDouble() ?: summary.filterIsInstance<AscentValue>().firstOrNull()?.meters?.toDouble(),
            descent = summary.filterIsInstance<DescentLength>().firstOrNull()?.meters?.toDouble() ?: summary.filterIsInstance<DescentValue>().firstOrNull()?.meters?.toDouble(),
            calories = summary.filterIsInstance<CaloriesValue>().firstOrNull()?.kcal,
            avgHeartRate = summary.filterIsInstance<HeartRateAvg>().firstOrNull()?.bpm?.toDouble(),
            avgCadence = summary.filterIsInstance<CadenceAvg>().firstOrNull()?.rpm?.toDouble(),
        )
        // Pairs come out in this fixed order and null values drop out, so a summary with only a
        // distance and calories gives Distance, then Calories.
        return listOfNotNull(
            stats.distance?.let { "Distance" to it.toString() },
            stats.totalElapsedTime?.let { "TotalElapsedTime" to it.toString() },
            stats.movingTime?.let { "MovingTime" to it.toString() },
            stats.movingSpeed?.let { "MovingSpeed" to it.toString() },
            stats.maxSpeed?.let { "MaxSpeed" to it.toString() },
            stats.maxElevation?.let { "MaxElevation" to it.toString() },
            stats.minElevation?.let { "MinElevation" to it.toString() },
            stats.ascent?.let { "Ascent" to it.toString() },
            stats.descent?.let { "Descent" to it.toString() },
            stats.calories?.let { "Calories" to it.toString() },
            stats.avgHeartRate?.let { "AvgHeartRate" to it.toString() },
            stats.avgCadence?.let { "AvgCadence" to it.toString() },
        )
    }
}
