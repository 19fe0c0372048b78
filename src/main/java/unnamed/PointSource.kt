package unnamed

/**
 * Marker interface that adds no members to FollowedTrackPoints.
 */
interface PointSource : FollowedTrackPoints
