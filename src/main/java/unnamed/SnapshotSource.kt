// Written from its callers (SnapshotCollector asks each source of LogExporter's set for its snapshots): a part of the
// app that hands the log export its database copies (DatabaseSnapshot), file sets (FilesSnapshot) and summary
// sections (SummarySection) for the export's level.
package unnamed

interface SnapshotSource {
    suspend fun collectSnapshots(request: ExportRequest2): List<Any>
}

/** LogExporter's sources (the graph's set). */
typealias SnapshotSources = Set<@JvmSuppressWildcards SnapshotSource>
