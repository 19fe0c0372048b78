package unnamed

/** The points of the followed track (from an activity, a tour or a route) that FollowedTrackStore keeps. */
interface FollowedTrackPoints {
    val points: List<Point>
}
