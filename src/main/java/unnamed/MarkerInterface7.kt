package unnamed

/**
 * Marker interface without members.
 */
internal interface MarkerInterface7
