package unnamed

/** A storage location for offline maps, as exposed by [OfflineMapManager.storage]. */
interface OfflineMapStorage
