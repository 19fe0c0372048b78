/*
 * A tour's track points exposed as a PointSource, tagged with its tour id.
 */
package unnamed

data class PointTrackTour(
    override val points: List<Point>,
    val tourId: Long
) : PointSource
