package unnamed

/**
 * Written from its callers (TourSyncRepository's tour download, SyncMissingFavoriteTourWorker): the server has no tour
 * of the id asked for; RemoteTourRepository's tour detail fails with it, and the missing-tour sync drops the favourite.
 */
class TourNotFoundException(message: String) : NoSuchElementException(message)
