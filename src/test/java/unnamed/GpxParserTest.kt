package unnamed

import android.app.Application
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParserException

// GPX text goes in as tracks and routes, a bad file fails, and a written track reads back.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GpxParserTest {
    private val gpx = """<?xml version="1.0" encoding="UTF-8"?>
<gpx version="1.1" creator="Test Creator" xmlns="http://www.topografix.com/GPX/1/1"
     xmlns:gpxtpx="http://www.garmin.com/xmlschemas/TrackPointExtension/v1">
  <metadata><name>ignored</name></metadata>
  <trk><name>Morning walk</name><trkseg>
    <trkpt lat="47.1" lon="11.2"><ele>600.5</ele><time>2024-05-01T08:00:00Z</time>
      <extensions><gpxtpx:TrackPointExtension><gpxtpx:atemp>12.5</gpxtpx:atemp>
        <gpxtpx:hr>120</gpxtpx:hr><gpxtpx:cad>80</gpxtpx:cad></gpxtpx:TrackPointExtension></extensions>
    </trkpt>
    <trkpt lat="47.2" lon="11.3"/>
  </trkseg></trk>
  <rte><name>Back</name><rtept lat="1.0" lon="2.0"><ele>10</ele></rtept><rtept lat="1.5" lon="2.5"/></rte>
</gpx>"""

    @Test
    fun parsesTracksAndRoutes() {
        val doc = GpxParser.parse(gpx.byteInputStream())
        assertEquals("Test Creator", doc.title)
        val section = doc.sections.single()
        assertEquals("Morning walk", section.title)
        val (first, second) = section.segments.single().points
        assertEquals(47.1, first.latitude, 0.0)
        assertEquals(11.2, first.longitude, 0.0)
        assertEquals(600.5, first.elevation!!, 0.0)
        assertEquals(1714550400L, first.time!!.epochSeconds)
        assertEquals(120, first.extensions!!.details!!.heartrate)
        assertEquals(80, first.extensions!!.details!!.cadence)
        assertEquals(12.5, first.extensions!!.temperature!!, 0.0)
        assertNull(second.elevation)
        assertNull(second.time)
        assertNull(second.extensions)
        val route = doc.routes.single()
        assertEquals("Back", route.title)
        assertEquals(listOf(1.0 to 2.0, 1.5 to 2.5), route.points.map { it.latitude to it.longitude })
        assertEquals(10.0, route.points[0].elevation!!, 0.0)
    }

    @Test
    fun badFileFails() {
        // Not GPX at the root, and a file that ends inside a track.
        assertThrows(XmlPullParserException::class.java) { GpxParser.parse("<kml></kml>".byteInputStream()) }
        assertThrows(XmlPullParserException::class.java) {
            GpxParser.parse("<gpx version=\"1.1\"><trk><trkseg>".byteInputStream())
        }
    }

    @Test
    fun writtenTrackReadsBack() {
        val out = ByteArrayOutputStream()
        val points = listOf(
            GpxPoint(47.1, 11.2, 600.5, Timestamp.fromEpochSeconds(1714550400L, 0L), 120, 80, 200),
            GpxPoint(47.2, 11.3, null, null, null, null, null),
        )
        val result = GpxWriter.write(GpxExportTrack(7L, points, "Walk", emptyList(), GpxExportOptions(true, false)), out)
        assertTrue(result.isSuccess)
        val doc = GpxParser.parse(out.toByteArray().inputStream())
        val section = doc.sections.single()
        assertEquals("Walk", section.title)
        val (first, second) = section.segments.single().points
        assertEquals(47.1 to 11.2, first.latitude to first.longitude)
        assertEquals(600.5, first.elevation!!, 0.0)
        assertEquals(1714550400L, first.time!!.epochSeconds)
        assertEquals(120, first.extensions!!.details!!.heartrate)
        assertEquals(80, first.extensions!!.details!!.cadence)
        assertNull(second.elevation)
        assertNull(second.extensions)
    }
}
