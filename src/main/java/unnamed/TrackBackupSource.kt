// Written from its callers (TrackStore.cutBackup).
package unnamed

/** Stored backups of tracked activities, by activity id; null when none is stored. */
interface TrackBackupSource {
    suspend fun loadBackup(id: Long): TrackBackupContents?
}
