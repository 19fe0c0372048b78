package unnamed

/** State of the [OfflineMapManager]. */
interface OfflineMapManagerState
