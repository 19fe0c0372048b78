package unnamed;

/**
 * Package-private interface with no members, so it can only tag the types that implement it.
 */
interface EmptyMarker {}
