package unnamed

/** Taken by the activity detail view model; its GPX export reads the app's context from it (ActivityShareRepository). */
interface ShareRepository
