package unnamed

/** A change of a recorded track; syncMode tells how much of it must be synced. */
abstract class TrackEvent @JvmOverloads constructor(val syncMode: SyncMode = SyncMode.MetadataSync)

typealias TrackEventType = SyncMode
