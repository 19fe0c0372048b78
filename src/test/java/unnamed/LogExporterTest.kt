/*
 * Runs LogExporter twice with the app's log files, a source that gives a database copy and a
 * summary section, and a source that throws. Both exports must succeed, and only the second zip
 * remains in the logsZip folder. Its comment is the tag, and it holds exactly app.log, the renamed
 * database and summary.txt.
 */
package unnamed

import com.brinefen.tour.app.TourenApplication
import java.io.File
import java.util.zip.ZipFile
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The log export: the app's .log files, the sources' database copies and summary sections go into one zip in
// the export folder, under the export's tag; a source that fails is skipped, and each export replaces the last.
@RunWith(RobolectricTestRunner::class)
class LogExporterTest {
    private val app = RuntimeEnvironment.getApplication() as TourenApplication

    @Test
    fun exportWritesTheLogsDatabasesAndSummaryIntoItsZip() {
        File(app.filesDir, "logs").apply { mkdirs() }.resolve("app.log").writeText("started")
        // A rotated log, whose name does not end in .log; it is absent from the expected entries.
        File(app.filesDir, "logs/app.log.1").writeText("rotated")
        // Given as source "touren", this file appears in the zip as databases/touren.sqlite.
        val database = File(app.cacheDir, "touren.db").apply { writeText("rows") }
        val sources = setOf(
            object : SnapshotSource {
                override suspend fun collectSnapshots(request: ExportRequest2) =
                    listOf(DatabaseSnapshot("touren", database), SummarySection("Authentication", "signed out"))
            },
            object : SnapshotSource {
                // This source always throws; the export still succeeds, without anything from it.
                override suspend fun collectSnapshots(request: ExportRequest2): List<Any> = error("no device")
            },
        )
        val exporter = LogExporter(app, sources, (app.generatedComponent() as AppGraph).appScopeProvider.get() as AppScope)

        val first = runBlocking { exporter.exportArchive(TrackingLevel.Full, "support") }.getOrThrow()
        val archive = runBlocking { exporter.exportArchive(TrackingLevel.Full, "support") }.getOrThrow()

        // Only the second archive is in the folder, so each export replaces the last.
        assertEquals(listOf(archive), File(app.filesDir, "logsZip").listFiles()!!.toList())
        // Holds whether the second export reused the first's path or deleted the first file.
        assertTrue(first == archive || !first.exists())
        ZipFile(archive).use { zip ->
            assertEquals("support", zip.comment)
            assertEquals(setOf("app.log", "databases/touren.sqlite", "summary.txt"), zip.entries().toList().map { it.name }.toSet())
            val summary = zip.getInputStream(zip.getEntry("summary.txt")).reader().readText()
            // A section is its title, a line of '=' as long as the title (14 for
            // "Authentication"), a blank line, then its text.
            assertTrue(summary.startsWith("Authentication\n==============\n\nsigned out\n"))
        }
    }
}
