// Written from its callers (TrackBackup.toTrackpointRecords, MetadataEvent).
package unnamed

/** The unit system a track backup's speeds were recorded in (assumed from Km and Mi and MetadataEvent.keepsSpeed). */
enum class Name { Km, Mi }
