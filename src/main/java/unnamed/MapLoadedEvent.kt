package unnamed

/** The 3D map page reports that its map has loaded. */
object MapLoadedEvent : MapEvent
