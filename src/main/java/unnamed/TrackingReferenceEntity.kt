package unnamed

/**
 * The followed track's stored reference. Written from its one implementer in the tree
 * (TrackingReferenceTour) and the serial names of the tree's copied serializers
 * ("...followedTrack.TrackingReferenceEntity.Tour" and ".Routing"); assumed: a sealed interface
 * with no members, as no caller reads one through it.
 */
sealed interface TrackingReferenceEntity
