package unnamed

/**
 * The tour repository that the dependency graph hands on to tour sync (TourSyncAgent, TourSyncConfig) and to the
 * tour screens and workers. (The tag store that shared this name is TourTagStore.)
 */
class TourRepository
