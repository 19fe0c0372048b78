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
        // Both directories are emptied first, so the archive holds only this run's files and
        // earlier exports are removed.
        store.logsDirectory().deleteRecursively()
        store.logsDirectory().mkdirs()
        (store.exportDirectory.value as File).deleteRecursively()
        (store.exportDirectory.value as File).mkdirs()
        val snapshots = ArrayList<List<*>>()
        for (element in store.sources as Iterable<*>) {
            val source = element as SnapshotSource
            // A failing source is logged and skipped, and the export goes on with the others.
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
        val allSnapshots = snapshots.flatten()
        store.writeLogs(allSnapshots.filterIsInstance<LogSnapshot>())
        store.writeCrashes(allSnapshots.filterIsInstance<CrashSnapshot>())
        store.writeAnalytics(allSnapshots.filterIsInstance<AnalyticsSnapshot>())
        store.writeMetadata()
        val archive = File(
            store.exportDirectory.value as File,
            "logs-" + SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.US).format(Date()) + ".zip",
        )
        val zipper = store.zipper
        // listFiles returns null if the directory is missing, and an empty list is zipped then.
        val files = store.logsDirectory().listFiles()?.toList() ?: emptyList()
        zipper.zip(archive, files, logTag).getOrThrow()
        // Reached only after a successful zip. On failure the written logs remain until the next
        // run clears them.
        store.logsDirectory().deleteRecursively()
        archive
    }
}
