// Written from its callers (TrackStore.saveTrackpoints/writeBackup, TrackBackupFile, TrackBackupRestorer).
package unnamed

/**
 * One event of a track backup. A backup file holds one JSON object per line, each with a "type"
 * naming the event; TrackBackupFile lists the event classes it reads and writes.
 */
interface TrackpointBatch
