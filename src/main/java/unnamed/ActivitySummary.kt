/*
 * Holds titled detour point results for an activity; items returns points.
 */
package unnamed

data class ActivitySummary(override val title: String, val points: List<DetourPointsResultConfig>, val activityId: Long): Titled2 {
    override val items get() = points
}
