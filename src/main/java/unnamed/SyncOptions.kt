package unnamed

/** How a track is synced. */
interface SyncOptions
