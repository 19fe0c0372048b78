package unnamed

/** An event of the activity visibility picker (see VisibilitySelectedEvent). */
interface FavoriteItem
