package unnamed

/** Taken by the activity detail view model, which uses it only as a type. */
interface NavigationRepository
