package unnamed

/** A point of the followed track in a parcelled elevation graph: only its position travels. */
typealias FollowedTrackPoint = GeoLocation
