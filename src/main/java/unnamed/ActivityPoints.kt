/*
 * Holds an activity's points; toString labels it Activity, not ActivityPoints.
 */
package unnamed

data class ActivityPoints(override val points: List<Point>, val activityId: Long) : PointSource {
    override fun toString(): String = "Activity(points=$points, activityId=$activityId)"
}
