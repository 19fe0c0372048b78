// Written from its callers (TrackStore).
package unnamed

/** The store of the track backups, one file per tracked activity. */
interface TrackBackupRepository
