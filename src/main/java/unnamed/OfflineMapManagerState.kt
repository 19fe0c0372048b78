package unnamed

/** State of the [OfflineMapManager]: whether it is moving or importing maps (TrackingStatusManager's callers read it as a flag). */
typealias OfflineMapManagerState = Boolean
