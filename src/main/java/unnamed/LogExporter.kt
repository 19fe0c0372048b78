/*
 * Stages diagnostics for export by copying log files, database snapshots and file snapshots into a
 * folder under the app's files directory, and writes a text summary there. exportArchive runs one
 * export at a time behind a mutex. It hands the work, on the IO dispatcher, to SnapshotCollector,
 * which is given this exporter, and that result becomes the Result<File>. Every copy and summary
 * method writes into the folder from getZipDirectory, so only runs made through exportArchive are
 * kept from overlapping.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.File

class LogExporter(
    val context: Context,
    sources: SnapshotSources,
    val scope: AppScope
) : ExportService {

    val sources: Set<*> = sources

    /** The folder the export's zips are written to (moved in from the merged DispatchFunction0, mode 5). */
    val zipDirectory = lazy {
        val file = File(context.filesDir, "logsZip")
        if (!file.exists()) {
            Timber.d("Diagnostics directory does not exist, creating …")
            file.mkdirs()
        }
        file
    }
    val zipper = FileZipper()
    val mutex = Mutex()

    override suspend fun exportArchive(request: ExportRequest2, tag: String): Result<File> {
        // unlock sits in finally so that a collection which fails or is cancelled still releases
        // the lock; otherwise every later export would suspend forever.
        mutex.lock()
        return try {
            withContext(Dispatchers.IO) {
                SnapshotCollector(this@LogExporter, tag, request)(this)
            }
        } finally {
            mutex.unlock()
        }
    }

    /**
     * Resolves to logs_zip_assembly on each call without creating it; Kotlin's copyTo creates
     * missing parent folders itself.
     */
    fun getZipDirectory(): File {
        return File(context.filesDir, "logs_zip_assembly")
    }

    fun copyLogFiles() {
        val logsDir = File(context.filesDir, "logs")
        // Only regular files whose extension is exactly "log", case-sensitive, are taken. A
        // missing logs folder makes listFiles return null, which gives an empty list.
        val logFiles = logsDir.listFiles()?.filter {
            it.isFile && it.name.substringAfterLast('.', "") == "log"
        } ?: emptyList()

        for (logFile in logFiles) {
            try {
                val targetFile = File(getZipDirectory(), logFile.name)
                // copyTo does not overwrite, so a log already staged by an earlier run throws and
                // is only logged, and the older copy stays in place.
                logFile.copyTo(targetFile)
            } catch (e: Exception) {
                Timber.e(e, "Failed to copy log file: ${logFile.name}")
            }
        }
    }

    fun copyDatabases(databases: ArrayList<DatabaseSnapshot>) {
        val zipDir = getZipDirectory()
        val dbDir = File(zipDir, "databases")
        // Wiping first drops database copies from earlier runs; with an empty list the folder
        // stays deleted.
        dbDir.deleteRecursively()

        if (databases.isNotEmpty()) {
            dbDir.mkdirs()
            for (database in databases) {
                try {
                    val targetFile = File(dbDir, database.name + ".sqlite")
                    database.file.copyTo(targetFile)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to copy database snapshot: ${database.name}")
                }
            }
        }
    }

    fun copyFileSnapshots(fileSnapshots: ArrayList<FilesSnapshot>) {
        val zipDir = getZipDirectory()

        for (snapshot in fileSnapshots) {
            val targetDir = File(zipDir, snapshot.name)
            // Each snapshot gets a fresh folder. Its content is copied flat by name, so two files
            // sharing a name collide, and the second copy fails and is logged.
            targetDir.deleteRecursively()
            targetDir.mkdirs()

            for (file in snapshot.content) {
                try {
                    val targetFile = File(targetDir, file.name)
                    file.copyTo(targetFile)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to copy file snapshot: ${file.name}")
                }
            }
        }
    }

    fun writeSummary(sections: ArrayList<SummarySection>) {
        val zipDir = getZipDirectory()
        val summaryFile = File(zipDir, "summary.txt")
        val builder = StringBuilder()

        val sectionOrder = listOf("Build / Device", "Authentication")
        val sectionFooters = listOf("Billing / Purchases")
        val sectionName: (SummarySection) -> String = { it.name }
        // Leading sections first, footer sections last, everything else in between by name
        val sectionComparator = compareBy<SummarySection>(
            { section ->
                when (sectionName(section)) {
                    in sectionOrder -> 0
                    in sectionFooters -> 2
                    else -> 1
                }
            },
            { section ->
                val name = sectionName(section)
                // Middle sections get -1 here and fall through to name order. Example: Network,
                // Authentication, Billing / Purchases, Build / Device and Alpha sort as Build /
                // Device (0,0), Authentication (0,1), Alpha and Network (1,-1), then Billing /
                // Purchases (2,0).
                if (name in sectionOrder) sectionOrder.indexOf(name) else sectionFooters.indexOf(name)
            }
        ).thenBy(sectionName)

        val sortedSections = sections.sortedWith(sectionComparator)

        for (section in sortedSections) {
            try {
                builder.append(section.name)
                    .append('\n')
                    .append("=".repeat(section.name.length))
                    .append('\n')
                    .append('\n')
                    .append(section.content)
                    .append('\n')
            } catch (e: Exception) {
                Timber.e(e, "Failed to write summary section: ${section.name}")
            }
        }

        // writeText replaces any earlier summary.txt, and the device-local timestamp closes the
        // file after all sections.
        summaryFile.writeText(
            builder.append("Summary created at ${java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm:ss", java.util.Locale.US))}")
                .append('\n')
                .toString()
        )
    }
}
