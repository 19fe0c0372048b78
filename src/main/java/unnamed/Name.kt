// Written from its callers (TrackBackup.toTrackpointRecords, MetadataEvent).
package unnamed

/** The unit system a track backup's speeds were recorded in. */
enum class Name { Km, Mi }
