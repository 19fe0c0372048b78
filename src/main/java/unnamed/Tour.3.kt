package unnamed

/**
 * Equality and hashCode cover both points and tourId.
 */
data class Tour(
    override val points: List<Point>,
    val tourId: Long
) : PointTrack
