package unnamed

/**
 * Declares no members; implementing it adds no behavior or obligations.
 */
@Marker4
interface ExternalMarker
