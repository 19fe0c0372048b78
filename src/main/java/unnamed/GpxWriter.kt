package unnamed

import android.util.Xml
import java.io.OutputStream

/** A point to export; heart rate and cadence are written only with extensions. */
data class GpxPoint(
    val latitude: Double,
    val longitude: Double,
    val elevation: Double?,
    val time: Timestamp?,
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

/** Writes a track as GPX 1.1 and closes the stream; any failure comes back as a failed Result. */
object GpxWriter {
    private const val GPX_NS = "http://www.topografix.com/GPX/1/1"
    private const val TPX_NS = "http://www.garmin.com/xmlschemas/TrackPointExtension/v1"

    fun write(track: GpxExportTrack, out: OutputStream): Result<Unit> = runCatching {
        out.use { stream ->
            val xml = Xml.newSerializer()
            xml.setOutput(stream, "UTF-8")
            xml.startDocument("UTF-8", null)
            xml.setPrefix("", GPX_NS)
            if (track.options.useExtensions) xml.setPrefix("gpxtpx", TPX_NS)
            xml.startTag(GPX_NS, "gpx").attribute(null, "version", "1.1")
            xml.startTag(GPX_NS, "trk")
            track.name?.let { xml.startTag(GPX_NS, "name").text(it).endTag(GPX_NS, "name") }
            xml.startTag(GPX_NS, "trkseg")
            for (point in track.points) {
                xml.startTag(GPX_NS, "trkpt")
                    .attribute(null, "lat", point.latitude.toString())
                    .attribute(null, "lon", point.longitude.toString())
                point.elevation?.let { xml.startTag(GPX_NS, "ele").text(it.toString()).endTag(GPX_NS, "ele") }
                point.time?.let { xml.startTag(GPX_NS, "time").text(it.toString()).endTag(GPX_NS, "time") }
                if (track.options.useExtensions && (point.heartRate != null || point.cadence != null)) {
                    xml.startTag(GPX_NS, "extensions").startTag(TPX_NS, "TrackPointExtension")
                    point.heartRate?.let { xml.startTag(TPX_NS, "hr").text(it.toString()).endTag(TPX_NS, "hr") }
                    point.cadence?.let { xml.startTag(TPX_NS, "cad").text(it.toString()).endTag(TPX_NS, "cad") }
                    xml.endTag(TPX_NS, "TrackPointExtension").endTag(GPX_NS, "extensions")
                }
                xml.endTag(GPX_NS, "trkpt")
            }
            xml.endTag(GPX_NS, "trkseg").endTag(GPX_NS, "trk").endTag(GPX_NS, "gpx")
            xml.endDocument()
        }
    }
}
