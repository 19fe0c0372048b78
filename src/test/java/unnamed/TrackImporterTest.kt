package unnamed

import android.app.Application
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// GPX import: which tracks a file yields, and which of them go through the track processor
// (timed ones - most points carry a time - from a file another app wrote).
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackImporterTest {
    private val processed = mutableListOf<Int>()

    // None of these interfaces has a compiling implementer; the store and repository aren't used by parseGpx.
    private val processor = object : TrackProcessor {
        override suspend fun process(points: List<TrackPoint>, sport: SportType, mode: TrackProcessingMode,
            startTimestamp: Long?, type: TrackType): Result<Track3> {
            processed += points.size
            return Result.success(TrackBuilder.build(points, emptySet()))
        }
    }
    private val statistics = object : StatisticsSettingsSource {
        override fun currentSettings() = StatisticsSettings(Speed(0.5))
    }
    private val profile = object : DurationProfileSource {
        override fun durationProfile() = MutableStateFlow(DurationProfile(4.0, 300.0, 500.0))
    }
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw AssertionError(m.name) } as T
    private val importer = TrackImporter(RuntimeEnvironment.getApplication(), processor, unused(), statistics, unused(), profile)

    private fun trk(name: String, timed: Int) = "<trk><name>$name</name><trkseg>" + (0 until 3).joinToString("") {
        "<trkpt lat=\"47.$it\" lon=\"11.$it\"><ele>${600 + it}</ele>" +
            (if (it < timed) "<time>2024-05-01T08:0$it:00Z</time>" else "") + "</trkpt>"
    } + "</trkseg></trk>"

    private fun parse(creator: String, body: String) = runBlocking {
        importer.parseGpx("<gpx version=\"1.1\" creator=\"$creator\">$body</gpx>".byteInputStream(), "file").getOrThrow()
    }

    @Test
    fun knownCreatorsTrackIsTheOneItemAndKeptAsParsed() {
        val result = parse("brinefen", "<trk><name>Empty</name><trkseg></trkseg></trk>" + trk("Walk", 2) +
            "<rte><name>Stub</name><rtept lat=\"1\" lon=\"2\"/></rte>")
        val item = result.items.single()
        assertEquals("Walk", item.title)
        assertTrue(item.hasTimeValues)
        assertEquals(3, item.track.trackPoints!!.size)
        assertEquals(emptyList<Int>(), processed)
    }

    @Test
    fun onlyMostlyTimedTracksOfOtherAppsAreProcessed() {
        val result = parse("Other App", trk("Timed", 2) + trk("Sparse", 1))
        // The joined track takes the first track's flags, so it is processed too.
        assertEquals(listOf("Timed", "Sparse", "file"), result.items.map { it.title })
        assertEquals(listOf(3, 6), processed)
    }

    // A kept track's statistics: times without a zone are read, and a point without an elevation doesn't cut the climb.
    @Test
    fun keptTrackStatisticsFollowItsPoints() {
        val climb = (0..10).joinToString("") {
            "<trkpt lat=\"47.%03d\" lon=\"11.0\">".format(it) + (if (it == 5) "" else "<ele>${600 + 10 * it}</ele>") +
                "<time>2024-05-01T08:%02d:%02d</time></trkpt>".format(it * 10 / 60, it * 10 % 60)
        }
        val timed = parse("brinefen", "<trk><trkseg>$climb</trkseg></trk>").items.single().track
        assertEquals(100, timed.ascent)
        assertEquals(100L, timed.durationInSec)
    }

    // A file that isn't GPX fails the import as the app's import error, naming the file.
    @Test
    fun unreadableFileFailsAsImportError() {
        val failure = runBlocking { importer.parseGpx("<kml></kml>".byteInputStream(), "walk.kml") }.exceptionOrNull()
        assertEquals("walk.kml", (failure as ImportException).message)
    }
}
