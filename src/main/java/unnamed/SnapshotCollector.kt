/*
 * Builds a log export archive. It resets the working and archive directories, asks each source for
 * snapshots, and passes the flattened snapshots to the store's copy and summary steps by type. It
 * then zips the working directory's files into a timestamped archive and deletes the working
 * directory. Any exception not swallowed per source becomes a failed Result, including a failure
 * from the zip step.
 */
package unnamed

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class SnapshotCollector(
    private val store: LogExporter,
    private val logTag: String,
    private val snapshotSource: ExportRequest2,
) {

    // Collects the snapshots of every source, writes them and zips the written files into the export directory.
    suspend operator fun invoke(scope: CoroutineScope): Result<File> = runCatching {
        // Both directories are wiped and recreated first so that files from an earlier run are not
        // zipped again.
        store.getZipDirectory().deleteRecursively()
        store.getZipDirectory().mkdirs()
        store.zipDirectory.value.deleteRecursively()
        store.zipDirectory.value.mkdirs()
        val snapshots = ArrayList<List<*>>()
        // Each element is cast to SnapshotSource, so an element of another type fails the whole
        // Result.
        for (element in store.sources as Iterable<*>) {
            val source = element as SnapshotSource
            // A source that throws is logged at debug level and skipped, so one failing source
            // does not stop the export.
            val collected = try {
                source.collectSnapshots(snapshotSource) as List<*>
            } catch (e: Exception) {
                Timber.Forest.d(e, "Failed to collect snapshots from " + source::class.simpleName)
                null
            }
            if (collected != null) {
                snapshots.add(collected)
            }
        }
        // Snapshots that are not database, file or summary types are dropped by the filters below.
        val allSnapshots = snapshots.flatten()
        // Log files are copied whether or not any source returned snapshots.
        store.copyLogFiles()
        store.copyDatabases(ArrayList(allSnapshots.filterIsInstance<DatabaseSnapshot>()))
        store.copyFileSnapshots(ArrayList(allSnapshots.filterIsInstance<FilesSnapshot>()))
        store.writeSummary(ArrayList(allSnapshots.filterIsInstance<SummarySection>()))
        // The name uses the US locale with second precision, so two exports within the same second
        // produce the same archive name.
        val archive = File(
            store.zipDirectory.value,
            "logs-" + SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date()) + ".zip",
        )
        val zipper = store.zipper
        // A null listing, from a missing or unreadable directory, zips an empty list.
        val files = store.getZipDirectory().listFiles()?.toList() ?: emptyList()
        // getOrThrow turns a zip failure into this Result's failure and skips the cleanup on the
        // next line.
        zipper.zip(archive, files, logTag).getOrThrow()
        store.getZipDirectory().deleteRecursively()
        archive
    }
}
