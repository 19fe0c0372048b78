// Written from its callers (TrackStore.cutBackup, TrackBackupSource, TrackBackupFile.readContents).
package unnamed

/** A track backup as the cut rewrites it: its header, its metadata and its points. */
data class TrackBackupContents(
    val header: BackupHeader?,
    val metadata: MetadataEvent?,
    val points: List<LocationSample>,
)
