package unnamed

/**
 * A database that hands its files to a debug export.
 */
interface DatabaseFilesProvider {
    suspend fun getDatabaseFiles(mode: TrackingLevel): List<DatabaseFile>
}
