package unnamed

/**
 * Marker interface.
 */
@RetainedMarker
interface OpaqueMarker
