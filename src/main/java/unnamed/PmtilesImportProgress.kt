package unnamed

/** Progress of an offline map import, as exposed by [OfflineMapManager.progress]. */
interface PmtilesImportProgress
