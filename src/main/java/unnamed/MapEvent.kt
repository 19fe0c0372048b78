package unnamed

/** An event that a map screen sends to its view model. */
interface MapEvent
