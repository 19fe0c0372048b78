package unnamed

/** What an imported track says of itself: written by a known app, carries timestamps. */
data class TrackFlags(val isKnownCreator: Boolean, val hasTimestamps: Boolean)
