package unnamed

/**
 * An interface with no members, so implementers have nothing to provide.
 */
interface TimelineAnchor
