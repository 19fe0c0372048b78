/*
 * A serializable run of segment points, empty when none are given.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class PointSegment(val points: List<SegmentPoint> = emptyList())
